// Stand-in for the Airship SDK's PushManager: the push settings (kept in memory), the listeners,
// and delivery. A delivered push is turned into a notification by the notification provider and
// posted when push and user notifications are enabled; the notification listener hears of the
// posted notification and every push listener of the push, on the delivering thread.
package com.urbanairship.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.urbanairship.push.notifications.NotificationArguments;
import com.urbanairship.push.notifications.NotificationProvider;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PushManager {

    private final Context context;
    private final List<PushListener> pushListeners = new CopyOnWriteArrayList<>();
    private final List<PushTokenListener> tokenListeners = new CopyOnWriteArrayList<>();
    private volatile NotificationListener notificationListener;
    private volatile NotificationProvider notificationProvider;
    private volatile boolean pushEnabled = true;
    private volatile boolean pushTokenRegistrationEnabled = true;
    private volatile boolean userNotificationsEnabled;
    private volatile boolean quietTimeEnabled;
    private volatile Date quietTimeStart;
    private volatile Date quietTimeEnd;
    private volatile String pushToken;

    public PushManager(Context context) {
        this.context = context;
    }

    public void setNotificationListener(NotificationListener listener) {
        notificationListener = listener;
    }

    public void addPushListener(PushListener listener) {
        pushListeners.add(listener);
    }

    public void removePushListener(PushListener listener) {
        pushListeners.remove(listener);
    }

    public void addPushTokenListener(PushTokenListener listener) {
        tokenListeners.add(listener);
    }

    public void removePushTokenListener(PushTokenListener listener) {
        tokenListeners.remove(listener);
    }

    public void setNotificationProvider(NotificationProvider provider) {
        notificationProvider = provider;
    }

    public void setPushEnabled(boolean enabled) {
        pushEnabled = enabled;
    }

    public void setPushTokenRegistrationEnabled(boolean enabled) {
        pushTokenRegistrationEnabled = enabled;
    }

    public void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
    }

    public boolean getUserNotificationsEnabled() {
        return userNotificationsEnabled;
    }

    public String getPushToken() {
        return pushToken;
    }

    /** Sound is never switched off in this build. */
    public boolean isSoundEnabled() {
        return true;
    }

    /** Vibration is never switched off in this build. */
    public boolean isVibrateEnabled() {
        return true;
    }

    public void setQuietTimeEnabled(boolean enabled) {
        quietTimeEnabled = enabled;
    }

    /** Only the time of day of start and end counts; an end before the start spans midnight. */
    public void setQuietTimeInterval(Date start, Date end) {
        quietTimeStart = start;
        quietTimeEnd = end;
    }

    public boolean isInQuietTime() {
        Date start = quietTimeStart;
        Date end = quietTimeEnd;
        if (!quietTimeEnabled || start == null || end == null) {
            return false;
        }
        int from = minuteOfDay(start);
        int to = minuteOfDay(end);
        int now = minuteOfDay(new Date());
        return from <= to ? now >= from && now < to : now >= from || now < to;
    }

    private static int minuteOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
    }

    /** A new token from the push transport; it is kept while token registration is enabled. */
    public void onPushTokenUpdated(String token) {
        if (!pushTokenRegistrationEnabled) {
            return;
        }
        pushToken = token;
        for (PushTokenListener listener : tokenListeners) {
            listener.onPushTokenUpdated(token);
        }
    }

    /** Handles one push from the push transport; pushes are dropped while push is disabled. */
    public void deliverPush(PushMessage message) {
        if (!pushEnabled) {
            return;
        }
        boolean posted = false;
        NotificationProvider provider = notificationProvider;
        if (userNotificationsEnabled && provider != null) {
            NotificationArguments arguments = provider.onCreateNotificationArguments(context, message);
            Notification notification = provider.onCreateNotification(context, arguments);
            if (notification != null) {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                manager.notify(arguments.getNotificationId(), notification);
                posted = true;
                NotificationListener listener = notificationListener;
                if (listener != null) {
                    listener.onNotificationPosted(new NotificationInfo(message, arguments.getNotificationId()));
                }
            }
        }
        for (PushListener listener : pushListeners) {
            listener.onPushReceived(message, posted);
        }
    }
}
