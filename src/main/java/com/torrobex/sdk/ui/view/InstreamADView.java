package com.torrobex.sdk.ui.view;

import android.app.Activity;
import android.graphics.Rect;

import com.torrobex.sdk.StreamHelper;
import com.torrobex.sdk.model.ADProfile;

/**
 * A stream ad inside a list; it plays while started and counts as seen once it is shown on
 * screen.
 */
public class InstreamADView extends StreamADView {
    final ADProfile profile;
    final StreamHelper.TransientProperties props;
    boolean started = false;

    public InstreamADView(Activity activity, ADProfile profile, StreamHelper.TransientProperties props) {
        super(activity);
        this.profile = profile;
        this.props = props;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public void updateVisibility() {
        if (started && getGlobalVisibleRect(new Rect())) {
            props.setEngaged(true);
        }
    }
}
