package com.dramenix.data;

import android.content.Context;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

/**
 * Interstitial splash. Loading starts in the constructor, so show() can be called before the ad
 * has loaded.
 */
public class AdUtilsDFPImpl$SplashAdDFPImpl
	implements AdUtils.SplashAd
{

	private PublisherInterstitialAd interstitialAd;

	@Override
	public void show()
	{
		if (interstitialAd != null)
		{
			interstitialAd.show();
		}
	}

	@Override
	public void show(int i, int j)
	{
		// The two int arguments are ignored, and the ad is shown like show().
		if (interstitialAd != null)
		{
			interstitialAd.show();
		}
	}

	@Override
	public void setAdListener(AdUtils.AdListener listener)
	{
		if (interstitialAd != null)
		{
			interstitialAd.setAdListener(new AdUtilsDFPImpl$SplashAdDFPImpl$1(this, listener));
		}
	}

	@Override
	public void destroy()
	{
	}

	public AdUtilsDFPImpl$SplashAdDFPImpl(Context context, String adUnitId)
	{
		interstitialAd = null;
		// Built with the application context rather than the context passed in.
		interstitialAd = new PublisherInterstitialAd(context.getApplicationContext());
		interstitialAd.setAdUnitId(adUnitId);
		interstitialAd.loadAd((new PublisherAdRequest.Builder()).build());
	}
}
