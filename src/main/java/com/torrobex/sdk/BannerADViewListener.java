/*
 * Routes AdView events to its banner: start reports an impression, click reports a click and stop
 * calls onAdStopped; show, hide, dismiss, mute, unmute and replay do nothing.
 */
package com.torrobex.sdk;

import com.torrobex.sdk.ui.ads.formats.AdViewEvents;

final class BannerADViewListener implements AdViewEvents.AdViewListener {
	public BannerADViewListener(BannerAD v) {
		this.banner = v;
	}

	public void onStart() {
		banner.reportImpression();
	}

	public void onStop() {
		banner.onAdStopped();
	}

	public void onClick() {
		banner.reportClick();
	}

	public void onShow() {

	}

	public void onHide() {

	}

	public void onDismiss() {

	}

	public void onMute() {

	}

	public void onUnmute() {

	}

	public void onReplay() {

	}

	private final BannerAD banner;
}
