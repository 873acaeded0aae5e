/*
 * Application entry point: installs MultiDex, records itself in a static instance, then starts the
 * app's managers in a fixed sequence in onCreate. It also holds a static activity-visible flag
 * that activities set through activityResumed and activityPaused. It forwards configuration
 * changes to SettingManager and clears the Volley image cache on low memory.
 */
package com.zalnodex;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import androidx.multidex.MultiDex;

import com.zalnodex.logging.LoggingCentralTracker;
import com.zalnodex.lotame.LotameManager;
import com.zalnodex.manager.APIManager;
import com.zalnodex.manager.AppRestartManager;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.ErrorManager;
import com.zalnodex.manager.FacebookManager;
import com.zalnodex.manager.ImageLoaderManager;
import com.zalnodex.manager.LeakCanaryManager;
import com.zalnodex.manager.MobileAdManager;
import com.zalnodex.manager.SettingManager;
import com.zalnodex.manager.UrbanAirshipManager;
import com.zalnodex.manager.VolleyImageLoaderManager;
import com.zalnodex.manager.ad.VideoAdManager;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.PrefsManager;

public class MainApplication extends Application {

    public static final String TAG = "MainApplication";

    private static MainApplication instance;

    /**
     * Starts false and changes only through activityResumed and activityPaused, so it reads false
     * until some caller reports a resume.
     */
    private static boolean activityVisible = false;

	public static void activityPaused() {
        activityVisible = false;
    }

    public static void activityResumed() {
        activityVisible = true;
    }

    public static MainApplication getInstance() {
		return instance;
	}

    public static boolean isActivityVisible() {
        return activityVisible;
    }

    @Override
    protected void attachBaseContext(Context context){
        super.attachBaseContext(context);
        // Runs in attachBaseContext so classes in secondary dex files can load before onCreate and
        // the managers it starts.
        MultiDex.install(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        SettingManager.getInstance().onConfigurationChanged(newConfig, this);
    }

    @Override
	public void onCreate() {
        // Paired with the same call at the end of onCreate to bracket startup time.
        LogUtil.TIME(TAG, "onCreate");

        super.onCreate();
		// Set before any manager init so code those calls reach can already use getInstance.
		instance = this;

		LogUtil.init();

        LeakCanaryManager.getInstance().init(this);
        ErrorManager.getInstance().init();
        LoggingCentralTracker.getInstance().init(this);
        ImageLoaderManager.getInstance().init();
        APIManager.getInstance().init();
        BrandManager.getInstance().init();
        VideoAdManager.getInstance().init();
        UrbanAirshipManager.getInstance().init(this);
        AppRestartManager.getInstance().init(this);

        // Drops the saved mute flag on each process start, so it does not carry over from a
        // previous run.
        PrefsManager.remove("arg_is_mute_on");
		FacebookManager.getInstance().init(this);

		MobileAdManager.getInstance().init(this);
        LotameManager.INSTANCE.init(this);

        LogUtil.TIME(TAG, "onCreate");
	}

    @Override
    public void onLowMemory() {
        super.onLowMemory();

        VolleyImageLoaderManager.getInstance().clearCache();
    }

    @Override
    public void onTerminate() {
        // Android calls onTerminate only in emulated processes, never on production devices.
        super.onTerminate();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }
}
