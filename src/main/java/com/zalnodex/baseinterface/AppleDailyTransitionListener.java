/*
 * Implements every MotionLayout.TransitionListener callback with an empty body, so a subclass can
 * override only the callbacks it needs and the others do nothing.
 */
package com.zalnodex.baseinterface;

import androidx.constraintlayout.motion.widget.MotionLayout;

public class AppleDailyTransitionListener implements MotionLayout.TransitionListener {
    @Override
    public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {

    }

    @Override
    public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {

    }

    @Override
    public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {

    }

    @Override
    public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {

    }
}
