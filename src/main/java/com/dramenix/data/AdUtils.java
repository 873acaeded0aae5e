package com.dramenix.data;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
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

/**
 * The ads of the app, configured by the "adtag" object of the startup params (kept in the
 * preferences). Its keys: "mastertag" (prefix of every ad unit), "index" {tag} (splash on app
 * start), "splashAdCooldown" (ms between section splashes), "fashion" {splashad {tag}},
 * "videoTimeout" and "instreamTimeout" (ms), and per menu type id and section id:
 * "list" {splashad {tag}, fixedbanner1..5 {position, tag, size}}, "detail" {banner {tag, size,
 * delay}, flipad {tag, size, interval}, placement} and "video" {preroll, instream, interval}.
 * getInstance picks the Google Publisher implementation or, while the I2W SDK serves ads, the I2W one.
 */
public abstract class AdUtils {

	static AdUtils instance;
	static boolean useI2WAD = false;

	protected long lastSplashTime = 0;
	long splashAdViewLastViewTime = 0;
	PublisherInterstitialAd lastSplashAd;
	SplashAd lastSplashAd2;
	JSONObject adTag;
	int newsVideoSharedCnt = 0;
	int lastVideoSectionId = -1;
	boolean adTried = false;

	public static synchronized AdUtils getInstance(Context context) {
		if (instance == null) {
			instance = useI2WAD ? new AdUtilsI2WImpl() : new AdUtilsDFPImpl();
		}
		return instance;
	}

	/**
	 * A change of the ad source makes the next getInstance build the other implementation.
	 */
	public static synchronized void setUseI2WAD(boolean useI2W) {
		if (useI2WAD != useI2W) {
			useI2WAD = useI2W;
			instance = null;
		}
	}

	public void setAdTag(Context context, JSONObject tag) {
		adTag = (tag != null) ? tag : new JSONObject();
		AppParams.getInstance().getPreference(context).edit().putString("adTag", adTag.toString()).commit();
	}

	/**
	 * Never null: without a stored tag it is an empty object.
	 */
	public JSONObject getAdTag(Context context) {
		if (adTag == null) {
			try {
				adTag = new JSONObject(AppParams.getInstance().getPreference(context).getString("adTag", "{}"));
			} catch (Exception e) {
				adTag = new JSONObject();
			}
		}
		return adTag;
	}

	public String getMasterTag() {
		return adTag != null ? adTag.optString("mastertag") : "";
	}

	/**
	 * No ads without an ad configuration.
	 */
	public boolean skipAd(Context context) {
		return getAdTag(context).optString("mastertag").isEmpty();
	}

	/** The node adTag[type][sectionId][part], or null. */
	JSONObject getSectionNode(Context context, String type, int sectionId, String part) {
		JSONObject node = getAdTag(context).optJSONObject(type);
		node = (node != null) ? node.optJSONObject(String.valueOf(sectionId)) : null;
		return (node != null) ? node.optJSONObject(part) : null;
	}

	/** "300x250" to an ad size; anything else gives the standard banner. */
	static AdSize parseSize(String size) {
		String[] wh = size.split("x");
		try {
			return new AdSize(Integer.parseInt(wh[0].trim()), Integer.parseInt(wh[1].trim()));
		} catch (Exception e) {
			return AdSize.BANNER;
		}
	}

	static News makeAdNews(int slot, String tag, String size) {
		MediaImage image = new MediaImage(tag);
		image.setCaption(size);
		News news = new News();
		news.setSectionId(slot);
		news.setLayout(Enumeration.ListLayout.Ad);
		news.setArticleId(-1);
		news.addImage(image);
		return news;
	}

	/**
	 * A banner for an ad entry of a list (the image holds the tag, its caption the size), in a
	 * centred container.
	 */
	public LinearLayout getBannerView(Context context, MediaImage ad, boolean fullWidth) {
		LinearLayout layout = new LinearLayout(context);
		layout.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
		if (fullWidth) {
			layout.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}
		if (skipAd(context) || ad.getImg().isEmpty()) {
			return layout;
		}
		PublisherAdView adView = new PublisherAdView(context);
		adView.setAdUnitId(getMasterTag() + ad.getImg());
		adView.setAdSizes(parseSize(ad.getCaption() != null ? ad.getCaption() : ""));
		layout.addView(adView);
		adView.loadAd(new PublisherAdRequest.Builder().build());
		return layout;
	}

	/**
	 * A full page ad between articles.
	 */
	public LinearLayout getFlipAdView(Context context, MediaImage ad) {
		LinearLayout layout = getBannerView(context, ad, false);
		layout.setGravity(android.view.Gravity.CENTER);
		layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return layout;
	}

	/**
	 * Scales a banner made for a phone up to the width of a larger screen.
	 */
	public void refreshScale(Context context, View view) {
		if (view == null || view.getWidth() == 0) {
			return;
		}
		float scale = Math.max(1f, (float) context.getResources().getDisplayMetrics().widthPixels / view.getWidth());
		view.setPivotX(view.getWidth() / 2f);
		view.setPivotY(0);
		view.setScaleX(scale);
		view.setScaleY(scale);
	}

