/*
 * Slides a footer view down out of sight once nested content scrolls more than its height in one
 * direction, and slides it back when the scroll turns the other way. onNestedPreScroll keeps a
 * signed running distance that resets on each change of direction. The hide animation marks the
 * view GONE at its end and the show animation marks it VISIBLE at its start. A cancelled animation
 * starts the opposite one.
 */
package com.zalnodex.baseinterface;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class QuickReturnFooterBehavior extends CoordinatorLayout.Behavior<View> {
    private static final Interpolator interpolator = new FastOutSlowInInterpolator();
    private int scrollDistance;

    public QuickReturnFooterBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Slides the view down by its own height over 200 ms and marks it GONE when done; if the slide
     * is cancelled, its cancel callback runs showView instead.
     */
    private void hideView(final View view) {
        ViewPropertyAnimator animator = view.animate()
                .translationY(view.getHeight())
                .setInterpolator(interpolator)
                .setDuration(200);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                showView(view);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        animator.start();
    }













    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes) {
        // Only vertical nested scrolls are followed, so horizontal ones never reach the pre-scroll
        // handling below.
        return (nestedScrollAxes & View.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed) {
        // reset of scroll direction change
        if ((dy > 0 && scrollDistance < 0) || (dy < 0 && scrollDistance > 0)) {
            // Cancelling here fires the running animation's cancel callback, which starts the
            // opposite animation.
            child.animate().cancel();
            scrollDistance = 0;
        }

        // track scroll distance
        scrollDistance += dy;

        // check
        if (scrollDistance > child.getHeight() && child.getVisibility() == View.VISIBLE
                && child.getTranslationY() == 0) {
            // Reached only while the view is visible and at rest, which keeps a second hide from
            // starting mid-slide. For a 150 px footer, downward steps of 60 reach 180 on the third
            // step and hide it.
            hideView(child);
        } else if (scrollDistance < 0 && child.getVisibility() == View.GONE) {
            showView(child);
        }
    }

    /**
     * Marks the view VISIBLE as the 200 ms slide back to zero starts; a cancel runs hideView.
     */
    private void showView(View view) {

        ViewPropertyAnimator animator = view.animate()
                .translationY(0)
                .setInterpolator(interpolator)
                .setDuration(200);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                hideView(view);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        animator.start();
    }
}
