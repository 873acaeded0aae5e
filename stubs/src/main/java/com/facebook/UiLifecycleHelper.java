// Stand-in for com.facebook.UiLifecycleHelper of the Facebook Android SDK 3.x, which no registry
// serves. It follows the activity's lifecycle and delivers the results of the dialogs it tracks.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.widget.FacebookDialog;

public class UiLifecycleHelper {

    private final Activity activity;
    private final Session.StatusCallback callback;
    private FacebookDialog.PendingCall pendingCall;

    public UiLifecycleHelper(Activity activity, Session.StatusCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void trackPendingDialogCall(FacebookDialog.PendingCall pendingCall) {
        this.pendingCall = pendingCall;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data, null);
    }

    /** The result of a tracked dialog goes to the callback. */
    public void onActivityResult(int requestCode, int resultCode, Intent data, FacebookDialog.Callback dialogCallback) {
        if (pendingCall == null || pendingCall.getRequestCode() != requestCode) {
            return;
        }
        FacebookDialog.PendingCall call = pendingCall;
        pendingCall = null;
        if (dialogCallback != null) {
            Bundle extras = (data != null && data.getExtras() != null) ? data.getExtras() : new Bundle();
            if (resultCode == Activity.RESULT_OK) {
                dialogCallback.onComplete(call, extras);
            } else {
                dialogCallback.onError(call, new FacebookOperationCanceledException(), extras);
            }
        }
    }
}
