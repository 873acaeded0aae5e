// Stand-in for the Airship SDK's PushMessage: one push, backed by its data bundle.
package com.urbanairship.push;

import android.os.Bundle;

public class PushMessage {

    private static final String EXTRA_ALERT = "com.urbanairship.push.ALERT";
    private static final String EXTRA_STYLE = "com.urbanairship.style";
    private static final String EXTRA_RICH_PUSH_ID = "_uamid";

    private final Bundle pushBundle;

    public PushMessage(Bundle pushBundle) {
        this.pushBundle = new Bundle(pushBundle);
    }

    public String getAlert() {
        return pushBundle.getString(EXTRA_ALERT);
    }

    /** The JSON style payload, such as a big-picture style. */
    public String getStylePayload() {
        return pushBundle.getString(EXTRA_STYLE);
    }

    /** The id of the inbox message this push announces, or null. */
    public String getRichPushMessageId() {
        return pushBundle.getString(EXTRA_RICH_PUSH_ID);
    }

    /** A copy of the push data. */
    public Bundle getPushBundle() {
        return new Bundle(pushBundle);
    }

    @Override
    public String toString() {
        return "PushMessage" + pushBundle;
    }
}
