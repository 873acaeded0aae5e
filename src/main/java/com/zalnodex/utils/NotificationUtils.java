/*
 * Builds Android notifications for Airship push messages in one of two looks: a big-text layout,
 * or a big-picture layout with custom collapsed and expanded views. Both looks end in
 * applyPushProperties, which reads the title, body, light, sound, vibrate and picture keys from
 * the push extras and fills the shared builder. getNotificationProvider plugs this into Airship's
 * own pipeline and chooses the look from the message's style payload. getRegularNotification and
 * getBigPictureNotification instead build the notification directly and route its tap and dismiss
 * through Airship's proxy broadcasts. Airship's push manager decides quiet time and whether sound
 * and vibration are allowed.
 */
package com.zalnodex.utils;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.zalnodex.MainApplication;
import com.zalnodex.R;
import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushMessage;
import com.urbanairship.push.notifications.AirshipNotificationProvider;
import com.urbanairship.push.notifications.NotificationArguments;
import com.urbanairship.push.notifications.NotificationProvider;
import com.urbanairship.util.UAStringUtil;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationUtils {

    /**
     * Keys read from the push extras Bundle by applyPushProperties. The vibrate and sound keys
     * take the word values defined below, which are compared in lower case.
     */
    public static final String KEY_BODY = "body";
    public static final String KEY_TITLE = "title";
    public static final String KEY_VIBRATE = "vibrate";
    public static final String KEY_SOUND = "sound";
    public static final String KEY_PICTURE = "picture";
    public static final String KEY_LIGHT = "light";
    public static final String KEY_VIBRATE_SHORT = "short";
    public static final String KEY_VIBRATE_LONG = "long";
    public static final String KEY_SOUND_ON = "on";
    public static final String KEY_SOUND_OFF = "off";

    public static final int MAX_TICKER_SIZE = 40;

    /**
     * Scales the bitmap to the display's full pixel width and keeps its aspect ratio, so it grows
     * or shrinks as needed; for example, 400x200 on a 1080-pixel-wide screen becomes 1080x540. The
     * display metrics come from the application instance, not from a Context passed in.
     */
    private static Bitmap scaleToScreenWidth(Bitmap bm) {
        float width = bm.getWidth();
        float height = bm.getHeight();

        DisplayMetrics metrics = MainApplication.getInstance().getResources().getDisplayMetrics();
        float screenWidth = metrics.widthPixels;

        return Bitmap.createScaledBitmap( bm,
                (int)screenWidth, (int)((screenWidth/width)*height), true);
    }

    /**
     * The cache file is named by the MD5 of the URL inside the app cache directory, so one URL
     * always maps to one file. A non-empty cached file is decoded first. Only if that yields
     * nothing is the URL downloaded over the same file and decoded again. Returns null when both
     * steps fail.
     */
    private static Bitmap loadCachedBitmap(Context context, String bitmapUrl) {
        Bitmap result = null;

        File tempImg = new File(context.getCacheDir(),
                MDUtils.getMD5Str(bitmapUrl));

        if (tempImg.exists() && tempImg.length() > 0) {
            result = BitmapUtils.decodeWithBounds(tempImg.getAbsolutePath(), 200);
        }

        if (result == null && Utils.download(bitmapUrl, tempImg)) {
            result = BitmapUtils.decodeWithBounds(tempImg.getPath(), 200);
        }

        return result;
    }

    /**
     * Any failure, such as a bad URL or a network error, is swallowed and gives null, as does a
     * stream that BitmapFactory cannot decode. Callers fall back to the regular layout on null.
     * The download runs synchronously on the calling thread.
     */
    private static Bitmap downloadBitmap(String imageUrl) {
        try {
            URL url = new URL(imageUrl);
            URLConnection connection = url.openConnection();
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Builds the notification, then edits it. Sound and vibration are cleared when Airship has
     * them turned off or is in quiet time. Tap and dismiss are redirected to Airship's proxy
     * broadcasts, and any intent the builder already had is carried along as an extra.
     */
    @NonNull
    private static Notification buildNotificationWithIntents(@NonNull NotificationCompat.Builder builder, Context context, Bundle extras, int notificationId) {
        Notification notification = builder.build();

        // Vibrate/Sound
        if (!UAirship.shared().getPushManager().isVibrateEnabled() || UAirship.shared().getPushManager().isInQuietTime()) {
            // Clearing the field alone is not enough, because the DEFAULT_VIBRATE bit would still
            // trigger the system vibration, so that bit is masked out too.
            notification.vibrate = null;
            notification.defaults &= ~Notification.DEFAULT_VIBRATE;
        }
        if (!UAirship.shared().getPushManager().isSoundEnabled() || UAirship.shared().getPushManager().isInQuietTime()) {
            notification.sound = null;
            notification.defaults &= ~Notification.DEFAULT_SOUND;
        }
        // A random UUID category makes each proxy intent distinct under Intent.filterEquals. Every
        // PendingIntent here uses request code 0, so without it a new notification would get back
        // the earlier PendingIntent with its old extras.
        Intent contentIntent = new Intent()
                .setAction("com.urbanairship.ACTION_NOTIFICATION_OPENED_PROXY")
                .setPackage(context.getPackageName())
                .addCategory(UUID.randomUUID().toString())
                .putExtra("com.urbanairship.push.EXTRA_PUSH_MESSAGE_BUNDLE", extras)
                .putExtra("com.urbanairship.push.NOTIFICATION_ID", notificationId);

        if (notification.contentIntent != null) {
            contentIntent.putExtra("com.urbanairship.push.EXTRA_NOTIFICATION_CONTENT_INTENT", notification.contentIntent);
        }

        Intent deleteIntent = new Intent()
                .setAction("com.urbanairship.ACTION_NOTIFICATION_DISMISSED_PROXY")
                .setPackage(context.getPackageName())
                .addCategory(UUID.randomUUID().toString())
                .putExtra("com.urbanairship.push.EXTRA_PUSH_MESSAGE_BUNDLE", extras)
                .putExtra("com.urbanairship.push.NOTIFICATION_ID", notificationId);

        if (notification.deleteIntent != null) {
            deleteIntent.putExtra("com.urbanairship.push.EXTRA_NOTIFICATION_DELETE_INTENT", notification.deleteIntent);
        }

        // FLAG_IMMUTABLE exists from API 23 (M); older releases get no flags.
        int pendingFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
        notification.contentIntent = PendingIntent.getBroadcast(context, 0, contentIntent, pendingFlags);
        notification.deleteIntent = PendingIntent.getBroadcast(context, 0, deleteIntent, pendingFlags);

        notification.priority = Notification.PRIORITY_MAX;

        return notification;
    }

    /**
     * Shared tail of both layouts. It overwrites the text, icons, defaults and priority on the
     * builder, and it replaces the style already set when a picture extra loads, so callers must
     * set their style before calling it. A null builder is ignored; extras must be non-null.
     */
    private static void applyPushProperties(NotificationCompat.Builder builder, String alert, Bundle extras, Context context) {
        if (builder == null) {
            return;
        }

        builder.setAutoCancel(true);

        // Above KitKat the status-bar icon resource is used; KitKat and below get the launcher
        // icon.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            builder.setSmallIcon(R.mipmap.ic_stat_notify);
        } else {
            builder.setSmallIcon(R.mipmap.ic_launcher);
        }

        Bitmap largeBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        String title;
        String body = null;

        builder.setLargeIcon(largeBitmap);
        //Body
        builder.setContentText(alert);

        //Title
        if ( extras.get(KEY_TITLE) != null && extras.get(KEY_TITLE) instanceof String
                && !TextUtils.isEmpty(extras.getString(KEY_TITLE))) {
            // Reached only when the title extra is a non-empty String. Any other type, or an empty
            // value, falls back to the app name.
            title = extras.getString(KEY_TITLE);
        } else {
            title = context.getString(R.string.app_name);
        }
        builder.setContentTitle(title);

        //Body
        if ( extras.get(KEY_BODY) != null && extras.get(KEY_BODY) instanceof String
                && !TextUtils.isEmpty(extras.getString(KEY_BODY))) {
            body = extras.getString(KEY_BODY);
        }
        // A non-empty body extra replaces the alert as the content text. The BigTextStyle text set
        // by setRegularPushProperties still shows the alert.
        if (!TextUtils.isEmpty(body)) {
            builder.setContentText(body);
        }

        //Check light
        String light = extras.getString(KEY_LIGHT);
        int defaults = 0;

        // A parseable colour, for example "#FF0000", makes the light blink 5 s on and 5 s off. An
        // unparseable or missing value falls back to the default light.
        if (!TextUtils.isEmpty(light)) {
            try {
                int lightColor = Color.parseColor(light);
                builder.setLights(lightColor, 5000, 5000);
            } catch (Exception e) {
                defaults |= NotificationCompat.DEFAULT_LIGHTS;
            }
        } else {
            defaults |= NotificationCompat.DEFAULT_LIGHTS;
        }

        //Check sound
        String sound = extras.getString(KEY_SOUND);
        // Sound rules: quiet time or "off" moves the notification to the mute channel on Android O
        // and later, with no default sound. "on" or a missing value adds the default sound, and
        // any other word adds none. Only the "off" check trims whitespace, so " on " counts as
        // another word.
        if (UAirship.shared().getPushManager().isInQuietTime()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //mute alert
                builder.setChannelId(context.getString(R.string.mute_news_alert));
            }
        } else {
            if (!TextUtils.isEmpty(sound)) {
                if (sound.trim().toLowerCase().compareTo(KEY_SOUND_OFF) == 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        //mute alert
                        builder.setChannelId(context.getString(R.string.mute_news_alert));
                    }
                } else if (sound.toLowerCase().compareTo(KEY_SOUND_ON) == 0) {
                    defaults |= NotificationCompat.DEFAULT_SOUND;
                }
            } else {
                defaults |= NotificationCompat.DEFAULT_SOUND;
            }
        }

        //Check vibration
        String vibrateStr = extras.getString(KEY_VIBRATE);

        // A vibration pattern is a delay followed by alternating on and off lengths in ms. "long"
        // waits 100, buzzes 200, pauses 100, buzzes 500 and pauses 500; "short" buzzes 200 at
        // once. Anything else, or no value, uses the default vibration.
        if (!TextUtils.isEmpty(vibrateStr)) {
            if (vibrateStr.trim().toLowerCase().compareTo(KEY_VIBRATE_LONG) == 0) {
                builder.setVibrate(new long[]{100, 200, 100, 500, 500});
            } else if (vibrateStr.trim().toLowerCase().compareTo(KEY_VIBRATE_SHORT) == 0) {
                builder.setVibrate(new long[]{0, 200});
            } else {
                defaults |= NotificationCompat.DEFAULT_VIBRATE;
            }
        } else {
            defaults |= NotificationCompat.DEFAULT_VIBRATE;
        }

        // The collected flags are applied in one call after all the branches, because setDefaults
        // replaces the earlier flags rather than adding to them.
        builder.setDefaults(defaults);

        //Load big picture
        if (extras.getString(KEY_PICTURE) != null) {
            // A picture extra that loads replaces the caller's style with a BigPictureStyle titled
            // with the alert. If loading fails, the earlier style stays.
            Bitmap bitmap = loadCachedBitmap(context, extras.getString(KEY_PICTURE));
            if (bitmap != null) {
                NotificationCompat.BigPictureStyle bigPicStyle = new NotificationCompat.BigPictureStyle();
                bigPicStyle.bigPicture(bitmap);
                bigPicStyle.setBigContentTitle(alert);
                builder.setStyle(bigPicStyle);
            }
        }

        builder.setPriority(NotificationCompat.PRIORITY_MAX);
    }

    /**
     * Parses the Airship style payload as JSON; for example,
     * {"type":"big_picture","big_picture":<url>} returns the url. Any other type, an empty
     * payload, or a missing field (getString throws, and the exception is logged) gives null.
     */
    public static String getBigImageUrl(@NonNull PushMessage pushMessage) {
        String imageUrl = null;
        if (!TextUtils.isEmpty(pushMessage.getStylePayload())) {
            try {
                JSONObject jsonObject = new JSONObject(pushMessage.getStylePayload());
                if (TextUtils.equals("big_picture", jsonObject.getString("type"))) {
                    imageUrl = jsonObject.getString("big_picture");
                }
            } catch (JSONException e) {
                LogUtil.DEBUG("NotificationUtils", "getBigImageUrl exception: " + e);
            }
        }
        return imageUrl;

    }

    /**
     * Creates a fresh builder on the given channel, fills it with the big-picture layout and the
     * push properties, then finishes it through the proxy-intent build.
     */
    public static Notification getBigPictureNotification(String alert, Bundle extras, Context context, Bitmap bitmap, int notificationId, String channelId) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        setBigPictureProperties(builder, alert, extras, context, bitmap);
        applyPushProperties(builder, alert, extras, context);
        return buildNotificationWithIntents(builder, context, extras, notificationId);
    }

    /**
     * mediaType is passed on as the alert text. null comes back whenever getNotificationBuilder
     * declines to build.
     */
    public static Notification getNotification(@NonNull NotificationCompat.Builder builder, String mediaType, Bundle extras, int notificationId, Context context, boolean isSilent, boolean notificationsEnabled) {
        NotificationCompat.Builder notificationBuilder = getNotificationBuilder(builder, mediaType, extras, notificationId, context, isSilent, notificationsEnabled);
        if (notificationBuilder != null) {
            return notificationBuilder.build();
        }
        return null;
    }

    /**
     * Returns null for silent pushes, and for an empty alert only while notifications are enabled.
     * With notifications disabled, an empty alert still gets the regular layout. The caller's
     * builder is changed in place and returned.
     */
    public static NotificationCompat.Builder getNotificationBuilder(@NonNull NotificationCompat.Builder builder, String alert, Bundle extras, int notificationId, Context context, boolean isSilent, boolean notificationsEnabled) {
        if (notificationsEnabled && UAStringUtil.isEmpty(alert)) {
            return null;
        }
        if (isSilent) {
            return null;
        }
        setRegularPushProperties(builder, alert, extras, context);
        return builder;
    }

    /**
     * Each call creates a new Airship provider on the application base context with default config
     * options. Its onExtendBuilder keeps Airship's own extension and then picks the layout: big
     * picture only when the style payload names an image and the download yields a bitmap, regular
     * otherwise. The image download runs synchronously inside onExtendBuilder.
     */
    public static NotificationProvider getNotificationProvider() {
        return new AirshipNotificationProvider(MainApplication.getInstance().getBaseContext(), AirshipConfigOptions.newBuilder().build()) {
            @Override
            protected NotificationCompat.Builder onExtendBuilder(@NonNull Context context, @NonNull NotificationCompat.Builder builder, @NonNull NotificationArguments arguments) {
                NotificationCompat.Builder extendedBuilder = super.onExtendBuilder(context, builder, arguments);
                PushMessage pushMessage = arguments.getMessage();
                String imageUrl = getBigImageUrl(pushMessage);
                if (!TextUtils.isEmpty(imageUrl)) {
                    Bitmap bitmap = downloadBitmap(imageUrl);
                    if (bitmap != null) {
                        //big picture
                        setBigPictureProperties(extendedBuilder, pushMessage.getAlert(), pushMessage.getPushBundle(), context, bitmap);
                    } else {
                        setRegularPushProperties(extendedBuilder, pushMessage.getAlert(), pushMessage.getPushBundle(), context);
                    }
                } else {
                    setRegularPushProperties(extendedBuilder, pushMessage.getAlert(), pushMessage.getPushBundle(), context);

                }
                return extendedBuilder;
            }

        };
    }

    /**
     * Same steps as getBigPictureNotification, but with the big-text layout.
     */
    public static Notification getRegularNotification(String alert, Bundle extras, Context context, int notificationId, String channelId) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        setRegularPushProperties(builder, alert, extras, context);
        return buildNotificationWithIntents(builder, context, extras, notificationId);
    }

    /**
     * True only for a JSON style payload whose type is "big_picture"; unlike getBigImageUrl, it
     * does not check that an image URL is present. Malformed JSON is logged and gives false.
     */
    public static boolean isBigImagePush(PushMessage pushMessage) {
        boolean isBigImagePush = false;
        String stylePayload = pushMessage.getStylePayload();
        if (TextUtils.isEmpty(stylePayload)) {
            return false;
        }
        try {
            JSONObject jsonObject = new JSONObject(stylePayload);
            if (TextUtils.equals("big_picture", jsonObject.getString("type"))) {
                isBigImagePush = true;
            }
        } catch (JSONException e) {
            LogUtil.DEBUG("NotificationUtils", "isBigImagePush() called with: pushMessage = [" + pushMessage + "]");
        }
        return isBigImagePush;
    }

    /**
     * The BigPictureStyle set here carries only summary text and no picture. The visible image
     * comes from the two custom RemoteViews, which both use the screen-width copy of the bitmap.
     * The collapsed view stamps the current local time as HH:mm when this runs.
     * applyPushProperties runs last, so a picture extra can still swap in its own style.
     */
    public static void setBigPictureProperties(NotificationCompat.Builder builder, String alert, Bundle extras, Context context, Bitmap bitmap) {
        builder.setStyle(new NotificationCompat.BigPictureStyle().setSummaryText(alert));

        Bitmap scaleBitmap = scaleToScreenWidth(bitmap);

        RemoteViews contentViewSmall = new RemoteViews(context.getPackageName(), R.layout.notification_big_image_collapsed);
        contentViewSmall.setTextViewText(R.id.custom_text, alert);
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        String time = sdf.format(new Date());
        contentViewSmall.setTextViewText(R.id.custom_time, time);
        contentViewSmall.setImageViewBitmap(R.id.custom_image, scaleBitmap);
        builder.setContent(contentViewSmall);

        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.notificaiton_big_image_expanded);
        contentView.setTextViewText(R.id.custom_text, alert);
        contentView.setImageViewBitmap(R.id.custom_image, scaleBitmap);
        builder.setCustomBigContentView(contentView);
        applyPushProperties(builder, alert, extras, context);
    }

    /**
     * The big-text style shows the whole alert when the notification is expanded;
     * applyPushProperties then fills in the rest.
     */
    public static void setRegularPushProperties(NotificationCompat.Builder builder, String alert, Bundle extras, Context context) {
        if (builder == null) {
            return;
        }
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(alert));
        applyPushProperties(builder, alert, extras, context);
    }
}
