package com.torrobex.sdk;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.widget.LinearLayout;

import com.torrobex.sdk.core.AdManager;
import com.torrobex.sdk.model.ADProfile;
import com.torrobex.sdk.ui.ads.FeedAdView;

/**
 * Full page ads between the pages of an article pager, one per page position; the ad of the page
 * on screen plays, the others stop.
 */
public class FlipADHelper implements ViewPager.OnPageChangeListener {

    Activity activity;
    final String placementId;
    final SparseArray<FeedAdView> views = new SparseArray<FeedAdView>();
    int currentPosition = -1;

    public FlipADHelper(Activity activity, String placementId) {
        this.activity = activity;
        this.placementId = placementId;
    }

    public void setActive() {
        AdManager.getInstance(activity).activate(placementId);
    }

    /** The ad page for a position, or null when none is served. */
    public LinearLayout requestAD(int position) {
        if (activity == null || AdManager.getInstance(activity).isPlacementDisabled(placementId)) {
            return null;
        }
        ADProfile profile = AdManager.getInstance(activity).getAdLoader().fetchProfile(placementId, placementId, 2, null);
        if (profile == null) {
            return null;
        }
        FeedAdView view = new FeedAdView(activity);
        view.bind(placementId, placementId, profile, null, -1, false);
        views.put(position, view);
        LinearLayout page = new LinearLayout(activity);
        page.addView(view);
        return page;
    }

    public void onStart() {
        if (views.get(currentPosition) != null) {
            views.get(currentPosition).start();
        }
    }

    public void onStop() {
        if (views.get(currentPosition) != null) {
            views.get(currentPosition).stop();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        onStop();
        currentPosition = position;
        onStart();
    }

    public void destroy() {
        for (int i = 0; i < views.size(); i++) {
            views.valueAt(i).destroy();
        }
        views.clear();
        activity = null;
    }
}
