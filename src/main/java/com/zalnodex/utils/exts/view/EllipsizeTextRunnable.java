/*
 * Runnable that shortens the owning listener's stored text to fit on one line of its TextView,
 * adds an ellipsis at the end, and puts the result back into the view.
 */
package com.zalnodex.utils.exts.view;

import android.text.TextUtils;

class EllipsizeTextRunnable implements Runnable {
        final LayoutEllipsizeListener listener;

        EllipsizeTextRunnable(LayoutEllipsizeListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {

            // The width available for text is the measured width minus left and right padding, so
            // this needs a finished measure pass; that is why the listener posts this runnable
            // instead of running it directly.
            CharSequence ellipsizedText = TextUtils.ellipsize(listener.text, listener.textView.getPaint(),
                    listener.textView.getMeasuredWidth() - listener.textView.getPaddingLeft()
                            - listener.textView.getPaddingRight(), TextUtils.TruncateAt.END);

            listener.textView.setText(ellipsizedText);
        }
    }
