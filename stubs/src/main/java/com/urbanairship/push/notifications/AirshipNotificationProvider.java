// Stand-in for the Airship SDK's AirshipNotificationProvider (urbanairship-core is not served):
// the default notification for a push with an alert: the app's name as title, the alert as
// text, the app icon, on the default Airship channel, opening the app with the push data.
// Subclasses adjust the builder in onExtendBuilder.
package com.urbanairship.push.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.push.PushMessage;
import com.urbanairship.util.UAStringUtil;

import java.util.concurrent.atomic.AtomicInteger;

public class AirshipNotificationProvider implements NotificationProvider {

    private static final String DEFAULT_CHANNEL = "com.urbanairship.default";
    private static final AtomicInteger nextId = new AtomicInteger((int) (System.currentTimeMillis() % 100000));

    public AirshipNotificationProvider(Context context, AirshipConfigOptions configOptions) {
    }

    @Override
    public NotificationArguments onCreateNotificationArguments(Context context, PushMessage message) {
        return new NotificationArguments(message, nextId.incrementAndGet(), DEFAULT_CHANNEL);
    }

    @Override
    public Notification onCreateNotification(Context context, NotificationArguments arguments) {
        PushMessage message = arguments.getMessage();
        if (UAStringUtil.isEmpty(message.getAlert())) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager.getNotificationChannel(arguments.getNotificationChannelId()) == null) {
                manager.createNotificationChannel(new NotificationChannel(arguments.getNotificationChannelId(),
                        "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, arguments.getNotificationChannelId())
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setContentText(message.getAlert())
                .setSmallIcon(context.getApplicationInfo().icon)
                .setAutoCancel(true);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            launch.putExtras(message.getPushBundle());
            builder.setContentIntent(PendingIntent.getActivity(context, arguments.getNotificationId(), launch,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        return onExtendBuilder(context, builder, arguments).build();
    }

    protected NotificationCompat.Builder onExtendBuilder(Context context, NotificationCompat.Builder builder,
                                                         NotificationArguments arguments) {
        return builder;
    }
}
