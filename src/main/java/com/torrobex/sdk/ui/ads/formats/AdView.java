package com.torrobex.sdk.ui.ads.formats;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.torrobex.sdk.core.AdContext;
import com.torrobex.sdk.model.ADProfile;

/**
 * The view of one ad inside its container. It tells its listener when it starts, stops, shows,
 * hides and is clicked.
 */
public class AdView extends FrameLayout {
    final ADProfile profile;
    final AdViewEvents.AdViewListener listener;
    AdContext adContext;
    String adTag;
    String adKey;
    boolean started = false;

    public AdView(Activity activity, ADProfile profile, AdViewEvents.AdViewListener listener) {
        super(activity);
        this.profile = profile;
        this.listener = listener;
        setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AdView.this.listener.onClick();
            }
        });
    }

    public void setAdContext(AdContext adContext) {
        this.adContext = adContext;
    }

    public void setAdTag(String adTag) {
        this.adTag = adTag;
    }

    public void setAdKey(String adKey) {
        this.adKey = adKey;
    }

    public void setContainer(ViewGroup container) {
        container.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void start() {
        if (!started) {
            started = true;
            listener.onStart();
        }
    }

    public void stop() {
        if (started) {
            started = false;
            listener.onStop();
        }
    }

    public void show() {
        setVisibility(VISIBLE);
        listener.onShow();
    }

    public void hide() {
        setVisibility(GONE);
        listener.onHide();
    }

    public void destroy() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
