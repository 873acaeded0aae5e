/*
 * A ListView that keeps its ad rows away from the app's listeners. When the adapter is a
 * CrystalExpressStreamAdapter, each non-null item click, item long-click, selection and long-click
 * listener is wrapped so that ad positions or ad views are skipped. Scroll events are also passed
 * to the adapter. The constructors install an internal scroll listener for this, which stays until
 * setOnScrollListener is called.
 */
package com.torrobex.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

public class CrystalExpressListView extends ListView {
	public CrystalExpressListView(Context context) {
		super(context);
		initScrollListener();
	}

	public CrystalExpressListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initScrollListener();
	}

	public CrystalExpressListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initScrollListener();
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		this.adapter = adapter;
		// Recorded here because isAdPosition, isAdView and the scroll listeners decide by this
		// flag; with any other adapter they treat every row as content.
		this.hasStreamAdapter = (null != this.adapter && (this.adapter instanceof CrystalExpressStreamAdapter)) ? true
				: false;
		super.setAdapter(adapter);
	}

	private void initScrollListener() {
		// Calls super directly so the internal listener is not wrapped by the overridden setter
		// below.
		super.setOnScrollListener(new CrystalExpressListViewScrollListener(this));
	}

	@Override
	public void setOnScrollListener(OnScrollListener listener) {
		// Passing null clears the listener entirely, including the internal one that feeds the
		// adapter.
		if (listener == null) {
			super.setOnScrollListener(listener);
		} else {
			super.setOnScrollListener(new CrystalExpressListViewScrollWrapper(this, listener));
		}
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		if (listener == null) {
			super.setOnItemClickListener(listener);
		} else {
			super.setOnItemClickListener(new CrystalExpressListViewItemClickWrapper(this,
					listener));
		}
	}

	public void setOnItemLongClickListener(OnItemLongClickListener listener) {
		if (listener == null) {
			super.setOnItemLongClickListener(listener);
		} else {
			super.setOnItemLongClickListener(new CrystalExpressListViewItemLongClickWrapper(this,
					listener));
		}
	}

	public void setOnItemSelectedListener(OnItemSelectedListener listener) {
		if (listener == null) {
			super.setOnItemSelectedListener(listener);
		} else {
			super.setOnItemSelectedListener(new CrystalExpressListViewItemSelectedWrapper(this,
					listener));
		}
	}

	public void setOnLongClickListener(OnLongClickListener listener) {
		if (listener == null) {
			super.setOnLongClickListener(listener);
		} else {
			super.setOnLongClickListener(new CrystalExpressListViewLongClickWrapper(this,
					listener));
		}
	}

	boolean isAdPosition(int position) {
		return this.hasStreamAdapter ? ((CrystalExpressStreamAdapter) adapter).isAd(position)
				: false;
	}

	boolean isAdView(View v) {
		return this.hasStreamAdapter ? ((CrystalExpressStreamAdapter) adapter).isAd(v) : false;
	}

	ListAdapter adapter = null;
	boolean hasStreamAdapter = false;
}
