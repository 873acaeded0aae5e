package com.zalnodex.leftmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holder of the expand/collapse mark of a side menu group: its content is turned half a circle
 * while the group is expanded.
 */
public class ExpandableItemIndicator extends FrameLayout {

    public ExpandableItemIndicator(Context context) {
        super(context);
    }

    public ExpandableItemIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableItemIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setExpandedState(boolean isExpanded, boolean animate) {
        float rotation = isExpanded ? 180f : 0f;
        if (animate) {
            animate().rotation(rotation).start();
        } else {
            setRotation(rotation);
        }
    }
}
