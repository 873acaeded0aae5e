package com.dramenix.data;

import android.app.Activity;
import android.view.View;

/**
 * Content ads produce no view here: requestAD always returns null and the lifecycle calls do
 * nothing.
 */
public class AdUtilsDFPImpl$ContentADHelperDFPImpl extends AdUtils.ContentAdHelper
{

	public AdUtilsDFPImpl$ContentADHelperDFPImpl(Activity activity, String adType, int sectionId)
	{
		super(activity, adType, sectionId);
	}

	@Override
	public View requestAD(int i)
	{
		return null;
	}

	@Override
	public void setActive()
	{
	}

	@Override
	public void onPageSelected(int i)
	{
	}

	@Override
	public void start()
	{
	}

	@Override
	public void stop()
	{
	}
}