	/**
	 * Puts the list's fixed banners (list.fixedbanner1..5) at their 1-based positions.
	 */
	public void insertAdtoRecommendList(Activity activity, String type, int sectionId, List<News> newsList) {
		JSONObject list = getSectionNode(activity, type, sectionId, "list");
		if (skipAd(activity) || list == null) {
			return;
		}
		for (int i = 1; i < 6; i++) {
			JSONObject banner = list.optJSONObject("fixedbanner" + i);
			if (banner != null && banner.optInt("position") >= 1 && banner.optInt("position") <= newsList.size()) {
				newsList.add(banner.optInt("position") - 1, makeAdNews(i, banner.optString("tag"), banner.optString("size")));
			}
		}
	}

	/**
	 * Puts a flip ad after every detail.flipad.interval articles and returns where the article at
	 * position moved.
	 */
	public int insertAdtoDetails(Activity activity, String type, int sectionId, List<News> newsList, int position) {
		JSONObject flip = getSectionNode(activity, type, sectionId, "detail");
		flip = (flip != null) ? flip.optJSONObject("flipad") : null;
		if (skipAd(activity) || flip == null || flip.optInt("interval") <= 0) {
			return position;
		}
		int interval = flip.optInt("interval");
		int newPosition = position;
		for (int i = interval, slot = 1; i < newsList.size(); i += interval + 1, slot++) {
			newsList.add(i, makeAdNews(slot, flip.optString("tag"), flip.optString("size")));
			if (i <= newPosition) {
				newPosition++;
			}
		}
		return newPosition;
	}

	public int getFadeInOutAdDelay(Context context, String type, int sectionId) {
		JSONObject detail = getSectionNode(context, type, sectionId, "detail");
		JSONObject banner = (detail != null) ? detail.optJSONObject("banner") : null;
		return (banner != null) ? banner.optInt("delay", 0) : 0;
	}

	public boolean showFlipAdInArticle(boolean isTablet) {
		return true;
	}

	public boolean showIndexAdFirst(Context context) {
		return false;
	}

	/**
	 * A section interstitial (list.splashad) once the cooldown since the last one has passed;
	 * loading starts at once.
	 */
	public PublisherInterstitialAd getSplashAdView(Activity activity, String type, int sectionId) {
		JSONObject list = getSectionNode(activity, type, sectionId, "list");
		JSONObject splash = (list != null) ? list.optJSONObject("splashad") : null;
		long now = new Date().getTime();
		if (skipAd(activity) || splash == null || splash.optString("tag").isEmpty()
				|| now - splashAdViewLastViewTime <= getAdTag(activity).optLong("splashAdCooldown", 0L)) {
			return null;
		}
		splashAdViewLastViewTime = now;
		return makeInterstitial(activity, splash.optString("tag"));
	}

	public PublisherInterstitialAd getFashionSplashAdView(Activity activity) {
		JSONObject fashion = getAdTag(activity).optJSONObject("fashion");
		JSONObject splash = (fashion != null) ? fashion.optJSONObject("splashad") : null;
		if (skipAd(activity) || splash == null || splash.optString("tag").isEmpty()) {
			return null;
		}
		return makeInterstitial(activity, splash.optString("tag"));
	}

	PublisherInterstitialAd makeInterstitial(Context context, String tag) {
		PublisherInterstitialAd ad = new PublisherInterstitialAd(context.getApplicationContext());
		ad.setAdUnitId(getMasterTag() + tag);
		ad.loadAd(new PublisherAdRequest.Builder().build());
		return ad;
	}

	public void setLastSplashAd(PublisherInterstitialAd ad) {
		lastSplashAd = ad;
	}

	public void setLastSplashAd2(SplashAd ad) {
		lastSplashAd2 = ad;
	}

	public void setSplashAdViewLastViewTime(long time) {
		splashAdViewLastViewTime = time;
	}

	/**
	 * The shown splash is closed: it is dropped and the section splash cooldown starts.
	 */
	public void closeSplashAdView(Context context) {
		lastSplashAd = null;
		lastSplashAd2 = null;
		lastSplashTime = new Date().getTime();
		splashAdViewLastViewTime = lastSplashTime;
	}

	public abstract SplashAd getIndexSplashAdView2(Context context);

	public abstract SplashAd getSplashAdView2(Context context, String type, int sectionId);

	public SplashAd getDeeplinkAdView2(Context context) {
		return null;
	}

	public abstract FlipHelper makeFlipHelper(Activity activity, String type, int sectionId);

	public abstract BannerHelper makeBannerHelper(Activity activity, String type, int sectionId);

	public abstract StreamHelper makeStreamHelper(Activity activity, String type, int sectionId);

	public abstract ContentAdHelper makeContentAdHelper(Activity activity, String type, int sectionId);

	// Video ads: a pre-roll before a video, an in-stream ad every video.interval videos of a section.

	public String getPreroll(Context context, String type, int sectionId, int sharedCnt) {
		JSONObject video = getSectionNode(context, type, sectionId, "video");
		return (skipAd(context) || video == null || adTried) ? "" : video.optString("preroll");
	}

