package com.dramenix.data;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dramenix.unit.MediaImage;

/**
 * Passes flip ad building and scaling to the shared AdUtils instance, using this helper's
 * activity.
 */
public class AdUtilsDFPImpl$FlipHelperDFPImpl extends AdUtils.FlipHelper
{

	@Override
	public LinearLayout getFlipAdView(int i, MediaImage image)
	{
		// The base call still runs, and its result is discarded.
		super.getFlipAdView(i, image);
		return AdUtils.instance.getFlipAdView(mContext, image);
	}

	@Override
	public void refreshScale(ViewGroup group)
	{
		AdUtils.instance.refreshScale(mContext, group);
	}

	public AdUtilsDFPImpl$FlipHelperDFPImpl(Activity activity, String adType, int sectionId)
	{
		super(activity, adType, sectionId);
	}
}
