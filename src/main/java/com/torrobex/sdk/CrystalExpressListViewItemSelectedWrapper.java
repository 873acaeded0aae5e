/*
 * Forwards item selections to the app's listener except at ad positions, where they are dropped;
 * onNothingSelected is always forwarded because it carries no position to check against the list's
 * ads.
 */
package com.torrobex.sdk;

import android.view.View;
import android.widget.AdapterView;

final class CrystalExpressListViewItemSelectedWrapper implements AdapterView.OnItemSelectedListener {
	CrystalExpressListViewItemSelectedWrapper(final CrystalExpressListView listView, final AdapterView.OnItemSelectedListener listener) {
		this.listView = listView;
		this.listener = listener;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		if (!listView.isAdPosition(position)) {
			listener.onItemSelected(parent, view, position, id);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		listener.onNothingSelected(parent);
	}

	private final CrystalExpressListView listView;
	private final AdapterView.OnItemSelectedListener listener;
}
