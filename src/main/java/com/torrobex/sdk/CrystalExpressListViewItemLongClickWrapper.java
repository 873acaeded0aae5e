/*
 * Forwards item long clicks to the app's listener except at ad positions, where it returns false
 * without calling the listener, so the long click counts as not consumed.
 */
package com.torrobex.sdk;

import android.view.View;
import android.widget.AdapterView;

final class CrystalExpressListViewItemLongClickWrapper implements AdapterView.OnItemLongClickListener {
	CrystalExpressListViewItemLongClickWrapper(final CrystalExpressListView listView,
			final AdapterView.OnItemLongClickListener listener) {
		this.listView = listView;
		this.listener = listener;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		return listView.isAdPosition(position) ? false : listener.onItemLongClick(parent,
				view, position, id);
	}

	private final CrystalExpressListView listView;
	private final AdapterView.OnItemLongClickListener listener;
}
