/*
 * A transparent RelativeLayout that hosts one banner ad view at a time. updateView takes a loaded
 * ADProfile, sizes the layout to the banner dimensions from AdSizeResolver, removes any existing
 * child views and builds an AdView for the profile's ad type. That view reports back through
 * BannerADViewListener, so its start and click events reach reportImpression and reportClick.
 * onStart, onStop, onShow and onHide reach the AdView only once a profile and view exist. destroy
 * stops and releases the view and drops the Activity reference, after which those calls do
 * nothing.
 */
package com.torrobex.sdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;

import com.torrobex.sdk.core.AdContext;
import com.torrobex.sdk.core.AdManager;
import com.torrobex.sdk.display.AdSizeResolver;
import com.torrobex.sdk.model.ADProfile;
import com.torrobex.sdk.model.AdType;
import com.torrobex.sdk.tracking.TrackEvent;
import com.torrobex.sdk.ui.ads.formats.AdView;
import com.torrobex.sdk.ui.ads.formats.AdViewFactory;

public class BannerAD extends RelativeLayout {
	/* Life cycle listener for BannerAD */
	public static interface BannerAdListener {
		public void onADReady();
	}

	public void destroy() {
		if (this.adView != null) {
			adView.stop();
			adView.destroy();
		}

		if (activity != null) {
			try {
				this.removeAllViews();
			} catch (Exception e) {
				;
			}
			activity = null;
		}
	}

	/**
	 * The context must be an Activity; any other Context makes this cast throw ClassCastException.
	 */
	public BannerAD(Context context, String key, AdContext adContext) {
		super(context);
		this.activity = (Activity) context;
		this.adContext = adContext;
		this.adKey = key;
		initView();
	}

	/**
	 * If a profile has already been loaded, the new listener is told at once, so a listener
	 * attached after updateView still gets onADReady.
	 */
	public void setAdListener(BannerAdListener listener) {
		adListener = listener;
		if (this.adProfile != null && this.adListener != null) {
			this.adListener.onADReady();
		}
	}

	public void updateView(final ADProfile ad, String plId) {
		adProfile = ad;
		adTag = plId;
		// Load time in epoch milliseconds as text, passed with every impression and click report
		// for this profile.
		updateTime = String.valueOf(System.currentTimeMillis());
		setLayoutParams(new RelativeLayout.LayoutParams(
				sizeResolver.getSize(AdSizeResolver.AdSizeType.BANNER_WIDTH),
				sizeResolver.getSize(AdSizeResolver.AdSizeType.BANNER_HEIGHT)));
		this.removeAllViews();

		adView = AdViewFactory.forType(adProfile.getAdType()).create(activity, AdType.BANNER,
				adProfile, new BannerADViewListener(this));

		// A null view leaves the layout empty and the lifecycle methods skip it, but onADReady
		// below still fires.
		if (null != adView) {
			adView.setAdContext(this.adContext);
			adView.setAdTag(adTag);
			adView.setAdKey(adKey);
			adView.setContainer(this);
		}

		this.invalidate();
		if (adListener != null) {
			adListener.onADReady();
		}
	}

	private void initView() {
		this.sizeResolver = AdSizeResolver.createFor(activity);
		this.setBackgroundColor(Color.TRANSPARENT);
	}

	private BannerAdListener adListener = null;
	private Activity activity = null;
	private ADProfile adProfile = null;
	private String adTag = null;
	private String updateTime = null;
	private String adKey = null;
	private AdView adView = null;
	private AdSizeResolver sizeResolver = null;
	private AdContext adContext = null;

	/**
	 * Unlike reportClick, this has no null checks, so it needs the profile and activity set by
	 * updateView first.
	 */
	final void reportImpression() {
		TrackEvent event = TrackEvent.IMPRESSION;
		AdManager.getInstance(activity).trackEvent(adProfile.getCampaignId(),
				1, adTag, updateTime, "*",
				adKey, event, adProfile.buildTrackParams("*", event));

	}

	final void reportClick() {
		if (activity != null && adProfile != null) {
			TrackEvent event = TrackEvent.CLICK;
			AdManager.getInstance(activity).trackEvent(adProfile.getCampaignId(),
					1, adTag, updateTime, "*",
					adKey, event, adProfile.buildTrackParams("*", event));
		}
	}

	public void onStart() {
		if (activity != null && adProfile != null && adView != null) {
			this.adView.start();
		}
	}

	public void onStop() {
		if (activity != null && adProfile != null && adView != null) {
			this.adView.stop();
		}
	}

	public void onShow() {
		if (activity != null && adProfile != null && adView != null) {
			this.adView.show();
		}
	}

	public void onHide() {
		if (activity != null && adProfile != null && adView != null) {
			this.adView.hide();
		}
	}

	final void onAdStopped() {

	}
}
