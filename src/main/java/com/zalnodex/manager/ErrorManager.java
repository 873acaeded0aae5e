/*
 * Installs a process-wide default uncaught-exception handler. It reports the throwable to
 * Crashlytics and Firebase, logs it, then ends the process with exit status 2. init should run
 * early so crashes on any thread pass through it.
 */
package com.zalnodex.manager;

import com.zalnodex.logging.provider.FirebaseManager;
import com.zalnodex.utils.LogUtil;

public class ErrorManager {

    public static final String TAG = "ErrorManager";

    private static ErrorManager instance;

    public static ErrorManager getInstance() {
        if (instance == null) {
            instance = new ErrorManager();
        }
        return instance;
    }

    private ErrorManager() {
    }

    public void init() {
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable error) {

                // Each reporter has its own try block, so a failure in Crashlytics reporting still
                // lets Firebase reporting and the final log run.
                try {
                    CrashlyticsManager.getInstance().logException(error);
                    LogUtil.DEBUG(TAG, "FabricManager report success");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                try {
                    FirebaseManager.getInstance().logException(error);
                    LogUtil.DEBUG(TAG, "FirebaseManager report success");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                LogUtil.ERROR(TAG, error, "======== ***MotherLodeError ***   ===========\n");
                System.exit(2);
            }
        });
    }
}
