package com.zalnodex.tagmanager;

import com.google.android.gms.tagmanager.Container;

import java.util.Map;

// A callback for the custom macros created in GTM UI.
// This class implements the FunctionCallMacroCallback interface which can be used to implement
// custom macros. This callback needs to be registered on a container and will be called back
// when processing the rules. See ContainerLoadedCallback.registerCallbacksForContainer for the
// macro callback registration.
public class CustomMacroCallback implements Container.FunctionCallMacroCallback {

  private int counter;

  // Macro "increment" increments the number of times it was evaluated, and then returns
  // that number as the value of the macro. It requires no parameters.
  //
  // Macro "mod" returns key1 % key2, where key1 is a Long and key2 a numeric string.
  //
  // Any other macro name is rejected.
  @Override
  public Object getValue(String macroName, Map<String, Object> parameters) {
    if ("increment".equals(macroName)) {
      // The count lives in this instance only, so it starts at 1 on the first call after
      // registration.
      counter++;
      return counter;
    } else if ("mod".equals(macroName)) {
      // A missing or null key1 fails on unboxing, and a key2 of "0" throws ArithmeticException;
      // for example, key1 17 and key2 "5" give 2.
      long key1 = (Long) parameters.get("key1");
      Integer key2 = Integer.valueOf((String) parameters.get("key2"));
      return key1 % key2;
    } else {
      throw new IllegalArgumentException("Custom macro name: " + macroName + " is not supported.");
    }
  }
}
