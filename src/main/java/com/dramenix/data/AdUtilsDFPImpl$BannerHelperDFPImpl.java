package com.dramenix.data;

import android.app.Activity;

public class AdUtilsDFPImpl$BannerHelperDFPImpl extends AdUtils.BannerHelper
{

	@Override
	public AdUtils.BannerAD getFadeInOutAdView()
	{
		super.getFadeInOutAdView();
		// Returns null when no tag or no size is configured. Only the first size is offered,
		// alongside BANNER.
		if (!mTag.isEmpty() && mAdSize != null)
		{
			return new AdUtilsDFPImpl.BannerADDFPImpl(mContext, AdUtils.instance.getMasterTag() + mTag, mAdSize[0]);
		} else
		{
			return null;
		}
	}

	public AdUtilsDFPImpl$BannerHelperDFPImpl(Activity activity, String adType, int sectionId)
	{
		super(activity, adType, sectionId);
	}
}
