package com.zalnodex.utils.exts.view;

import android.os.Build;
import android.view.ViewTreeObserver;
import android.widget.TextView;

/**
 * This will ellipsize a TextView if its text doesn't fit in a single line.
 */
final class LayoutEllipsizeListener implements ViewTreeObserver.OnGlobalLayoutListener {

        /**
         * The original text is kept here, so the ellipsis is always measured from the full string
         * and not from text already shortened.
         */
        final TextView textView;
        final String text;

        LayoutEllipsizeListener(TextView textView, String text) {
            this.textView = textView;
            this.text = text;
        }

        @Override
        public void onGlobalLayout() {

            // Post so that we will ellipsize after onMeasure() finishes
            textView.post(new EllipsizeTextRunnable(this));
            // Remove the listener after firing so that it's only triggered once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                // removeOnGlobalLayoutListener only exists from API 16; earlier releases offer
                // only the deprecated name.
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
            else {
                // noinspection deprecation
                textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        }
    }
