/*
 * Forwards view long clicks to the app's listener unless the view itself is an ad view, in which
 * case it returns false as not consumed.
 */
package com.torrobex.sdk;

import android.view.View;

final class CrystalExpressListViewLongClickWrapper implements View.OnLongClickListener {
	CrystalExpressListViewLongClickWrapper(final CrystalExpressListView listView, final View.OnLongClickListener listener) {
		this.listView = listView;
		this.listener = listener;
	}

	@Override
	public boolean onLongClick(View v) {
		return listView.isAdView(v) ? false : listener.onLongClick(v);
	}

	private final CrystalExpressListView listView;
	private final View.OnLongClickListener listener;
}
