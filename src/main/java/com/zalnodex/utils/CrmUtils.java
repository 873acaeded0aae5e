/*
 * Decides whether the CRM service should be shown, using a show counter stored under
 * "CRM_SHOW_TIME" and the last seen service version stored under "CRM_SERVICE_VERSION" in
 * PrefsManager. isNeedToShowService compares the counter with the startup config's showTime, and
 * resets it whenever the config's version differs from the stored one. The counter only grows
 * through increaseCRMShowTimeValue. addCRMValueOnQueue adds the URL-decoded CRM pixel value to a
 * caller's parameter map.
 */
package com.zalnodex.utils;

import android.net.Uri;

import com.zalnodex.logging.provider.PixelTrackerHelper;
import com.zalnodex.network.model.motherlode.startup.StartUpModel;

import java.util.Map;

public class CrmUtils {


    public static void addCRMValueOnQueue(Map<String, String> queueMap) {

        String crmValue = PixelTrackerHelper.getCRMPixelValue();

        // Uri.decode turns percent escapes back into characters, so "a%20b" is stored as "a b".
        String crm = Uri.decode(crmValue);

        // Replaces any "crm" entry already in the caller's map.
        queueMap.put("crm", crm);

    }

    public static void increaseCRMShowTimeValue() {
        // With nothing stored the count starts at 0, so the first call stores 1.
        int runningCount = PrefsManager.getInt("CRM_SHOW_TIME", 0);

        runningCount += 1;

        PrefsManager.putInt("CRM_SHOW_TIME", runningCount);

        LogUtil.DEBUG("CrmUtils", "serviceCount: " + runningCount);
    }

    /**
     * Returns true only when enable parses as true and the count, after any version reset, is
     * below showTime. Any parse failure or missing config field is caught and gives false.
     */
    public static boolean isNeedToShowService(StartUpModel startUpModel) {
        try {
            boolean enableCRM = Boolean.parseBoolean(startUpModel.service.crm.enable);
            int startUpServiceShowingCount = Integer.parseInt(startUpModel.service.crm.showTime);
            int runningCount = PrefsManager.getInt("CRM_SHOW_TIME", 0);

            // Versions are compared as floats, so "1.10" and "1.1" count as the same version and
            // cause no reset.
            float serviceVersion = Float.parseFloat(startUpModel.service.crm.version);
            float oldServiceVersion = PrefsManager.getFloat("CRM_SERVICE_VERSION", 0f);

            LogUtil.DEBUG("CrmUtils", "serviceVersion: " + serviceVersion);
            LogUtil.DEBUG("CrmUtils", "previousVersion: " + oldServiceVersion);

            // The reset runs even when CRM is disabled. Example: stored count 3 at version 1.0,
            // and a config with version 2.0 and showTime 3, gives count 0, and 0 < 3 returns true.
            if (serviceVersion != oldServiceVersion) {
                LogUtil.DEBUG("CrmUtils", "isNewVersion");
                PrefsManager.putInt("CRM_SHOW_TIME", 0);
                PrefsManager.putFloat("CRM_SERVICE_VERSION", serviceVersion);
                runningCount = 0;
            }

            if (enableCRM) {
                LogUtil.DEBUG("CrmUtils", "startUpServiceShowingCount: " + startUpServiceShowingCount);
                LogUtil.DEBUG("CrmUtils", "serviceCount:" + runningCount);
                // A showTime of 0 or less never shows the service.
                if (runningCount < startUpServiceShowingCount) {
                    LogUtil.DEBUG("CrmUtils", "need to show crm");
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
