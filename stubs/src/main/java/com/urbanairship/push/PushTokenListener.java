// Stand-in for the Airship SDK's PushTokenListener.
package com.urbanairship.push;

public interface PushTokenListener {
    void onPushTokenUpdated(String token);
}
