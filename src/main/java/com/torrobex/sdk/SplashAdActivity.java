package com.torrobex.sdk;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Shows the splash ad being shown (SplashAD.show) full screen; a tap closes it.
 */
public class SplashAdActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SplashAD.showing == null) {
            finish();
            return;
        }
        FrameLayout frame = new FrameLayout(this);
        frame.setBackgroundColor(Color.BLACK);
        frame.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        setContentView(frame);
    }

    @Override
    protected void onDestroy() {
        if (isFinishing() && SplashAD.showing != null) {
            SplashAD.showing.onClosed();
        }
        super.onDestroy();
    }
}
