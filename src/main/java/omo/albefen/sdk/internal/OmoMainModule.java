package omo.albefen.sdk.internal;

import android.content.Context;

import androidx.annotation.NonNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import omo.albefen.sdk.callback.OmoResultCallback;
import omo.albefen.sdk.exception.OmoException;
import omo.albefen.sdk.publish_model.OmoLanguage;

/**
 * Starts the SDK for the app.
 */
public final class OmoMainModule {

    private OmoMainModule() {
    }

    /**
     * Sets the SDK up with the app's context and names: the language from the app's locale, the
     * resources, the screen style, analytics and the member's session as stored. Then the app's
     * settings are loaded from the membership service; the callback hears the outcome on the main
     * thread. Calling it again starts the SDK anew.
     */
    public static void initSDK(@NonNull OMOSDKConfiguration configuration, @NonNull OmoResultCallback<Void> callback) {
        Context context = configuration.getContext();
        SdkInitializer.init(configuration);
        LineLoginManager.getInstance().setChannelId(configuration.getLineChannelID());
        LanguageManager.getInstance().setLanguage(LanguageManager.fromLocale(context.getResources().getConfiguration().locale));
        LocationManager.initialize(context);
        AppUtil.init(context);
        UniqueIdProvider.init(context);
        MotherlodeStyleImpl.init(new MotherlodeStyleImpl.MotherlodeStyleBuilderImpl(context));
        AnalyticsTracker.getInstance().init(context);
        SessionManager.getInstance().init(context);
        SdkManager.getInstance().loadSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SettingsObserver(callback));
    }

    public static OmoLanguage getCurrentLanguage() {
        return LanguageManager.getInstance().getCurrentLanguage();
    }

    /**
     * Reports the settings load to the app's callback.
     */
    private static final class SettingsObserver extends DisposableSingleObserver<SettingsModel> {

        private final OmoResultCallback<Void> callback;

        SettingsObserver(OmoResultCallback<Void> callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(SettingsModel settings) {
            callback.onSuccess(null);
        }

        @Override
        public void onError(Throwable e) {
            callback.onError(e instanceof OmoException ? (OmoException) e : new OmoException(e.getMessage()));
        }
    }
}
