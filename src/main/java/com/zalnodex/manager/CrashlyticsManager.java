/*
 * Forwards exceptions to Firebase Crashlytics only while reporting is switched on by the startup
 * configuration. The switch is read from preferences when the singleton is created, then updated
 * and persisted by serviceUpdate, so the last server value carries over to the next launch.
 */
package com.zalnodex.manager;

import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zalnodex.network.model.motherlode.startup.StartUpModel;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.PrefsManager;

public class CrashlyticsManager {

    private static CrashlyticsManager instance;

    /**
     * Stays false until a startup model has been processed at least once.
     */
    private boolean fabricEnabled = PrefsManager.getBoolean("fabric_enable_key", false);

    private CrashlyticsManager() {

    }

    public static CrashlyticsManager getInstance() {
        if (instance == null) {
            synchronized (CrashlyticsManager.class) {
                if (instance == null) {
                    instance = new CrashlyticsManager();
                }
            }
        }
        return instance;
    }

    public void logException(Throwable throwable) {
        logException(throwable, null);
    }

    public void serviceUpdate(StartUpModel model) {
        try {
            // Boolean.parseBoolean returns true only for "true", ignoring case. A missing service
            // or fabric node throws before this assignment, leaving both the field and the stored
            // preference as they were.
            fabricEnabled = Boolean.parseBoolean(model.service.fabric.enable);

            PrefsManager.putBoolean("fabric_enable_key", fabricEnabled);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.ERROR("FabricManager", e, "serviceUpdate");
        }
    }

    public void logException(Throwable throwable, @Nullable String message) {

        // When disabled, the message and the throwable are both dropped. Exceptions thrown by
        // Crashlytics itself are caught here, so they do not reach the caller.
        if (fabricEnabled) {
            try {
                FirebaseCrashlytics.getInstance().log(message);
                FirebaseCrashlytics.getInstance().recordException(throwable);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
