// Stand-in for com.facebook.widget.WebDialog of the Facebook Android SDK 3.x, which no registry
// serves. Sessions never open in this build, and without a signed-in session the feed dialog
// cannot post: showing it tells the listener an error, on the main thread.
package com.facebook.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.FacebookException;
import com.facebook.Session;

public class WebDialog {

    public interface OnCompleteListener {
        void onComplete(Bundle values, FacebookException error);
    }

    public static class FeedDialogBuilder {
        OnCompleteListener listener;

        public FeedDialogBuilder(Context context, Session session, Bundle params) {
        }

        public FeedDialogBuilder setOnCompleteListener(OnCompleteListener listener) {
            this.listener = listener;
            return this;
        }

        public WebDialog build() {
            return new WebDialog(listener);
        }
    }

    private final OnCompleteListener listener;

    WebDialog(OnCompleteListener listener) {
        this.listener = listener;
    }

    public void show() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                listener.onComplete(null, new FacebookException("not logged in"));
            }
        });
    }
}
