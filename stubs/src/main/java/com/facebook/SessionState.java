// Stand-in for com.facebook.SessionState of the Facebook Android SDK 3.x, which no registry
// serves (the served 4.x/5.x SDKs dropped Session). Used by the older app (com.dramenix).
package com.facebook;

public enum SessionState {
    CREATED, OPENED, CLOSED_LOGIN_FAILED;

    public boolean isOpened() {
        return this == OPENED;
    }

    public boolean isClosed() {
        return this == CLOSED_LOGIN_FAILED;
    }
}
