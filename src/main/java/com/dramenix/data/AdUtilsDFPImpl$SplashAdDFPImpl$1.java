package com.dramenix.data;

import com.google.android.gms.ads.AdListener;

/**
 * Passes the three SDK ad events on to the app listener, running the SDK base handler first.
 */
class AdUtilsDFPImpl$SplashAdDFPImpl$1 extends AdListener
{

	final AdUtilsDFPImpl$SplashAdDFPImpl impl;
	final AdUtils.AdListener listener;

	@Override
	public void onAdClosed()
	{
		super.onAdClosed();
		listener.onAdClosed();
	}

	@Override
	public void onAdFailedToLoad(int i)
	{
		super.onAdFailedToLoad(i);
		listener.onAdFailedToLoad(i);
	}

	@Override
	public void onAdLoaded()
	{
		super.onAdLoaded();
		listener.onAdLoaded();
	}

	AdUtilsDFPImpl$SplashAdDFPImpl$1(AdUtilsDFPImpl$SplashAdDFPImpl impl, AdUtils.AdListener listener)
	{
		super();
		this.impl = impl;
		this.listener = listener;
	}
}
