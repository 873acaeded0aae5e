package com.zalnodex.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text view for article text that the reader can select and copy. A selectable text view that is
 * detached and attached again (as when its page scrolls out and back) stops offering selection;
 * this one restores it on every attach, keeping its movement method.
 */
public class BaseSelectableTextView extends TextView {

    public BaseSelectableTextView(Context context) {
        super(context);
    }

    public BaseSelectableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseSelectableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isTextSelectable()) {
            // Turning the view off and on again rebuilds its selection handling.
            setEnabled(false);
            setEnabled(true);
        }
    }
}
