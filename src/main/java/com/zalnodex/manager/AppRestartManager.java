/*
 * Watches every activity through Application lifecycle callbacks to decide when to restart the app
 * from the splash screen. When the last visible activity stops, it stores a restart time 30
 * minutes ahead in prefs. On a later start of any activity other than splash or deep link, it
 * checks whether that time has passed or startup config or the side menu is missing. If so, it
 * marks a restart as pending and finishes the task. The next stop then clears cached state and
 * relaunches SplashScreenActivity in a fresh task. Start and stop are also forwarded to
 * UrbanAirshipManager, and Lotame area info is logged on the first start after a stop.
 */
package com.zalnodex.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.zalnodex.activity.DeepLinkActivity;
import com.zalnodex.activity.SplashScreenActivity;
import com.zalnodex.logging.LoggingCentralTracker;
import com.zalnodex.lotame.LotameManager;
import com.zalnodex.manager.ad.SplashAdManager;
import com.zalnodex.utils.PrefsManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class AppRestartManager implements Application.ActivityLifecycleCallbacks {
  public final static String TAG = "AppRestartManager";
  public static final long NO_NEED_RESTART = -1L;
  private static AppRestartManager instance;
  /**
   * Only startedCount and stoppedCount are read in this class; their difference tells whether any
   * activity is visible.
   */
  private int startedCount;
  private int stoppedCount;
  private int resumedCount;
  private int pausedCount;
  /**
   * Set on each stop of an activity other than splash or deep link, and consumed on the next such
   * start.
   */
  private boolean lotamePending;
  private boolean restartPending;

  /**
   * Chooses the finishing call by SDK level and skips an activity that is null or already
   * finishing.
   */
  private void finishTask(Activity activity) {
    if (activity != null && !activity.isFinishing()) {
      if (Build.VERSION.SDK_INT >= 21) {
        activity.finishAndRemoveTask();
      }
      else if (Build.VERSION.SDK_INT >= 16 && Build.VERSION.SDK_INT < 21) {
        activity.finishAffinity();
      }
      else {
        ActivityCompat.finishAffinity(activity);
      }
    }
  }

  /**
   * Returns the stored timestamp, or -1 when none is stored. If reading fails, the stored value is
   * reset to -1.
   */
  private long getNextRestartTime() {
    long restartTime = NO_NEED_RESTART;
    try {
      restartTime = PrefsManager.getLong("RESTART_APP_TIME", NO_NEED_RESTART);
      if (restartTime != NO_NEED_RESTART) {
        return restartTime;
      }
    }
    catch (Exception e) {
      saveNeedRestartTime(NO_NEED_RESTART);
      Log.d(TAG, "Fail to get next restart time");
    }
    return NO_NEED_RESTART;
  }

  private boolean hasVisibleActivity() {
    // Example: three starts and two stops leave one activity visible.
    return startedCount > stoppedCount;
  }


  private boolean needsConfigRestart() {
    boolean needsConfigRestart = StartUpManager.getInstance().getStartUpModel().version == null
        || SideMenuManager.getInstance().getSideMenuList().isEmpty();
    Log.d(TAG, "needConfigRestart: " + needsConfigRestart);
    return needsConfigRestart;
  }

  private boolean needsSessionRestart() {
    long nextRestartTime = getNextRestartTime();
    // Example: backgrounded at 10:00, the stored time is 10:30, so a start at 10:31 gives true.
    boolean needsSessionRestart = nextRestartTime != NO_NEED_RESTART
        && Calendar.getInstance().getTimeInMillis() > nextRestartTime;
    Log.d(TAG, "needSessionRestart: " + needsSessionRestart);
    return needsSessionRestart;
  }

  private void clearAppState() {
    APICacheManager.getInstance().clearAllCache();
    APIManager.getInstance().cancelPendingRequests();
    SplashAdManager.getInstance().releaseAdManagerAdView();
    BrandManager.getInstance().init();
  }

  public static AppRestartManager getInstance() {
    if (instance == null) {
      instance = new AppRestartManager();
    }
    return instance;
  }

  /**
   * Clears state and resets the restart time before System.exit, because nothing runs after the
   * process ends.
   */
  public void confirmQuitWithUser(Activity resumedActivity) {
    clearAppState();
    saveNeedRestartTime(NO_NEED_RESTART);
    LoggingCentralTracker.getInstance().appExit();
    finishTask(resumedActivity);
    System.gc();
    try {
      System.exit(0);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void init(Application application) {
    application.registerActivityLifecycleCallbacks(this);
  }

  @Override
  public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {

  }

  @Override
  public void onActivityStarted(@NonNull Activity startedActivity) {
    Log.d(TAG, "onActivityStarted: " + startedActivity.getLocalClassName() );
    startedCount++;
    UrbanAirshipManager.getInstance().onStart(startedActivity);
    // Splash and deep-link starts skip the restart check and the Lotame logging, so the restart
    // flow cannot trigger on its own relaunch.
    if (startedActivity instanceof SplashScreenActivity ||
        startedActivity instanceof DeepLinkActivity) {
      return;
    }
    if (needsSessionRestart() || needsConfigRestart()) {
      saveNeedRestartTime(NO_NEED_RESTART);
      restartPending = true;
      Log.d(TAG, "restart app: ");
      // The relaunch itself happens in onActivityStopped once restartPending is seen.
      finishTask(startedActivity);
    }
    // Reset on every checked start, so a new 30-minute window starts only from the next move to
    // the background.
    saveNeedRestartTime(NO_NEED_RESTART);
    if (lotamePending) {
      lotamePending = false;
      LotameManager.INSTANCE.logLotameAreaInfo();
    }
  }

  @Override
  public void onActivityResumed(@NonNull Activity resumedActivity) {
    resumedCount++;
  }

  @Override
  public void onActivityPaused(@NonNull Activity activity) {
    pausedCount++;
  }

  @Override
  public void onActivityStopped(@NonNull Activity stoppedActivity) {
    Log.d(TAG,"onActivityStopped: " + stoppedActivity.getLocalClassName() );
    stoppedCount++;
    UrbanAirshipManager.getInstance().onStop(stoppedActivity);
    if (stoppedActivity instanceof SplashScreenActivity ||
        stoppedActivity instanceof DeepLinkActivity) {
      return;
    }
    lotamePending = true;
    if (restartPending) {
      restartPending = false;
      clearAppState();
      Intent mStartActivity = new Intent(stoppedActivity, SplashScreenActivity.class);
      // Clears the existing task and makes the splash screen the root of a new one.
      mStartActivity.setFlags(
          Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
      );
      stoppedActivity.startActivity(mStartActivity);
      return;
    }
    // Saves a time only when no started activity remains, that is, when the app has gone to the
    // background.
    if(!hasVisibleActivity()){
      Log.d(TAG, "saveNeedRestartTime(nextRestartTime)" );
      // restart is due 30 minutes after the app went to background
      saveNeedRestartTime(Calendar.getInstance().getTimeInMillis() + 1800000L);
    }
  }

  @Override
  public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

  }

  @Override
  public void onActivityDestroyed(@NonNull Activity activity) {

  }

  /**
   * A value of -1 means no restart is due. The formatted date is only for the log, and failures
   * are logged rather than thrown.
   */
  public void saveNeedRestartTime(long nextAppRestartTimeStamp) {
    try {
      PrefsManager.putLong("RESTART_APP_TIME", nextAppRestartTimeStamp);
      try {
        if (nextAppRestartTimeStamp == NO_NEED_RESTART) {
          Log.d(TAG, "reset next restart time: " + NO_NEED_RESTART);
        }
        else {
          String nextRestartTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(
              nextAppRestartTimeStamp
          );
          Log.d(TAG, "save next restart time: " + nextRestartTime);
        }
      }
      catch (Exception e) {
        Log.e(TAG, "Fail to parse next restart time");
      }
    }
    catch (Exception e) {
      Log.e(TAG, "Fail to save next restart time");
    }
  }
}
