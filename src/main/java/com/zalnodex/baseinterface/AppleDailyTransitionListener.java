package com.zalnodex.baseinterface;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Empty implementation of MotionLayout.TransitionListener, so subclasses override only the
 * callbacks they need.
 */
public class AppleDailyTransitionListener implements MotionLayout.TransitionListener {
    @Override
    public void onTransitionStarted(MotionLayout motionLayout, int i, int i1) {

    }

    @Override
    public void onTransitionChange(MotionLayout motionLayout, int i, int i1, float v) {

    }

    @Override
    public void onTransitionCompleted(MotionLayout motionLayout, int i) {

    }

    @Override
    public void onTransitionTrigger(MotionLayout motionLayout, int i, boolean b, float v) {

    }
}
