/*
 * Opens a weather detail page for page script in a Custom Tab. The relative path is joined to the
 * current server URL and its slashes are normalised. A gps type parameter is added when fine
 * location permission is granted.
 */
package com.zalnodex.baseinterface;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.zalnodex.R;
import com.zalnodex.manager.APIManager;

public final class WeatherEventJavascriptInterface {
    public static final String EXPOSE_WEATHER = "AndroidFunction";

    private Context context;

    public WeatherEventJavascriptInterface(Context context) {
        this.context = context;
    }

    private boolean hasLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED;
    }

    @JavascriptInterface
    public void showWeatherDetail(String rightURL) {
        rightURL = APIManager.getInstance().getCurrentServerUrl(true) + rightURL;
        rightURL = rightURL.replace("//", "/");
        rightURL = rightURL.replace(":/", "://");

        Uri uri;

        // The parameter is added only if neither form is already present; it is joined with & when
        // the URL already has a query and with ? otherwise.
        if (hasLocationPermission(context) && !rightURL.contains("?Type=gps") && !rightURL.contains("&Type=gps")) {
            rightURL = new StringBuffer(rightURL).append(rightURL.contains("?") ? "&Type=gps" : "?Type=gps").toString();
            uri = Uri.parse(rightURL);
        } else {
            uri = Uri.parse(rightURL);
        }

        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                .setToolbarColor(context.getResources().getColor(R.color.navigation_bar_bg))      // set toolbar colour
                .setStartAnimations(context, R.anim.slide_right_in, R.anim.slide_out_left) //set start animation
                .setExitAnimations(context, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                .setShowTitle(true)
                .build();

        customTabsIntent.launchUrl(context, uri);
    }


}
