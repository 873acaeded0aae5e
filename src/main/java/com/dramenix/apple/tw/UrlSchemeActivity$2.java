package com.dramenix.apple.tw;

import com.dramenix.api.API;
import com.dramenix.config.Enumeration;

/**
 * Calibrates the article before sending 2001, so displayNews sees the final data.
 */
class UrlSchemeActivity$2 extends Thread {
	final UrlSchemeActivity activity;

	UrlSchemeActivity$2(UrlSchemeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (API
				.getNewsDetails(activity, activity.news) == Enumeration.Status.Success) {
			activity.news.calibrate();
			activity.handler.sendEmptyMessage(2001);
		} else {
			activity.handler.sendEmptyMessage(2002);
		}
	}
}
