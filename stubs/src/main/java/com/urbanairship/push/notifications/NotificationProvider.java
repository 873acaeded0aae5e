// Stand-in for the Airship SDK's NotificationProvider: turns a push into the notification to
// post.
package com.urbanairship.push.notifications;

import android.app.Notification;
import android.content.Context;

import com.urbanairship.push.PushMessage;

public interface NotificationProvider {

    NotificationArguments onCreateNotificationArguments(Context context, PushMessage message);

    /** Null when the push should show no notification. */
    Notification onCreateNotification(Context context, NotificationArguments arguments);
}
