/*
 * Builds Google publisher (DFP) ad objects from the JSON ad-tag configuration that getAdTag
 * supplies, skipping all work whenever skipAd reports true. Splash ads are interstitials whose
 * unit id is the master tag plus a configured tag, and the shared lastSplashTime rate-limits them
 * between calls. The factory methods hand out helper subclasses: the banner helper builds
 * PublisherAdView banners, the stream helper inserts placeholder News items into a feed list, the
 * flip helper delegates to AdUtils.instance, and the content helper yields no view.
 */
package com.dramenix.data;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import com.dramenix.config.Enumeration;
import com.dramenix.unit.MediaImage;
import com.dramenix.unit.News;

import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class AdUtilsDFPImpl extends AdUtils {
    @Override
    public AdUtils.SplashAd getIndexSplashAdView2(Context context) {
        // Stays null when ads are skipped or the "index" entry or its tag is missing or empty.
        AdUtils.SplashAd ad = null;
        if (!skipAd(context)) {
            JSONObject tags = getAdTag(context);
            JSONObject index = tags.optJSONObject("index");
            if (index != null) {
                String adTag = index.optString("tag");
                if (!adTag.isEmpty()) {
                    // Recording the time here makes later section splash requests wait out the
                    // cooldown from this index splash, while this path ignores the cooldown
                    // itself.
                    lastSplashTime = new Date().getTime();
                    ad = new SplashAdDFPImpl(context, getMasterTag() + adTag);
                }
            }
        }
        return ad;
    }

    @Override
    public AdUtils.SplashAd getSplashAdView2(Context context, String type, int sectionId) {
        AdUtils.SplashAd ad = null;
        if (!skipAd(context)) {
            // Starting empty means that a missing level anywhere along type, section id, "list"
            // and "splashad" leaves no tag, so no ad is built.
            String adTag = "";
            JSONObject tags = getAdTag(context);
            JSONObject adType = tags.optJSONObject(type);
            if (adType != null) {
                JSONObject section = adType.optJSONObject(String.valueOf(sectionId));
                if (section != null) {
                    JSONObject list = section.optJSONObject("list");
                    if (list != null) {
                        JSONObject splashAd = list.optJSONObject("splashad");
                        if (splashAd != null)
                            adTag = splashAd.optString("tag");
                    }
                }
            }
            if (!adTag.isEmpty()) {
                // The cooldown is in milliseconds and defaults to 0. For example, with a cooldown
                // of 60000, a last splash at 1000 and now at 50000, the gap is 49000, which is not
                // greater than 60000, so null is returned. The test is strict, so even a zero
                // cooldown needs the clock to have moved past lastSplashTime.
                Long cooldown = getAdTag(context).optLong("splashAdCooldown", 0L);
                Long now = new Date().getTime();
                if (now - lastSplashTime > cooldown) {
                    lastSplashTime = now;
                    ad = new SplashAdDFPImpl(context, getMasterTag() + adTag);
                }
            }
        }
        return ad;
    }

    @Override
    public AdUtils.FlipHelper makeFlipHelper(Activity context, String adType, int sectionId) {
        return new FlipHelperDFPImpl(context, adType, sectionId);
    }

    @Override
    public AdUtils.BannerHelper makeBannerHelper(Activity context, String adType, int sectionId) {
        return new BannerHelperDFPImpl(context, adType, sectionId);
    }

    @Override
    public AdUtils.StreamHelper makeStreamHelper(Activity context, String adType, int sectionId) {
        return new StreamHelperDFPImpl(context, adType, sectionId);
    }

    @Override
    public AdUtils.ContentAdHelper makeContentAdHelper(Activity context, String adType, int sectionId) {
        return new ContentADHelperDFPImpl(context, adType, sectionId);
    }

	/**
	 * Wraps a PublisherAdView whose ad request is sent as soon as it is constructed.
	 */
	public static class BannerADDFPImpl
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
			// Each call installs a new forwarding listener on the view in place of the previous
			// one.
			adView.setAdListener(new ForwardingAdListener(this, listener));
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

		/**
		 * Start and stop do nothing here, because loading is triggered once in the constructor.
		 */
		@Override
		public void start()
		{
		}

		@Override
		public void stop()
		{
		}

		public BannerADDFPImpl(Context context, String adUnitId, AdSize adSize)
		{
			adView = null;
			// The view receives the application context rather than the Context passed in.
			adView = new PublisherAdView(context.getApplicationContext());
			adView.setAdUnitId(adUnitId);
			// The server may fill either the standard banner size or the caller's size.
			adView.setAdSizes(new AdSize[] {
				AdSize.BANNER, adSize
			});
			adView.loadAd((new PublisherAdRequest.Builder()).build());
		}

		/**
		 * Calls the superclass for each callback and then passes it on. The listener must not be
		 * null, since every callback invokes it directly.
		 */
		static class ForwardingAdListener extends com.google.android.gms.ads.AdListener
		{

			final BannerADDFPImpl impl;
			final AdUtils.AdListener listener;

			@Override
			public void onAdClosed()
			{
				super.onAdClosed();
				listener.onAdClosed();
			}

			@Override
			public void onAdFailedToLoad(int errorCode)
			{
				super.onAdFailedToLoad(errorCode);
				listener.onAdFailedToLoad(errorCode);
			}

			@Override
			public void onAdLoaded()
			{
				super.onAdLoaded();
				listener.onAdLoaded();
			}

			ForwardingAdListener(BannerADDFPImpl impl, AdUtils.AdListener listener)
			{
				super();
				this.impl = impl;
				this.listener = listener;
			}
		}
	}

	public static class SplashAdDFPImpl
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

		/**
		 * The animation ids are ignored, so this behaves exactly like show().
		 */
		@Override
		public void show(int enterAnim, int exitAnim)
		{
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
				interstitialAd.setAdListener(new ForwardingAdListener(this, listener));
			}
		}

		/**
		 * Nothing is released on destroy for the interstitial.
		 */
		@Override
		public void destroy()
		{
		}

		public SplashAdDFPImpl(Context context, String adUnitId)
		{
			interstitialAd = null;
			interstitialAd = new PublisherInterstitialAd(context.getApplicationContext());
			interstitialAd.setAdUnitId(adUnitId);
			interstitialAd.loadAd((new PublisherAdRequest.Builder()).build());
		}

		static class ForwardingAdListener extends com.google.android.gms.ads.AdListener
		{

			final SplashAdDFPImpl impl;
			final AdUtils.AdListener listener;

			@Override
			public void onAdClosed()
			{
				super.onAdClosed();
				listener.onAdClosed();
			}

			@Override
			public void onAdFailedToLoad(int errorCode)
			{
				super.onAdFailedToLoad(errorCode);
				listener.onAdFailedToLoad(errorCode);
			}

			@Override
			public void onAdLoaded()
			{
				super.onAdLoaded();
				listener.onAdLoaded();
			}

			ForwardingAdListener(SplashAdDFPImpl impl, AdUtils.AdListener listener)
			{
				super();
				this.impl = impl;
				this.listener = listener;
			}
		}
	}

	public static class BannerHelperDFPImpl extends AdUtils.BannerHelper
	{

		@Override
		public AdUtils.BannerAD getFadeInOutAdView()
		{
			// The base result is discarded, and mTag must be non-null for the isEmpty check that
			// follows.
			super.getFadeInOutAdView();
			if (!mTag.isEmpty() && mAdSize != null)
			{
				// Only the first entry of mAdSize is used, and the banner also accepts
				// AdSize.BANNER alongside it.
				return new BannerADDFPImpl(mContext, AdUtils.instance.getMasterTag() + mTag, mAdSize[0]);
			} else
			{
				return null;
			}
		}

		public BannerHelperDFPImpl(Activity activity, String adType, int sectionId)
		{
			super(activity, adType, sectionId);
		}
	}

	public static class ContentADHelperDFPImpl extends AdUtils.ContentAdHelper
	{

		public ContentADHelperDFPImpl(Activity activity, String adType, int sectionId)
		{
			super(activity, adType, sectionId);
		}

		/**
		 * Returns null for any count, and the lifecycle methods below do nothing.
		 */
		@Override
		public View requestAD(int count)
		{
			return null;
		}

		@Override
		public void setActive()
		{
		}

		@Override
		public void onPageSelected(int position)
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

	public static class FlipHelperDFPImpl extends AdUtils.FlipHelper
	{

		@Override
		public LinearLayout getFlipAdView(int count, MediaImage image)
		{
			super.getFlipAdView(count, image);
			// The super call's return value is dropped, and the view comes from the shared
			// instance instead.
			return AdUtils.instance.getFlipAdView(mContext, image);
		}

		@Override
		public void refreshScale(ViewGroup group)
		{
			AdUtils.instance.refreshScale(mContext, group);
		}

		public FlipHelperDFPImpl(Activity activity, String adType, int sectionId)
		{
			super(activity, adType, sectionId);
		}
	}

	public static class StreamHelperDFPImpl extends AdUtils.StreamHelper
	{

		@Override
		public boolean isPreAllocated()
		{
			// Returns true for every instance of this helper.
			return true;
		}

		@Override
		public void preallocte(List<News> list)
		{
			if (AdUtils.instance.skipAd(mContext))
			{
				return;
			}
			// Walks the path mAdType, then section id, then "list". Any missing level leaves the
			// list unchanged.
			JSONObject node = AdUtils.instance.getAdTag(mContext);
			node = node.optJSONObject(mAdType);
			if (node != null)
			{
				node = node.optJSONObject(String.valueOf(mSectionId));
				if (node != null)
				{
					node = node.optJSONObject("list");
					if (node != null)
					{
						// Looks only at the keys fixedbanner1 through fixedbanner5, in that order.
						for (int i = 1; i < 6; i++)
						{
							JSONObject banner = node.optJSONObject("fixedbanner" + i);
							if (banner != null)
							{
								// A missing position reads as 0 and fails the range check. The
								// upper bound is the current size, which grows with each insert.
								// For example, with 3 items, fixedbanner1 at position 2 goes to
								// index 1 and the list becomes 4. Then fixedbanner2 at position 4
								// goes to index 3, so it counts the earlier ad. Because position
								// equal to size inserts before the last item, an ad can never be
								// appended at the very end.
								int position = banner.optInt("position");
								if (position >= 1 && position <= list.size())
								{
									// The tag becomes the image's value and the "size" string is
									// carried in its caption.
									MediaImage image = new MediaImage(banner.optString("tag"));
									image.setCaption(banner.optString("size"));
									News news = new News();
									// The slot number i is stored as the section id, and the
									// article id of -1 marks the item as not being a real article.
									news.setSectionId(i);
									news.setLayout(Enumeration.ListLayout.get(Enumeration.ListLayout.Ad.toInt()));
									news.setArticleId(-1);
									news.addImage(image);
									// configured positions are 1-based
									list.add(position - 1, news);
								}
							}
						}

					}
				}
			}
		}

		public StreamHelperDFPImpl(Activity activity, String adType, int sectionId)
		{
			super(activity, adType, sectionId);
		}
	}
}
