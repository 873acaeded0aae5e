package com.torrobex.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.torrobex.sdk.core.AdManager;
import com.torrobex.sdk.model.ADProfile;

/**
 * A full screen ad of a position (open, section or deeplink splash), shown by SplashAdActivity
 * once its profile has loaded.
 */
public class SplashAD {

    public interface SplashAdListener {
        public void onLoaded();

        public void onLoadFailed();

        public void onClosed();
    }

    static SplashAD showing;

    Context context;
    final String position;
    ADProfile profile;
    SplashAdListener listener;

    public SplashAD(Context context, String position) {
        this.context = context;
        this.position = position;
        this.profile = AdManager.getInstance(context).getAdLoader().fetchProfile(position, position, 3, null);
    }

    /** The listener hears at once (on the main thread) whether the ad loaded. */
    public void setListener(final SplashAdListener listener) {
        this.listener = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (profile != null) {
                    listener.onLoaded();
                } else {
                    listener.onLoadFailed();
                }
            }
        });
    }

    public void show() {
        show(0, 0);
    }

    public void show(int enterAnim, int exitAnim) {
        if (profile == null || context == null) {
            return;
        }
        showing = this;
        Intent intent = new Intent(context, SplashAdActivity.class);
        intent.putExtra("position", position);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if (context instanceof Activity && enterAnim != 0) {
            ((Activity) context).overridePendingTransition(enterAnim, exitAnim);
        }
    }

    /** SplashAdActivity closed. */
    void onClosed() {
        showing = null;
        if (listener != null) {
            listener.onClosed();
        }
    }

    public void release() {
        listener = null;
        context = null;
        profile = null;
    }
}
