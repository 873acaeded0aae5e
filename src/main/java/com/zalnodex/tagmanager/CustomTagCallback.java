package com.zalnodex.tagmanager;

import android.util.Log;

import com.google.android.gms.tagmanager.Container;

import java.util.Map;

// Callback for custom tag execution.
// This class implements FunctionCallTagCallback interface which can be used to implement
// custom tags. This callback need to be registered on a container and will be called back
// when processing the rules. See ContainerLoadedCallback.registerCallbacksForContainer
// for the tag callback registration.
public class CustomTagCallback implements Container.FunctionCallTagCallback {

  // A simple callback. Log a message when a custom tag is fired.
  @Override
  public void execute(String tagName, Map<String, Object> parameters) {
    // Only the tag name is logged; the parameters map is not read.
    Log.i("CustomTagCallback", "Custom function call tag :" + tagName + " is fired.");
  }
}
