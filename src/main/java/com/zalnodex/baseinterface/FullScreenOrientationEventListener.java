/*
 * Watches device orientation and calls showFullScreen on a turn to landscape and closeFullScreen
 * on a turn back to upright. Each reading runs the show check first and the close check second.
 * Each check keeps its own timestamps, accumulated time and arm flag, so it fires once and then
 * waits until the opposite pose re-arms it. A landscape reading arms the close check, and a
 * reading in 0–69 or 291–359 degrees re-arms the show check.
 */
package com.zalnodex.baseinterface;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

import com.zalnodex.utils.LogUtil;

public class FullScreenOrientationEventListener extends OrientationEventListener {
    /**
     * When true, every reading and every accumulated time is written to the debug log.
     */
    public static final boolean ENABLE_LOG = true;
    public static final String TAG = FullScreenOrientationEventListener.class.getSimpleName();
    long lastRotateTime = 0;
    long currentRotateTime = 0;
    long accumulatedRotateTime = 0;
    boolean allowFullScreenRotate = true;

    long lastCloseRotateTime = 0;
    long currentCloseRotateTime = 0;
    long accumulatedCloseRotateTime = 0;
    boolean closeAllowFullScreenRotate = false;
    OrientationCallBack orientationCallBack;

    public FullScreenOrientationEventListener(Context context) {
        super(context, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public FullScreenOrientationEventListener(Context context, int rateType) {
        super(context, rateType);
    }

    /**
     * Accumulates time only while armed and within about 30 degrees of upright (0–29 or 329–359).
     * A reading of -1, which the platform sends when orientation is unknown, matches no band and
     * only updates the timestamp.
     */
    private void updateCloseFullScreen(int orientation) {
        if ((orientation >= 0 && orientation < 30) || (orientation > 328 && orientation <= 359)) {
            // record start rotate time
            if (closeAllowFullScreenRotate) {
                currentCloseRotateTime = System.currentTimeMillis();
                if (lastCloseRotateTime == 0) {
                    lastCloseRotateTime = currentCloseRotateTime;
                }

                accumulatedCloseRotateTime = accumulatedCloseRotateTime + (currentCloseRotateTime - lastCloseRotateTime);
                if (ENABLE_LOG) LogUtil.DEBUG(TAG, "closeAccumulatedRotateTime: " + accumulatedCloseRotateTime);
            }
        }
        if (((orientation >= 250 && orientation <= 290) || (orientation >= 70 && orientation <= 110)) && !closeAllowFullScreenRotate) {
            accumulatedCloseRotateTime = 0;
            closeAllowFullScreenRotate = true;
        }
        // Stamped on every reading, so the close check fires on the first upright reading after
        // arming, by the same gap rule as updateShowFullScreen.
        lastCloseRotateTime = System.currentTimeMillis();

        if (accumulatedCloseRotateTime >= 1) {
            //reset close accumulate time after meet the condition
            accumulatedCloseRotateTime = 0;
            closeAllowFullScreenRotate = false;
            if (null != orientationCallBack)
                orientationCallBack.closeFullScreen();
        }
    }

    private void updateShowFullScreen(int orientation) {

        // Landscape band: 70–110 or 250–290 degrees.
        if (((orientation >= 250 && orientation <= 290) || (orientation >= 70 && orientation <= 110))) {
            if (allowFullScreenRotate) {
                // record start rotate time
                currentRotateTime = System.currentTimeMillis();
                if (lastRotateTime == 0) {
                    lastRotateTime = currentRotateTime;
                }
                accumulatedRotateTime = accumulatedRotateTime + (currentRotateTime - lastRotateTime);
                if (ENABLE_LOG) LogUtil.DEBUG(TAG, "accumulatedRotateTime: " + accumulatedRotateTime);
            }
        }

        if ((orientation >= 0 && orientation < 70) || (orientation > 290 && orientation <= 359)) {
            if (!allowFullScreenRotate) {
                accumulatedRotateTime = 0;
                allowFullScreenRotate = true;
            }
        }
        // Because this is stamped on every call, the first landscape reading adds the gap since
        // the reading before it. A reading 200 ms after the previous one adds 200, which meets the
        // check below and fires at once. Only the very first reading, while lastRotateTime is
        // still 0, adds nothing.
        lastRotateTime = System.currentTimeMillis();

        // Resetting and disarming here makes showFullScreen fire once per turn; if no callback is
        // set, nothing is called.
        if (accumulatedRotateTime >= 1) {
            //reset accumulate time after meet the condition
            accumulatedRotateTime = 0;
            allowFullScreenRotate = false;
            if (null != orientationCallBack)
                orientationCallBack.showFullScreen();
        }

    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (ENABLE_LOG) LogUtil.DEBUG(TAG, "orientation: " + orientation);
        updateShowFullScreen(orientation);
        updateCloseFullScreen(orientation);
    }

    public void setAllowFullScreenRotate(boolean allowFullScreenRotate) {
        this.allowFullScreenRotate = allowFullScreenRotate;
    }

    public void setCloseAllowFullScreenRotate(boolean allowFullScreenRotate) {
        this.closeAllowFullScreenRotate = allowFullScreenRotate;
    }

    public void setOrientationCallBack(OrientationCallBack orientationCallBack) {
        this.orientationCallBack = orientationCallBack;
    }

    public interface OrientationCallBack {
        void showFullScreen();

        void closeFullScreen();
    }

}
