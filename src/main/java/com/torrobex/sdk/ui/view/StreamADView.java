package com.torrobex.sdk.ui.view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A row of a list that holds a stream ad.
 */
public class StreamADView extends FrameLayout {
    public StreamADView(Context context) {
        super(context);
    }
}
