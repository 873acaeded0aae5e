/*
 * Sets up Fabric with Crashlytics and a Twitter kit, and forwards exceptions to Crashlytics only
 * while a remote on/off switch is set. The switch is read from preferences when the singleton is
 * built, so the last known value holds from start-up, and serviceUpdate replaces and stores it
 * from the start-up response. init registers the kits whatever the switch says; only logException
 * checks it.
 */
package com.zalnodex.manager;

import android.content.Context;

import androidx.annotation.Nullable;

import com.crashlytics.android.Crashlytics;
import com.zalnodex.R;
import com.zalnodex.network.model.motherlode.startup.StartUpModel;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.PrefsManager;
import com.twitter.sdk.android.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

import java.util.ArrayList;
import java.util.List;

public class FabricManager {

    private static FabricManager instance;

    private boolean enabled;

    private FabricManager() {
        // Defaults to off until a start-up response has turned the switch on at least once.
        enabled = PrefsManager.getBoolean("fabric_enable_key", false);
    }

    public static FabricManager getInstance() {
        if (instance == null) {
            synchronized (FabricManager.class) {
                if (instance == null) {
                    instance = new FabricManager();
                }
            }
        }
        return instance;
    }

    public FabricManager init(Context context) {
        List<Kit> kits = new ArrayList<>();
        kits.add(new Crashlytics());
        kits.add(createTwitterKit(context));
        Fabric.with(new Fabric.Builder(context)
                .kits(kits.toArray(new Kit[kits.size()])).debuggable(false).build());

        return this;
    }

    private Twitter createTwitterKit(Context context) {
        // Key and secret come from string resources of the given context.
        TwitterAuthConfig authConfig = new TwitterAuthConfig(
                context.getString(R.string.twitter_key),
                context.getString(R.string.twitter_secret)
        );
        return new Twitter(authConfig);
    }

    public void logException(Throwable t) {
        logException(t, null);
    }

    public void logException(Throwable t, @Nullable String msg) {
        // While the switch is off the exception is dropped without logging; failures inside
        // Crashlytics are printed and swallowed.
        if (enabled) {
            try {
                Crashlytics.log(msg);
                Crashlytics.logException(t);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void serviceUpdate(StartUpModel startUpModel) {
        try {
            // Any failure to read the flag, such as a missing service or fabric section, is logged
            // and leaves both the current value and the stored preference unchanged.
            enabled = Boolean.valueOf(startUpModel.service.fabric.enable);

            PrefsManager.putBoolean("fabric_enable_key", enabled);
        } catch (Exception e) {
            e.printStackTrace();

            LogUtil.ERROR("FabricManager", e, "serviceUpdate");
        }
    }

}
