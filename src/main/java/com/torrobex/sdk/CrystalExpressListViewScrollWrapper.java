/*
 * Wraps an app scroll listener so that both the app and the stream adapter get every scroll event.
 * The app listener is called first, then the adapter when the list has a stream adapter. This
 * stands in for the internal listener it replaces, so the adapter keeps receiving scroll events
 * after the app sets its own listener.
 */
package com.torrobex.sdk;

import android.widget.AbsListView;

final class CrystalExpressListViewScrollWrapper implements AbsListView.OnScrollListener {
	CrystalExpressListViewScrollWrapper(final CrystalExpressListView listView, final AbsListView.OnScrollListener listener) {
		this.listView = listView;
		this.listener = listener;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		listener.onScrollStateChanged(view, scrollState);
		if (listView.hasStreamAdapter) {
			((CrystalExpressStreamAdapter) listView.adapter).onScrollStateChanged(view, scrollState);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
		listener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		if (listView.hasStreamAdapter) {
			((CrystalExpressStreamAdapter) listView.adapter).onScroll(view, firstVisibleItem,
					visibleItemCount, totalItemCount);
		}
	}

	private final CrystalExpressListView listView;
	private final AbsListView.OnScrollListener listener;
}
