package com.dramenix.data;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

/**
 * Banner wrapper whose load request is sent in the constructor, so the ad starts loading as soon
 * as it is made.
 */
public class AdUtilsDFPImpl$BannerADDFPImpl
	implements AdUtils.BannerAD
{

	private PublisherAdView adView;

	@Override
	public View getView()
	{
		return adView;
	}

	@Override
	public void setTag(Object tag)
	{
		// The tag lives on the view itself, so getTag returns it.
		adView.setTag(tag);
	}

	@Override
	public Object getTag()
	{
		return adView.getTag();
	}

	@Override
	public void setAdListener(AdUtils.AdListener listener)
	{
		adView.setAdListener(new AdUtilsDFPImpl$BannerADDFPImpl$1(this, listener));
	}

	@Override
	public int getHeight()
	{
		return adView.getHeight();
	}

	@Override
	public void destroy()
	{
		adView.destroy();
	}

	@Override
	public void start()
	{
	}

	@Override
	public void stop()
	{
	}

	public AdUtilsDFPImpl$BannerADDFPImpl(Context context, String adUnitId, AdSize adSize)
	{
		adView = null;
		// Built with the application context rather than the context passed in.
		adView = new PublisherAdView(context.getApplicationContext());
		adView.setAdUnitId(adUnitId);
		// The server may fill either a standard banner or the caller's size.
		adView.setAdSizes(new AdSize[] {
			AdSize.BANNER, adSize
		});
		adView.loadAd((new PublisherAdRequest.Builder()).build());
	}
}
