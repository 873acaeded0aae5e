// Stand-in for android-youtube-player's PlayerUIController, old package: the two custom action
// buttons over the bottom-right corner of the player. There is no YouTube or full-screen button
// to show or hide.
package com.pierfrancescosoffritti.youtubeplayer.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class PlayerUIController {

    private final ImageView customAction1;
    private final ImageView customAction2;

    public PlayerUIController(FrameLayout playerView) {
        Context context = playerView.getContext();
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        LinearLayout bar = new LinearLayout(context);
        customAction1 = new ImageView(context);
        customAction2 = new ImageView(context);
        bar.addView(customAction1, new LinearLayout.LayoutParams(size, size));
        bar.addView(customAction2, new LinearLayout.LayoutParams(size, size));
        customAction1.setVisibility(View.GONE);
        customAction2.setVisibility(View.GONE);
        playerView.addView(bar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    public void showYouTubeButton(boolean show) {
    }

    public void showFullscreenButton(boolean show) {
    }

    public void setCustomAction1(Drawable icon, View.OnClickListener listener) {
        customAction1.setImageDrawable(icon);
        customAction1.setOnClickListener(listener);
    }

    public void setCustomAction2(Drawable icon, View.OnClickListener listener) {
        customAction2.setImageDrawable(icon);
        customAction2.setOnClickListener(listener);
    }

    public void showCustomAction1(boolean show) {
        customAction1.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showCustomAction2(boolean show) {
        customAction2.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
