package com.dramenix.apple.tw;

import com.dramenix.api.API;
import com.dramenix.config.Enumeration;
import com.dramenix.data.MenuParams;
import com.dramenix.unit.MenuRow;

import java.util.ArrayList;

/**
 * Loads the menu when it is empty, then calibrates the article before sending 2001, so
 * displayNews sees the final data.
 */
class UrlSchemeActivity$2 extends Thread {
	final UrlSchemeActivity activity;

	UrlSchemeActivity$2(UrlSchemeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// VideoPage looks the story's section up in the menu, which the other starts load first.
		if (MenuParams.getInstance().getMenuList().size() == 0) {
			ArrayList<MenuRow> list = new ArrayList<MenuRow>();
			if (API.getMenuList(activity, list) == Enumeration.Status.Success) {
				MenuParams.getInstance().setMenuList(activity, list);
			}
		}
		if (API
				.getNewsDetails(activity, activity.news) == Enumeration.Status.Success) {
			activity.news.calibrate();
			activity.handler.sendEmptyMessage(2001);
		} else {
			activity.handler.sendEmptyMessage(2002);
		}
	}
}
