package omo.albefen.sdk.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import androidx.core.content.ContextCompat;

import java.util.UUID;

/**
 * Holds the application context that OmoMainModule.initSDK hands over: this installation's id
 * (a random UUID made once and kept in the SDK's preferences) and the SDK's resources.
 */
final class UniqueIdProvider {

    private static final String PREFS = "omo_sdk";
    private static final String KEY_UNIQUE_ID = "unique_id";

    private static UniqueIdProvider instance;

    private final Context context;

    private UniqueIdProvider(Context context) {
        this.context = context.getApplicationContext();
    }

    static synchronized void init(Context context) {
        instance = new UniqueIdProvider(context);
    }

    static synchronized UniqueIdProvider getInstance() {
        return instance;
    }

    String getUniqueId() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_UNIQUE_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_UNIQUE_ID, id).apply();
        }
        return id;
    }

    String getString(@StringRes int resId) {
        return LocationManager.getInstance().getStringByResource(resId);
    }

    Drawable getDrawable(@DrawableRes int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    int getDimensionPixelSize(@DimenRes int resId) {
        return context.getResources().getDimensionPixelSize(resId);
    }
}
