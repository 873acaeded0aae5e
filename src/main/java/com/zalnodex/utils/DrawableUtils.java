/*
 * Resets a drawable to no state flags by giving it an empty state array, and ignores a null
 * drawable.
 */
package com.zalnodex.utils;

import android.graphics.drawable.Drawable;

public class DrawableUtils {
    private static final int[] EMPTY_STATE = new int[]{};

    public static void clearState(Drawable drawable) {
        if (drawable != null)
            drawable.setState(EMPTY_STATE);
    }
}