	public String getInstream(Context context, String type, int sectionId, int sharedCnt) {
		JSONObject video = getSectionNode(context, type, sectionId, "video");
		if (skipAd(context) || video == null || sharedCnt < video.optInt("interval", 1)) {
			return "";
		}
		return video.optString("instream");
	}

	public int getInstreamTimeout(Context context) {
		return getAdTag(context).optInt("instreamTimeout", 5000);
	}

	public long getVideoTimeout(Context context) {
		return getAdTag(context).optLong("videoTimeout", 10000L);
	}

	/**
	 * True when the videos now come from another section than the last one played.
	 */
	public boolean sectionIdChanged(int sectionId) {
		boolean changed = sectionId != lastVideoSectionId;
		lastVideoSectionId = sectionId;
		return changed;
	}

	public void videoPlayed() {
		newsVideoSharedCnt++;
		adTried = false;
	}

	public void adPlayed(int sectionId) {
		newsVideoSharedCnt = 0;
		lastVideoSectionId = sectionId;
		adTried = true;
	}

	public int getNewsVideoSharedCnt() {
		return newsVideoSharedCnt;
	}

	public interface AdListener {
		void onAdLoaded();

		void onAdFailedToLoad(int errorCode);

		void onAdClosed();
	}

	public interface BannerAD {
		View getView();

		void setTag(Object tag);

		Object getTag();

		int getHeight();

		void start();

		void stop();

		void setAdListener(AdListener listener);

		void destroy();
	}

	public interface SplashAd {
		void show();

		void show(int enterAnim, int exitAnim);

		void setAdListener(AdListener listener);

		void destroy();
	}

	/**
	 * Base of the ad helpers of one screen: the menu type (ad type) and section they serve.
	 */
	abstract static class Helper {
		protected Context mContext;
		protected String mAdType;
		protected int mSectionId;
		/** The I2W placement of the section (detail.placement), or null. */
		protected String mPlacement;

		Helper(Activity activity, String adType, int sectionId) {
			mContext = activity;
			mAdType = adType;
			mSectionId = sectionId;
			JSONObject detail = AdUtils.getInstance(activity).getSectionNode(activity, adType, sectionId, "detail");
			mPlacement = (detail != null && detail.has("placement")) ? detail.optString("placement") : null;
		}

		public void destroy() {
			mContext = null;
		}
	}

	/**
	 * The banner that fades in under an article (detail.banner).
	 */
	public abstract static class BannerHelper extends Helper {
		protected String mTag = "";
		protected AdSize[] mAdSize;

		public BannerHelper(Activity activity, String adType, int sectionId) {
			super(activity, adType, sectionId);
			JSONObject detail = AdUtils.getInstance(activity).getSectionNode(activity, adType, sectionId, "detail");
			JSONObject banner = (detail != null) ? detail.optJSONObject("banner") : null;
			if (banner != null && !AdUtils.getInstance(activity).skipAd(activity)) {
				mTag = banner.optString("tag");
				mAdSize = new AdSize[] { parseSize(banner.optString("size")) };
			}
		}

		public BannerAD getFadeInOutAdView() {
			return null;
		}
	}

	public abstract static class ContentAdHelper extends Helper {
		public ContentAdHelper(Activity activity, String adType, int sectionId) {
			super(activity, adType, sectionId);
		}

		public abstract void setActive();

		public abstract void start();

		public abstract void stop();

		public abstract void onPageSelected(int position);

		public View requestAD(int count) {
			return null;
		}
	}

	public abstract static class FlipHelper extends Helper {
		public FlipHelper(Activity activity, String adType, int sectionId) {
			super(activity, adType, sectionId);
		}

		public void setActive() {
		}

		public LinearLayout getFlipAdView(int count, MediaImage image) {
			return null;
		}

		public void refreshScale(ViewGroup group) {
		}

		public void start() {
		}

		public void stop() {
		}

		public void onPageScrollStateChanged(int state) {
		}

		public void onPageSelected(int position) {
		}
	}

	/**
	 * The ads inside a news list.
	 */
	public abstract static class StreamHelper extends Helper {
		public StreamHelper(Activity activity, String adType, int sectionId) {
			super(activity, adType, sectionId);
		}

		/** True when the ads are put into the list before it is shown (preallocte). */
		public boolean isPreAllocated() {
			return false;
		}

		public void preallocte(List<News> list) {
		}

		public void onRecreate() {
		}

		public void clearAddedAd() {
		}

		public void setActive() {
		}

		public void onPause() {
		}

		public void onResume() {
		}

		public AbsListView.OnScrollListener getOnScrollListener() {
			return null;
		}

		/** The view type of an ad at position, or -1 for a news row. */
		public int getItemViewType(int position) {
			return -1;
		}

		public boolean isI2WAd(int position) {
			return false;
		}

		public View getAd(int position) {
			return null;
		}

		public void setAdListener(StreamAdListener listener) {
		}

		public interface StreamAdListener {
			int onAdLoaded(int position);
		}
	}
}
