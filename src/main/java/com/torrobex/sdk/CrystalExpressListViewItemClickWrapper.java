/*
 * Forwards item clicks to the app's listener except at rows the list reports as ad positions,
 * where the click is dropped, so the app never sees a click on an ad row.
 */
package com.torrobex.sdk;

import android.view.View;
import android.widget.AdapterView;

final class CrystalExpressListViewItemClickWrapper implements AdapterView.OnItemClickListener {
	CrystalExpressListViewItemClickWrapper(final CrystalExpressListView listView, final AdapterView.OnItemClickListener listener) {
		this.listView = listView;
		this.listener = listener;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (!listView.isAdPosition(position)) {
			listener.onItemClick(parent, view, position, id);
		}
	}

	private final CrystalExpressListView listView;
	private final AdapterView.OnItemClickListener listener;
}
