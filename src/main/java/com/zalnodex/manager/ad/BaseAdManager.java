/*
 * Base for ad managers. It builds AdManagerAdView instances and can add a tap target that opens
 * the Google Mobile Ads debug menu for a given ad view. The debug overlay is added only when
 * MobileAdManager's rule matches and SettingManager allows the menu. Its size, colour and position
 * depend on the kind of parent it is added to.
 */
package com.zalnodex.manager.ad;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.zalnodex.R;
import com.zalnodex.manager.MobileAdManager;
import com.zalnodex.manager.SettingManager;
import com.zalnodex.utils.Utils;

public class BaseAdManager {
    protected AdManagerAdView createAdView(Context context) {
        // The view is built on the application context, so when an Activity is passed its display
        // metrics are read here and stored as a tag under R.id.DisplayMetrics; other contexts get
        // no such tag.
        AdManagerAdView adView = new AdManagerAdView(context.getApplicationContext());
        // Keep the activity's display metrics on the ad view.
        if (context instanceof Activity) {
            DisplayMetrics outMetrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
            adView.setTag(R.id.DisplayMetrics, outMetrics);
        }
        return adView;
    }

    public final void trackingDFPDebugMenuMode(final ViewGroup parent, final AdManagerAdView adView, ViewGroup.LayoutParams params) {
        if (MobileAdManager.getInstance().isMatchRuleForOpenDFPMenu() && SettingManager.getInstance().isAllowOpenDFPDebugMenu()) {
            final TextView tv = new TextView(parent.getContext());
            tv.setText("Click Here \n Open DFP DEBUG Menu.");
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.red));
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removing the overlay first means one tap opens the menu only once for this
                    // overlay.
                    parent.removeView(tv);
                    MobileAds.openDebugMenu(parent.getContext(), adView.getAdUnitId());
                }
            });
            // A RelativeLayout parent gets a large overlay with the given params. Any other parent
            // gets the view added at index 0, with a full-width, 100dp-high default when params is
            // null.
            if (parent instanceof RelativeLayout) {
                tv.setTextSize(50);
                tv.setBackgroundColor(ContextCompat.getColor(parent.getContext(), R.color.transparent99));
                parent.addView(tv, params);
            } else {
                tv.setTextSize(25);
                tv.setBackgroundColor(ContextCompat.getColor(parent.getContext(), R.color.image_view_background_color));
                if (params == null) {
                    params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dp2px(100, parent.getContext()));
                }
                parent.addView(tv, 0, params);
            }
        }
    }
}
