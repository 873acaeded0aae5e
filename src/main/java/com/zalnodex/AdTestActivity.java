package com.zalnodex;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.zalnodex.activity.base.BaseFragmentActivity;
import com.zalnodex.manager.ad.AdTagManager;

/**
 * DFP debug page: shows the ad unit of the splash ad; a tap opens the ad SDK's debug menu for it.
 */
public class AdTestActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String adUnitId = AdTagManager.getInstance().getAdTagFullPath(AdTagManager.getInstance().getIndexSplashAdTag());
        TextView adUnitView = new TextView(this);
        adUnitView.setGravity(Gravity.CENTER);
        adUnitView.setText(adUnitId);
        adUnitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobileAds.openDebugMenu(AdTestActivity.this, adUnitId);
            }
        });
        setContentView(adUnitView);
    }
}
