/*
 * Receives the load result for one banner request and, unless the helper has been destroyed and
 * its activity is null, posts BannerADHelperUpdateTask to the UI thread; failures are ignored.
 */
package com.torrobex.sdk;

import com.torrobex.sdk.core.AdLoader;
import com.torrobex.sdk.model.ADProfile;

final class BannerADHelperAdListener implements AdLoader.AdLoadListener {
	BannerADHelperAdListener(final BannerADHelper helper, final BannerAD ad) {
		this.helper = helper;
		this.ad = ad;
	}

	public void onReady(ADProfile ad) {
		if (helper.activity != null) {
			helper.activity.runOnUiThread(new BannerADHelperUpdateTask(this, this.ad, ad));
		}
	}

	public void onFailed() {
	}

	final BannerADHelper helper;
	private final BannerAD ad;
}
