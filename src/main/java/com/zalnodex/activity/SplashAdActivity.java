/*
 * Shows the splash ad view prepared by SplashAdManager full screen on a black background with a
 * close button, and finishes when the ad closes or an in-app click event redirects. onCreate wraps
 * the ad's existing listener, so a close from the button or the ad itself restores that listener,
 * forwards onAdClosed to it and finishes. onDestroy detaches both listeners and destroys the view.
 */
package com.zalnodex.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AppEventListener;
import com.zalnodex.R;
import com.zalnodex.activity.base.BaseFragmentActivity;
import com.zalnodex.manager.DeepLinkManager;
import com.zalnodex.manager.MobileAdManager;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.manager.ad.SplashAdManager;

/**
 * utilize the DFP FullSize Banner to implement AdManager AD.
 */

public class SplashAdActivity extends BaseFragmentActivity {

    public static final String TAG = SplashAdActivity.class.getSimpleName();
    private AdManagerAdView adView;

    /**
     * Back is ignored unless the activity was started with isFromSplash true, which brings up
     * showQuitDialog.
     */
    @Override
    public void onBackPressed() {
        Intent intent = getIntent();
        boolean isFromSplash = intent.getBooleanExtra("isFromSplash", false);

        if(isFromSplash){
            showQuitDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the manager for this activity's lifecycle; onDestroy removes it.
        getLifecycle().addObserver(SplashAdManager.getInstance());

        adView = SplashAdManager.getInstance().getAdManagerAdView();
        // Without a prepared ad the activity closes at once; onDestroy still runs and skips its
        // adView cleanup.
        if (adView == null) {
            finish();
            return;
        }
        SplashAdManager.getInstance().getAdManagerAdView();

        //full screen ad
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Ad size is in dp, so pixels are divided by density, and the smaller ratio fits the whole
        // ad: 1080x1920 px at density 3 is 360x640 dp, and a 320x480 ad gives ratios 1.125 and
        // 1.33, so scale 1.125.
        float scale = Math.min(((float) metrics.widthPixels / adView.getAdSize().getWidth()) / metrics.density,
                ((float) metrics.heightPixels / adView.getAdSize().getHeight()) / metrics.density);
        adView.setScaleX(scale);
        adView.setScaleY(scale);

        //close button
        ImageView closeImageView = new ImageView(this);
        closeImageView.setFocusable(true);
        closeImageView.setClickable(true);
        closeImageView.setImageResource(R.drawable.general_close);
        closeImageView.setPadding(5, 5, 5, 5);
        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By click time the listener is the wrapper set below, which restores and notifies
                // the original listener.
                SplashAdActivity.this.adView.getAdListener().onAdClosed();
                SplashAdActivity.this.finish();
            }
        });

        RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Top-right corner, since no vertical rule is added.
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        RelativeLayout layout = new RelativeLayout(this);
        layout.setBackgroundColor(Color.BLACK);
        RelativeLayout.LayoutParams layerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layerParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        layout.addView(adView, layerParams);
        layout.addView(closeImageView, closeParams);

        // The debug overlay is attached at the bottom only when the manager's rule matches.
        if (MobileAdManager.getInstance().isMatchRuleForOpenDFPMenu()) {
            RelativeLayout.LayoutParams debugLayerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            debugLayerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            SplashAdManager.getInstance().trackingDFPDebugMenuMode(layout, adView, debugLayerParams);
        }

        // Captured before replacement so the wrapper can hand control back.
        final AdListener originalListener = adView.getAdListener();
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Restored before forwarding, so the forwarded call reaches the original listener
                // and not this wrapper again.
                adView.setAdListener(originalListener);
                adView.getAdListener().onAdClosed();
                finish();
            }
        });

        adView.setAppEventListener(new AppEventListener() {
            @Override
            public void onAppEvent(String name, String info) {
                switch (name) {
                    case "internalclick":
                        // info is used as a menu id; an unknown id leaves the ad on screen.
                        if (SideMenuManager.getInstance().getMenuItem(info) == null) {
                            break;
                        }

                        // Closes through the wrapper, then redirects to the menu item's action.
                        adView.getAdListener().onAdClosed();
                        finish();
                        DeepLinkManager.getInstance().executeReDirect(null, SplashAdActivity.this,
                                SideMenuManager.getInstance().getMenuItem(info).getAction());
                        break;

                    default:
                        break;
                }
            }
        });
        setContentView(layout);
    }

    @Override
    protected void onDestroy() {
        getLifecycle().removeObserver(SplashAdManager.getInstance());
        if (adView != null) {
            // Listeners are cleared before destroy so no callback reaches the finished activity.
            adView.setAdListener(null);
            adView.setAppEventListener(null);
            adView.destroy();
        }
        super.onDestroy();
    }
}
