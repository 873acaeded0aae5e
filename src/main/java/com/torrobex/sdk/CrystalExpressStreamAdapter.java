/*
 * Base adapter for lists that place ads among content rows. Most work goes to the StreamHelper
 * returned by the subclass's getStreamHelper: ad position checks, view types for ad rows,
 * activation, pause and resume, and scroll events, which the adapter receives as a scroll
 * listener. Subclasses supply the helper and the getAD overloads that build ad views.
 */
package com.torrobex.sdk;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class CrystalExpressStreamAdapter extends BaseAdapter implements
		AbsListView.OnScrollListener, StreamHelper.ADListener {

	public CrystalExpressStreamAdapter(Context context, String plId) {
		super();
		this.context = context;
		this.placementId = plId;
	}

	public void preroll() {
		// nothing to do now
	}

	public void setActive() {
		getStreamHelper().setActive();
	}

	public void onPause() {
		getStreamHelper().onPause();
	}

	public void onResume() {
		getStreamHelper().onResume();
	}

	/**
	 * Releases and forgets the stored helper; the delegating methods call getStreamHelper, so
	 * whether they work afterwards depends on the subclass.
	 */
	public void release() {
		if (this.streamHelper != null)
			this.streamHelper.release();
		this.streamHelper = null;
	}

	public void reset() {
		getStreamHelper().reset();
	}

	public boolean isAd(int position) {
		return getStreamHelper().isAd(position);
	}

	public boolean isAd(View convertView) {
		return getStreamHelper().isAd(convertView);
	}

	public List<Integer> getAddedPosition() {
		return getStreamHelper().getAddedPosition();
	}

	public abstract View getAD(int position);

	public abstract View getAD(int position, int height);

	public abstract View getAD(int position, int height, long timeout);

	public abstract View getAD(int position, long timeout);

	public abstract View getAD(int position, boolean isBanner);

	public abstract View getAD(int position, boolean isBanner, long timeout);

	/**
	 * onRecreate and clearAddedAd, unlike the other delegating methods, use the field directly and
	 * skip when no helper is stored.
	 */
	public void onRecreate() {
		if (this.streamHelper != null)
			this.streamHelper.onRecreate();
	}

	public void clearAddedAd() {
		if (this.streamHelper != null)
			this.streamHelper.clearAddedAd();
	}

	/**
	 * Ad rows take their view type from the helper; content rows fall back to BaseAdapter's
	 * default type.
	 */
	@Override
	public int getItemViewType(int position) {
		return (isAd(position) ? getStreamHelper().getItemViewType(position) : super
				.getItemViewType(position));
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		getStreamHelper().onScroll(view, firstVisibleItem, visibleItemCount,
				totalItemCount);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		getStreamHelper().onScrollStateChanged(view, scrollState);
	}

	public abstract StreamHelper getStreamHelper();

	protected String placementId = null;
	protected Context context = null;
	protected StreamHelper streamHelper = null;
}
