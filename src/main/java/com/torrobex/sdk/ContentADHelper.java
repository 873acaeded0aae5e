/*
 * Supplies feed ad views for pages of a ViewPager and starts only the page currently selected. The
 * first time requestAD is asked for a position, it builds a FeedAdView from a profile fetched from
 * the loader and keeps it in holders keyed by position, so later calls for that position return
 * the same view. onPageSelected stops the previous page's ad and records the new position. start
 * and stop act on that recorded position, and stop also asks the loader to cache ads for the
 * placement.
 */
package com.torrobex.sdk;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;

import com.torrobex.sdk.core.AdLoader;
import com.torrobex.sdk.core.AdManager;
import com.torrobex.sdk.model.ADProfile;
import com.torrobex.sdk.ui.ads.FeedAdView;

public class ContentADHelper implements ViewPager.OnPageChangeListener {

	/**
	 * Destroys each holder's view but keeps the holders in the map, so a later requestAD for those
	 * positions returns the holder's view, now null.
	 */
	public synchronized void destroy() {
		for (int i = 0; i < holders.size(); i++) {
			final int key = holders.keyAt(i);
			if (null != holders.get(key)) {
				holders.get(key).destroy();
			}
		}
	}

	public void setActive() {
		AdManager.getInstance(this.activity).activate(this.placementId);
	}

	private void cacheAds() {
		adManager.cache(this.placementId, this.adType);
	}

	public ContentADHelper(Activity activity, String placementId) {
		this.activity = activity;
		this.placementId = placementId;
		this.holders = new SparseArray<ContentADHolder>();
		this.adType = 1;
		adManager = AdManager.getInstance(this.activity).getAdLoader();
		// Combines the placement id with the creation time, so each helper instance binds its
		// views under its own cache key.
		this.cacheKey = this.placementId + "_" + System.currentTimeMillis();
	}

	public synchronized View requestAD(int position) {
		return requestAD(position, -1, true);
	}

	public synchronized View requestAD(int position, boolean isBanner) {
		return requestAD(position, -1, isBanner);
	}

	public synchronized View requestAD(int position, int hintHeight, boolean isBanner) {
		View result = null;
		// A position already filled returns its existing view without fetching again; a failed
		// fetch stores nothing, so the next call for that position tries again.
		ContentADHolder h = holders.get(position);
		if (null != h) {
			result = h.mView;
		} else {
			try {
				if (AdManager.getInstance(this.activity).isPlacementDisabled(placementId)) {
					return result;
				}

				String key = AdManager.getInstance(this.activity).getAdKey(placementId, 1);
				ADProfile ad = null;

				ad = adManager.fetchProfile(this.placementId, this.placementId, this.adType, null);

				if (ad != null) {
					FeedAdView v = new FeedAdView(this.activity);
					StreamHelper.TransientProperties props = new StreamHelper.TransientProperties(
							this.cacheKey, key, position, this.adType);
					v.bind(placementId, this.cacheKey, ad, props, hintHeight, isBanner);
					result = v;
					holders.put(position, new ContentADHolder(this, v, props, position));
				}
			} catch (Exception e) {
				;
			}
		}

		return result;
	}

	public void start() {
		this.startAd(this.currentPosition);
	}

	public void stop() {
		this.stopAd(this.currentPosition);
		cacheAds();
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// -1 means no page has been selected yet, so there is nothing to stop.
		if (this.currentPosition != -1) {
			this.stopAd(this.currentPosition);
		}
		this.currentPosition = position;
	}

	private synchronized void startAd(int position) {
		ContentADHolder h = holders.get(position);
		if (null != h) {
			if (!h.mIsStart) {
				h.mView.start();
				h.mView.show();
				h.mIsStart = true;
			}
		}
	}

	private synchronized void stopAd(int position) {
		ContentADHolder h = holders.get(position);
		if (null != h) {
			if (h.mIsStart && null != h.mView) {
				h.mView.stop();
				h.mView.hide();
				h.mIsStart = false;
			}
		}
	}

	private Activity activity = null;
	private SparseArray<ContentADHolder> holders = null;
	private String placementId = null;
	private String cacheKey = null;
	private int adType = 0;
	private int currentPosition = -1;
	private AdLoader adManager = null;
}
