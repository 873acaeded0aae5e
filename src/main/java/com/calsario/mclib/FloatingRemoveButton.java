/*
 * A remove icon that stays invisible until show() places it centred horizontally, BOTTOM_MARGIN
 * pixels above the bottom of the screen, and plays the show animation. hide() plays the hide
 * animation. The shaking flag records shake() so that stopShake() clears animations only after a
 * shake was requested.
 */
package com.calsario.mclib;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class FloatingRemoveButton extends ImageView {

    private boolean shaking;
    public final static int BOTTOM_MARGIN = 200;

    private Animation hideAnimation;
    private Animation showAnimation;

    public FloatingRemoveButton(Context context) {
        super(context);
        setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setImageResource(R.drawable.general_remove);
        setVisibility(INVISIBLE);

        showAnimation = AnimationUtils.loadAnimation(context, R.anim.floating_icon_close_button_show);
        hideAnimation = AnimationUtils.loadAnimation(context, R.anim.floating_icon_close_button_hide);
        Animation shaking = AnimationUtils.loadAnimation(context, R.anim.floating_icon_close_button_shake);
    }

    public void hide() {
        setVisibility(INVISIBLE);
        startAnimation(hideAnimation);
    }

    public void onMove(float x, float y) {
        
    }

    public void shake() {
        shaking = true;
    }

    public void show() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        setVisibility(VISIBLE);
        // getWidth and getHeight are 0 until the view has been laid out, so the centring is exact
        // only after layout. A 1080 px screen with a 120 px icon gives translationX 480.
        setTranslationX((displayMetrics.widthPixels - getWidth()) / 2);
        setTranslationY(displayMetrics.heightPixels - getHeight() - BOTTOM_MARGIN);
        startAnimation(showAnimation);
    }

    /**
     * Clears the view's animation only if shake() was called since the last stop, then resets the
     * flag.
     */
    public void stopShake() {
        if(shaking) {
            this.clearAnimation();
        }
        shaking = false;
    }
}
