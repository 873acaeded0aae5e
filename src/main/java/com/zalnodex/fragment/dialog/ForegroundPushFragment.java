package com.zalnodex.fragment.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.zalnodex.R;
import com.zalnodex.activity.SplashScreenActivity;
import com.zalnodex.manager.UrbanAirshipManager;
import com.zalnodex.receiver.NewsAlertReceiver.ForegroundPushMessage;
import com.zalnodex.utils.LogUtil;

/**
 * Builds a non-cancelable alert for a push message shown while the app is in use, with Cancel and
 * Proceed buttons. The content has three shapes. With no message, only the app name appears as the
 * title. With a loaded image, there is a custom title plus an image-and-text view. Otherwise it
 * shows a plain title and message. Proceed turns the message's deep link into an intent aimed at
 * SplashScreenActivity, starts it and finishes the current activity, while Cancel only closes the
 * dialog.
 */
public class ForegroundPushFragment extends DialogFragment {
    public static final String TAG = ForegroundPushFragment.class.getSimpleName();
    /**
     * Set through create or setMessage rather than the arguments bundle; null here selects the
     * title-only dialog.
     */
    private ForegroundPushMessage pushMessage;

    public static ForegroundPushFragment create(ForegroundPushMessage foregroundPushMessage) {
        ForegroundPushFragment pushFragment = new ForegroundPushFragment();
        pushFragment.setMessage(foregroundPushMessage);
        return pushFragment;
    }

    public ForegroundPushMessage getMessage() {
        return pushMessage;
    }

    public void setMessage(ForegroundPushMessage message) {
        this.pushMessage = message;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // One listener serves both buttons. `which` tells them apart, and Proceed does nothing
        // when there is no message.
        DialogInterface.OnClickListener listener = (dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE && pushMessage != null) {
                Intent intent = UrbanAirshipManager.createDeeplinkIntent(pushMessage.getDeeplink());
                // Setting the component overrides whatever target the deep-link intent would
                // resolve to, so the link is always opened through SplashScreenActivity.
                intent.setComponent(new ComponentName(getContext(), SplashScreenActivity.class));
                startActivity(intent);
                getActivity().finish();
            }
            // If negative, do nothing
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setCancelable(false)
                .setNegativeButton(R.string.btn_action_cancel, listener)
                .setPositiveButton(R.string.button_proceed, listener);

        // With no message the dialog shows only the app name as its title, and both buttons just
        // close it.
        if (pushMessage == null) {
            builder.setTitle(getString(R.string.app_name));

            LogUtil.ERROR(TAG , "null message");

        } else if (pushMessage.getLoadedImage() != null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            View content = inflater.inflate(R.layout.notificaiton_big_image_expanded, null);

            ImageView imageView = (ImageView) content.findViewById(R.id.custom_image);
            imageView.setImageBitmap(pushMessage.getLoadedImage());

            TextView textView = (TextView) content.findViewById(R.id.custom_text);
            textView.setText(pushMessage.getMessage());

            // The custom title layout is used only together with the image view.
            View customTitle = LayoutInflater.from(getContext()).inflate(R.layout.notification_foreground_title, null);
            TextView titleView = (TextView) customTitle.findViewById(R.id.text_title);
            // A null or empty push title falls back to the app name, the same rule used in the
            // plain branch below.
            titleView.setText(TextUtils.isEmpty(pushMessage.getTitle()) ? getString(R.string.app_name) : pushMessage.getTitle());

            builder.setCustomTitle(customTitle)
                    .setView(content);
        } else {
            builder.setTitle(TextUtils.isEmpty(pushMessage.getTitle()) ? getString(R.string.app_name) : pushMessage.getTitle())
                    .setMessage(pushMessage.getMessage());
        }

        return builder.create();
    }
}
