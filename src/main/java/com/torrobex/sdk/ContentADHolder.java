/*
 * Per-position record kept by ContentADHelper: the feed view, its transient properties and whether
 * it is started; destroy releases the view once and nulls it.
 */
package com.torrobex.sdk;

import com.torrobex.sdk.ui.ads.FeedAdView;

final class ContentADHolder {

	public ContentADHolder(ContentADHelper helper, FeedAdView v, StreamHelper.TransientProperties props, int position) {
		this.helper = helper;
		mProps = null;
		mView = v;
		mProps = props;
		mPosition = position;
		mReady = false;
	}

	public void destroy() {
		if (null != mView) {
			this.mView.destroy();
			this.mView = null;
		}
	}

	final ContentADHelper helper;

	public int mPosition;
	public boolean mIsStart;
	public FeedAdView mView;
	public StreamHelper.TransientProperties mProps;
	public boolean mReady;
}
