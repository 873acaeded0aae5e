package com.calsario.mclib;

/**
 * Told when an AnimateButton has finished moving to the point it was sent to.
 */
public interface AnimateButtonListener {

    void onFinishPlayAnimation();
}
