/*
 * Initializes the Google Mobile Ads SDK at application start, but only for non-production builds
 * where Utils.isTWML or Utils.isTWN holds; the same check is public as isMatchRuleForOpenDFPMenu.
 */
package com.zalnodex.manager;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.zalnodex.utils.Utils;

public class MobileAdManager {

  private static final MobileAdManager instance = new MobileAdManager();

  private MobileAdManager() {
  }

  public static MobileAdManager getInstance() {
    return instance;
  }

  public void init(Application application) {
    if (isMatchRuleForOpenDFPMenu()) {
      MobileAds.initialize(application);
    }
  }

  public boolean isMatchRuleForOpenDFPMenu() {

    //Do not enable on production build
    return !Utils.isProductionBuild()
        &&
        //TWN or TWML
        (Utils.isTWML()
            || Utils.isTWN());
  }
}
