/*
 * Default scroll listener the list installs in its constructors; it only relays scroll state and
 * position changes to the stream adapter, and does nothing when the list's adapter is not one.
 */
package com.torrobex.sdk;

import android.widget.AbsListView;

final class CrystalExpressListViewScrollListener implements AbsListView.OnScrollListener {
	CrystalExpressListViewScrollListener(final CrystalExpressListView listView) {
		this.listView = listView;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (listView.hasStreamAdapter) {
			((CrystalExpressStreamAdapter) listView.adapter).onScrollStateChanged(view, scrollState);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
		if (listView.hasStreamAdapter) {
			((CrystalExpressStreamAdapter) listView.adapter).onScroll(view, firstVisibleItem,
					visibleItemCount, totalItemCount);
		}
	}

	private final CrystalExpressListView listView;
}
