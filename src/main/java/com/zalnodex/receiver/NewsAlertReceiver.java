package com.zalnodex.receiver;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.core.app.NotificationManagerCompat;

import com.zalnodex.MainApplication;
import com.zalnodex.manager.BrandManager;
import com.urbanairship.UAirship;
import com.urbanairship.channel.AirshipChannelListener;
import com.urbanairship.push.NotificationActionButtonInfo;
import com.urbanairship.push.NotificationInfo;
import com.urbanairship.push.NotificationListener;
import com.urbanairship.push.PushListener;
import com.urbanairship.push.PushMessage;
import com.urbanairship.push.PushTokenListener;

/**
 * One object serving Airship channel, notification, push and token callbacks. Most of them only
 * log.
 */
public class NewsAlertReceiver
        implements AirshipChannelListener, NotificationListener, PushListener, PushTokenListener {

    @Override
    @WorkerThread
    public void onChannelCreated(@NonNull String channelId) {
        Log.i(NewsAlertReceiver.class.getSimpleName(),
                "Channel created. Channel Id:" + channelId + ".");
    }

    @Override
    @WorkerThread
    public void onChannelUpdated(@NonNull String channelId) {
        Log.i(NewsAlertReceiver.class.getSimpleName(),
                "Channel updated. Channel Id:" + channelId + ".");
    }

    @Override
    @MainThread
    public void onNotificationBackgroundAction(
            @NonNull NotificationInfo notificationInfo,
            @NonNull NotificationActionButtonInfo notificationActionButtonInfo) {
        Log.i(NewsAlertReceiver.class.getSimpleName(),
                "Notification action button "
                        + "opened in Background. Button ID: "
                        + notificationActionButtonInfo.getButtonId()
                        + ". NotificationId: " + notificationInfo.getNotificationId());

        // Any background action button switches to brand "1", whatever the button or push.
        String brandId = "1";
        BrandManager.getInstance().changeBrand(brandId);
    }

    @Override
    @MainThread
    public void onNotificationDismissed(@NonNull NotificationInfo notificationInfo) {
        Log.i(NewsAlertReceiver.class.getSimpleName(),
                "Notification dismissed. Alert: "
                        + notificationInfo.getMessage().getAlert()
                        + ". Notification ID: "
                        + notificationInfo.getNotificationId());

    }

    @Override
    @MainThread
    public boolean onNotificationForegroundAction(
            @NonNull NotificationInfo notificationInfo,
            @NonNull NotificationActionButtonInfo notificationActionButtonInfo) {
        Log.i(NewsAlertReceiver.class.getSimpleName(),
                "Notification action button "
                        + "opened in Foreground. Button ID: "
                        + notificationActionButtonInfo.getButtonId()
                        + ". NotificationId: " + notificationInfo.getNotificationId());

        // The foreground button path applies the same brand switch as the background one.
        String brandId = "1";
        BrandManager.getInstance().changeBrand(brandId);
        // Handled here only when the push carries Airship actions
        return !TextUtils.isEmpty(
                notificationInfo.getMessage().getPushBundle().getString("com.urbanairship.actions"));


    }

    @Override
    @MainThread
    public boolean onNotificationOpened(@NonNull NotificationInfo notificationInfo) {
        Log.i(NewsAlertReceiver.class.getSimpleName(),
                "Notification opened. Alert: "
                        + notificationInfo.getMessage().getAlert()
                        + ". NotificationId: "
                        + notificationInfo.getNotificationId());

        // Opening a notification also switches to brand "1".
        String brandId = "1";
        BrandManager.getInstance().changeBrand(brandId);
        // True only when the push bundle carries a non-empty actions string, the same rule as the
        // foreground action.
        return !TextUtils.isEmpty(
                notificationInfo.getMessage().getPushBundle().getString("com.urbanairship.actions"));
    }

    @Override
    @WorkerThread
    public void onNotificationPosted(@NonNull NotificationInfo notificationInfo) {
        // This runs on a worker thread with no activity, so the application's base context is
        // used.
        Context context = MainApplication.getInstance().getBaseContext();
        Log.i(NewsAlertReceiver.class.getSimpleName(),
                "Notification posted. "
                        + "Alert: " + notificationInfo.getMessage().getAlert()
                        + ". NotificationId: " + notificationInfo.getNotificationId());

        // When the user has turned notifications off, the just-posted notification is cancelled
        // right away.
        if (!UAirship.shared().getPushManager().getUserNotificationsEnabled()) {
            NotificationManagerCompat.from(context).cancel(notificationInfo.getNotificationId());
        }
    }

    @Override
    @WorkerThread
    public void onPushReceived(@NonNull PushMessage message, boolean isPosted) {
        Log.i(NewsAlertReceiver.class.getSimpleName(),
                "Received push message. Alert: " + message.getAlert()
                        + ". posted notification: " + isPosted);
    }

    @Override
    @WorkerThread
    public void onPushTokenUpdated(@NonNull String token) {
        Log.i(NewsAlertReceiver.class.getSimpleName(), "onPushTokenUpdated: " + token);
    }

    /**
     * Parcelable carrier for a push shown in the foreground. It is stored in a Bundle under the
     * key used by toBundle and fromBundle.
     */
    public static class ForegroundPushMessage implements Parcelable {
        public static final Creator<ForegroundPushMessage> CREATOR =
                new Creator<ForegroundPushMessage>() {
                    @Override
                    public ForegroundPushMessage createFromParcel(Parcel in) {
                        return new ForegroundPushMessage(in);
                    }

                    @Override
                    public ForegroundPushMessage[] newArray(int size) {
                        return new ForegroundPushMessage[size];
                    }
                };
        private final String title;
        private final String message;
        private final String deeplink;
        private final String imageUrl;

        @Nullable
        private Bitmap loadedImage;

        /**
         * Read order must match writeToParcel exactly; changing one requires changing the other.
         */
        protected ForegroundPushMessage(Parcel in) {
            title = in.readString();
            message = in.readString();
            deeplink = in.readString();
            imageUrl = in.readString();
            loadedImage = in.readParcelable(Bitmap.class.getClassLoader());
        }

        @Nullable
        public static ForegroundPushMessage fromBundle(Bundle bundle) {
            // Null for a null bundle or a missing key. The key literal must stay identical to the
            // one in toBundle.
            if (bundle == null
                    || !bundle.containsKey("foregound_push_message")) {
                return null;
            }

            // Throws ClassCastException if something else is stored under this key.
            return (ForegroundPushMessage) bundle.get("foregound_push_message");
        }

        @Nullable
        public String getDeeplink() {
            return deeplink;
        }

        @Nullable
        public String getImageUrl() {
            return imageUrl;
        }

        @Nullable
        public Bitmap getLoadedImage() {
            return loadedImage;
        }

        @Nullable
        public String getMessage() {
            return message;
        }

        @Nullable
        public String getTitle() {
            return title;
        }

        /**
         * loadedImage is the only field that can change after construction.
         */
        public void setLoadedImage(Bitmap loadedImage) {
            this.loadedImage = loadedImage;
        }

        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            bundle.putParcelable("foregound_push_message", this);
            return bundle;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(message);
            dest.writeString(deeplink);
            dest.writeString(imageUrl);
            // The bitmap itself is written into the parcel, so large images make the parcel large.
            dest.writeParcelable(loadedImage, flags);
        }
    }
}
