/*
 * Opens web links either in a Custom Tab or through a plain view intent. supportCustomTabs asks
 * the package manager for installed browsers that also expose the Custom Tabs service. It returns
 * the first match in a fixed preference order as a SUPPORT_TYPE, or WEBVIEW when none qualifies.
 * openWithCustomTabsIfNeed checks isEnable first and returns false so the caller can open the link
 * another way. openUrlWithChromeCustomTabs always opens the link, picking the intent kind by the
 * detected type.
 */
package com.zalnodex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsService;

import com.zalnodex.R;
import com.zalnodex.manager.BrandManager;

import java.util.ArrayList;
import java.util.List;

public class ChromeCustomTabsHelper {

    // Custom tabs are always disabled.
    public static boolean isEnable(){
        return !Utils.isDevelopmentBuild() && false;
    }

    public static void openUrlWithChromeCustomTabs(Activity activity, String tabUrl){
        // The activity must be non-null, because both branches below dereference it even when
        // supportCustomTabs answers WEBVIEW for null.
        SUPPORT_TYPE type = supportCustomTabs(activity);
        if(type == SUPPORT_TYPE.WEBVIEW) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse(tabUrl));
            activity.startActivity(browserIntent);
        }else{
            // This tab is not pinned to the detected package, so the system picks the handler;
            // styling comes from app resources rather than the brand color used in
            // openWithCustomTabsIfNeed.
            CustomTabsIntent customTabsIntent =  new CustomTabsIntent.Builder()
                    .setToolbarColor(activity.getResources().getColor(R.color.navigation_bar_bg))
                    .setCloseButtonIcon(BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_arrow))
                    .setExitAnimations(activity, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                    .setStartAnimations(activity, R.anim.slide_right_in, R.anim.slide_out_left)
                    .setShowTitle(true)
                    .build();
            customTabsIntent.launchUrl(activity, Uri.parse(tabUrl));
        }
    }

    /**
     * Open the link with Chrome Custom Tabs if enabled and supported.
     *
     * @param activity activity
     * @param tabUrl url
     * @return if open by Chrome Tabs
     */
    public static boolean openWithCustomTabsIfNeed(final Activity activity, final String tabUrl){
        // isEnable yields false on every call, so this early return is always taken and the caller
        // must open the link itself.
        if(!isEnable()){
           return false;
        }

        SUPPORT_TYPE type = supportCustomTabs(activity);

        if(type == SUPPORT_TYPE.WEBVIEW)
            return false;

        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setShowTitle(true);
        builder.setToolbarColor(BrandManager.getInstance().getCurrentColor());

        CustomTabsIntent customTabsIntent = builder.build();
        // Pinning the detected package sends the tab to that browser rather than a chooser; type
        // cannot be WEBVIEW here, so getValue is non-null.
        customTabsIntent.intent.setPackage(type.getValue());
        customTabsIntent.launchUrl(activity, Uri.parse(tabUrl));
        return true;
    }

    public static SUPPORT_TYPE supportCustomTabs(Context context){
        if(context == null)
            return SUPPORT_TYPE.WEBVIEW;

        PackageManager pm = context.getPackageManager();

        // The URL only acts as a probe, so queryIntentActivities lists installed apps able to view
        // web pages.
        Intent activityIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
        List<ResolveInfo> browsers = pm.queryIntentActivities(activityIntent, 0);
        List<String> packagesSupportingCustomTabs = new ArrayList<>();
        for(ResolveInfo info : browsers){
            Intent serviceIntent = new Intent();
            serviceIntent.setAction(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION);
            serviceIntent.setPackage(info.activityInfo.packageName);
            // A browser is kept only if it also resolves the Custom Tabs connection service.
            if (pm.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info.activityInfo.packageName);
            }
        }

        // The check order sets the preference: if both the stable and beta packages qualify,
        // CHROME_STABLE is returned.
        if(packagesSupportingCustomTabs.contains(SUPPORT_TYPE.CHROME_STABLE.getValue())){
            return SUPPORT_TYPE.CHROME_STABLE;
        }else if(packagesSupportingCustomTabs.contains(SUPPORT_TYPE.CHROME_BETA.getValue())){
            return SUPPORT_TYPE.CHROME_BETA;
        }else if(packagesSupportingCustomTabs.contains(SUPPORT_TYPE.CHROME_DEV.getValue())){
            return SUPPORT_TYPE.CHROME_DEV;
        }else if(packagesSupportingCustomTabs.contains(SUPPORT_TYPE.CHROME_LOCAL.getValue())){
            return SUPPORT_TYPE.CHROME_LOCAL;
        }else{
            return SUPPORT_TYPE.WEBVIEW;
        }
    }


    public enum SUPPORT_TYPE{
        CHROME_STABLE("com.android.chrome"),
        CHROME_BETA("com.chrome.beta"),
        CHROME_DEV("com.chrome.dev"),
        CHROME_LOCAL("com.google.android.apps.chrome"),
        /**
         * The null package marks the fallback, so callers must test for WEBVIEW before using
         * getValue.
         */
        WEBVIEW(null);


        private String pkg;

        SUPPORT_TYPE(String pkg){
            this.pkg = pkg;
        }

        public String getValue(){
            return pkg;
        }
    }
}
