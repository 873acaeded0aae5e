// Stand-in for com.facebook.widget.FacebookDialog of the Facebook Android SDK 3.x, which no
// registry serves. The native share dialog needs the Facebook app, which this build never finds,
// so canPresentShareDialog answers false and the app takes its web feed dialog path.
package com.facebook.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class FacebookDialog {

    public interface Callback {
        void onError(PendingCall pendingCall, Exception error, Bundle data);

        void onComplete(PendingCall pendingCall, Bundle data);
    }

    public enum ShareDialogFeature {
        SHARE_DIALOG
    }

    public static class PendingCall {
        PendingCall() {
        }
    }

    public static class ShareDialogBuilder {
        public ShareDialogBuilder(Activity activity) {
        }

        public ShareDialogBuilder setLink(String link) {
            return this;
        }

        public FacebookDialog build() {
            return new FacebookDialog();
        }
    }

    FacebookDialog() {
    }

    public static boolean canPresentShareDialog(Context context, ShareDialogFeature... features) {
        return false;
    }

    /** "post" or "cancel" in the result of a native dialog, or null. */
    public static String getNativeDialogCompletionGesture(Bundle result) {
        return result != null ? result.getString("com.facebook.platform.extra.COMPLETION_GESTURE") : null;
    }

    public PendingCall present() {
        return new PendingCall();
    }
}
