package com.zalnodex.utils.exts.view;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * View helpers.
 */
public class ViewUtils {

    /**
     * Whether the point (in the parent's coordinates) lies inside the view's bounds, moved by its
     * rounded translation.
     */
    public static boolean hitTest(View view, int x, int y) {
        int translationX = (int) (ViewCompat.getTranslationX(view) + 0.5f);
        int translationY = (int) (ViewCompat.getTranslationY(view) + 0.5f);
        int left = view.getLeft() + translationX;
        int right = view.getRight() + translationX;
        int top = view.getTop() + translationY;
        int bottom = view.getBottom() + translationY;
        return x >= left && x <= right && y >= top && y <= bottom;
    }

    /**
     * Sets a background colour given as "#RRGGBB" or "#AARRGGBB"; an empty value leaves the view
     * unchanged.
     */
    public static void setBackgroundColor(View view, String color) {
        if (!TextUtils.isEmpty(color)) {
            view.setBackgroundColor(Color.parseColor(color));
        }
    }
}
