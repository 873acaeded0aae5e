package com.dramenix.apple.tw;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.dramenix.data.MenuParams;
import com.dramenix.unit.MenuRow;
import com.dramenix.utilities.ActivityStackManager;
import com.dramenix.utilities.ApplicationManager;
import com.dramenix.utilities.GAUtils;

import java.util.Iterator;

class UrlSchemeActivity$3 extends Handler {
	final UrlSchemeActivity activity;

	UrlSchemeActivity$3(UrlSchemeActivity activity) {
		this.activity = activity;
	}

	/**
	 * The dialog is dismissed before every case, whatever the result.
	 */
	@Override
	public void handleMessage(Message message) {
		if ((activity.progressDialog != null)
				&& (activity.progressDialog.isShowing())) {
			activity.progressDialog.dismiss();
		}
		switch (message.what) {
		case 1001:
			GAUtils.logGA("GCM", "Menu Page", String.valueOf(activity.notificationId), 0L);
			ApplicationManager application = ((ApplicationManager) activity
					.getApplicationContext());
			Tracker t = application.getTracker(ApplicationManager.TrackerName.APP_TRACKER);
			t.send(new HitBuilders.EventBuilder()
					.setCategory("GCM")
					.setAction("Menu Page")
					.setLabel(
							String.valueOf(activity.notificationId)).build());
			Iterator menuIterator = MenuParams.getInstance().getMenuList()
					.iterator();
			// Rows whose id differs are skipped. A matching row with a null intent is also
			// skipped, and the search goes on.
			while (menuIterator.hasNext()) {
				MenuRow menu = (MenuRow) menuIterator.next();
				if (!activity.notificationId
						.equals(String.valueOf(menu.getId())))
					continue;
				MenuParams.getInstance().setLastSelected(menu);
				Intent intent = menu
						.toIntent(activity, false);
				if (intent == null)
					continue;
				activity.startActivity(intent);
				activity.overridePendingTransition(
						R.anim.no_change_slide, R.anim.no_change_slide);
				// The stack is cleared before finishing, so the menu page becomes the only screen.
				ActivityStackManager.getInstance().clear();
				activity.finish();
				return;
			}

			// No usable matching row falls back to the Loading screen.
			activity.startActivity(new Intent(
					activity, Loading.class));
			activity.finish();
			break;
		// Startup, menu or article failure all fall back to the Loading screen.
		case 1002:
		case 2002:
			activity.startActivity(new Intent(
					activity, Loading.class));
			activity.finish();
			break;
		case 2001:
			activity.displayNews();
		}
	}
}
