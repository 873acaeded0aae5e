/*
 * Runs on the UI thread to fill the pending banner with the loaded profile and placement id, then
 * records it as the helper's currentAd so destory releases it.
 */
package com.torrobex.sdk;

import com.torrobex.sdk.model.ADProfile;

final class BannerADHelperUpdateTask implements Runnable {
	BannerADHelperUpdateTask(final BannerADHelperAdListener parent, final BannerAD ad,
			final ADProfile profile) {
		this.parent = parent;
		this.ad = ad;
		this.profile = profile;
	}

	public void run() {
		if (ad != null) {
			ad.updateView(profile, parent.helper.placementId);
			parent.helper.currentAd = ad;
		}
	}

	private final BannerADHelperAdListener parent;
	private final BannerAD ad;
	private final ADProfile profile;
}
