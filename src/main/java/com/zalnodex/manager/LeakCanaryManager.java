/*
 * isEnable returns false in every case, and init only calls it, so init changes no state.
 */
package com.zalnodex.manager;

import android.app.Application;

import com.zalnodex.utils.Utils;

public class LeakCanaryManager {

  private static LeakCanaryManager instance = new LeakCanaryManager();

  private LeakCanaryManager() {
  }

  public static LeakCanaryManager getInstance() {
    return instance;
  }

  public static boolean isEnable() {
    Utils.isDevelopmentBuild();

    return false;
  }

  public void init(Application application) {
    isEnable();
  }
}
