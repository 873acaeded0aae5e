/*
 * Sends the owner's pause, resume and destroy events to the matching CustomWebView methods. When a
 * MethodCallsLogger is passed, each call happens only if the logger approves it.
 */
package com.zalnodex.customview;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class CustomWebView_LifecycleAdapter implements GeneratedAdapter {

  final CustomWebView target;

  CustomWebView_LifecycleAdapter(CustomWebView target) {
    this.target = target;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The target has no any-event handlers, so the catch-all pass calls nothing.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_PAUSE) {
      // Without a logger the call always happens.
      if (!hasLogger || logger.approveCall("onPause", 1)) {
        target.onPause();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      if (!hasLogger || logger.approveCall("onResume", 1)) {
        target.onResume();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasLogger || logger.approveCall("onDestroy", 1)) {
        target.onDestroy();
      }
      return;
    }
  }
}
