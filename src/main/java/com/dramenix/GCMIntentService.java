package com.dramenix;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.android.gcm.GCMBaseIntentService;
import com.google.android.gcm.GCMRegistrar;
import com.torrobex.sdk.I2WAPI;
import com.dramenix.apple.tw.Loading;
import com.dramenix.apple.tw.UrlSchemeActivity;
import com.dramenix.utilities.GcmUtils;

public class GCMIntentService extends GCMBaseIntentService {

    public GCMIntentService() {
        // The base class registers with this sender ID.
        super("YOUR_GCM_SENDER_ID");
    }

    /**
     *
     * onRegistered Calls GCMUtils.register() with the new registration id.
     */
    @Override
    protected void onRegistered(final Context context, final String registrationId) {
        GcmUtils.register(context, registrationId);
    }

    /**
     * onUnregistered Calls GCMUtils.unregister() if the device is still
     * registered on the server.
     */
    @Override
    protected void onUnregistered(final Context context, final String registrationId) {
        // The server call is skipped when registration was never confirmed there.
        if (GCMRegistrar.isRegisteredOnServer(context)) {
            GcmUtils.unregister(context, registrationId);
        }
    }

    /**
     *
     * onMessage Extracts GCM message from Intent, passes it to
     * showNotification() and triggers a background fetch.
     */
    @Override
    protected void onMessage(final Context context, final Intent intent) {
        final String notificationMsg = intent.getStringExtra("message");
        // The notification is posted before the background fetch starts.
        showNotification(context, notificationMsg);

        I2WAPI.triggerBackgroundFetch(context);
    }

    /**
     * onDeletedMessages Gives you the number of messages it collapsed.
     */
    @Override
    protected void onDeletedMessages(final Context context, final int total) {
        // The collapsed count is not shown; a fixed text is posted instead.
        showNotification(context, "NewsApp");
    }

    /**
     * onError Errors are ignored.
     */
    @Override
    public void onError(final Context context, final String errorId) {
    }

    /**
     * onRecoverableError Defers to the base class to decide whether to retry.
     */
    @Override
    protected boolean onRecoverableError(final Context context, final String errorId) {
        return super.onRecoverableError(context, errorId);
    }

    /**
     * showNotification(Context, String) Builds and posts the notification.
     * A message of the form "text\n#route" opens the route, otherwise the
     * loading screen is opened.
     */
    private static void showNotification(final Context context, final String message) {
        //setup notification
        final Intent intent = new Intent();
        // e.g. "Breaking news\n#12345" splits into text "Breaking news" and route "12345". Any
        // other part count, including a second "\n#", opens the loading screen and shows the full
        // message.
        final String[] strings = message.split("\n#");
        String messageContent = message;

        if (strings.length == 2) {
            messageContent = strings[0];

            // Links with this prefix become the intent's data URI.
            if (strings[1].startsWith("http://s.newsreader.example")) {
                intent.setClass(context, UrlSchemeActivity.class);
                intent.setData(Uri.parse(strings[1]));
            } else {
                try {
                    // Only a numeric route is accepted; it goes in as the intent type with action
                    // "action_notification". A non-numeric one logs and opens the loading screen.
                    Integer.parseInt(strings[1]);
                    intent.setClass(context, UrlSchemeActivity.class);
                    intent.setAction("action_notification");
                    intent.setType(strings[1]);
                } catch (Exception e) {
                    Log.e("NewsApp", "Unknown route");
                    intent.setClass(context, Loading.class);
                }
            }
        } else {
            intent.setClass(context, Loading.class);
        }

        final NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
        bigText.setBigContentTitle(context.getString(R.string.notification));
        bigText.bigText(messageContent);


        final NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
        mBuilder.setSmallIcon(R.drawable.ic_launcher);
        mBuilder.setContentTitle(context.getString(R.string.notification));

        mBuilder.setContentText(messageContent);
        mBuilder.setStyle(bigText);
        mBuilder.setAutoCancel(true);
        // With flags 0, an existing PendingIntent whose action, data, type and class match is
        // returned instead of a new one.
        final PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, 0);
        mBuilder.setContentIntent(contentIntent);
        final NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Fixed ID 1, so each message replaces the previous notification rather than stacking.
        mNotificationManager.notify(1, mBuilder.build());
    }
}
