package com.torrobex.sdk.ui.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.torrobex.sdk.StreamHelper;
import com.torrobex.sdk.model.ADProfile;

/**
 * An ad shown between the pages or rows of content.
 */
public class FeedAdView extends FrameLayout {
    ADProfile profile;
    StreamHelper.TransientProperties props;
    boolean started = false;

    public FeedAdView(Activity activity) {
        super(activity);
    }

    public void bind(String placementId, String cacheKey, ADProfile profile, StreamHelper.TransientProperties props, int hintHeight, boolean isBanner) {
        this.profile = profile;
        this.props = props;
        if (hintHeight > 0) {
            setMinimumHeight(hintHeight);
        }
    }

    public void start() {
        started = true;
        if (props != null) {
            props.setEngaged(true);
        }
    }

    public void stop() {
        started = false;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void destroy() {
        profile = null;
        removeAllViews();
    }
}
