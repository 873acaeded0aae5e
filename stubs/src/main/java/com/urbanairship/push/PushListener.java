// Stand-in for the Airship SDK's PushListener: every push received, and whether a notification
// was posted for it.
package com.urbanairship.push;

public interface PushListener {
    void onPushReceived(PushMessage message, boolean notificationPosted);
}
