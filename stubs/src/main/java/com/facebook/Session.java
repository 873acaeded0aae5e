// Stand-in for com.facebook.Session of the Facebook Android SDK 3.x, which no registry serves.
// Sign-in is not available in this build: opening a session ends in CLOSED_LOGIN_FAILED, told to
// the callback on the main thread, so the app's code takes its not-logged-in path.
package com.facebook;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

import java.util.List;

public class Session {

    public interface StatusCallback {
        void call(Session session, SessionState state, Exception exception);
    }

    public static class OpenRequest {
        StatusCallback callback;

        public OpenRequest(Fragment fragment) {
        }

        public OpenRequest setCallback(StatusCallback callback) {
            this.callback = callback;
            return this;
        }

        public OpenRequest setPermissions(List<String> permissions) {
            return this;
        }
    }

    private static Session activeSession;

    private SessionState state = SessionState.CREATED;

    public Session(Context context) {
    }

    public static Session getActiveSession() {
        return activeSession;
    }

    public static void setActiveSession(Session session) {
        activeSession = session;
    }

    public final boolean isOpened() {
        return state.isOpened();
    }

    public final boolean isClosed() {
        return state.isClosed();
    }

    public final void openForRead(final OpenRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                state = SessionState.CLOSED_LOGIN_FAILED;
                if (request.callback != null) {
                    request.callback.call(Session.this, state, new FacebookException("Facebook login is not available"));
                }
            }
        });
    }
}
