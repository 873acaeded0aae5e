// Stand-in for the Airship SDK's NotificationArguments: the push a notification is made for,
// with the notification's id and channel.
package com.urbanairship.push.notifications;

import com.urbanairship.push.PushMessage;

public class NotificationArguments {

    private final PushMessage message;
    private final int notificationId;
    private final String notificationChannelId;

    NotificationArguments(PushMessage message, int notificationId, String notificationChannelId) {
        this.message = message;
        this.notificationId = notificationId;
        this.notificationChannelId = notificationChannelId;
    }

    public PushMessage getMessage() {
        return message;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public String getNotificationChannelId() {
        return notificationChannelId;
    }
}
