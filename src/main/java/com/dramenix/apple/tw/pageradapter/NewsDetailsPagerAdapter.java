package com.dramenix.apple.tw.pageradapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.ObservableScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.dramenix.apple.tw.R;
import com.dramenix.data.AdUtils.ContentAdHelper;
import com.dramenix.data.AdUtils.FlipHelper;
import com.dramenix.db.DbSection;
import com.dramenix.unit.MediaBlock;
import com.dramenix.unit.News;
import com.dramenix.unit.Poll;
import com.dramenix.utilities.HtmlTextUtils;
import com.dramenix.utilities.ImageLoader;
import com.dramenix.view.BlockView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The pages of the article reader: each article (its header, video cover, blocks, related and
 * recommended titles and the action buttons) in a pull-to-refresh scroll view, and the flip ads
 * between articles. A page asks for its article's details (onPageLoad) when it is built; page
 * changes go to the flip ads and the listener.
 */
public class NewsDetailsPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {

	public interface OnNewsDetailsEventListener {
		public void onPageSelected(int position);

		public void onPageLoad(int index);

		public void onNewsVideo(String videoPath);

		public void onNewsVideo(List<News> videoList, int index);

		public void onFbLoginRequest(String path);

		public void onPlusOneLoginRequest(String path);
	}

	/**
	 * An article page: pull down to reload it.
	 */
	static class ArticlePage extends PullToRefreshBase<ObservableScrollView> {
		ArticlePage(Activity activity) {
			super(activity);
		}

		@Override
		protected ObservableScrollView createRefreshableView(android.content.Context context, AttributeSet attrs) {
			return new ObservableScrollView(context);
		}
	}

	Activity activity;
	LayoutInflater inflater;
	DisplayMetrics metrics;
	List<News> newsList;
	FlipHelper flipHelper;
	ContentAdHelper contentAdHelper;
	OnNewsDetailsEventListener listener;
	boolean skipRelated = false;
	boolean skipRecommend = false;
	SparseArray<View> pages = new SparseArray<View>();
	SparseArray<String> fbLikeUrls = new SparseArray<String>();

	public NewsDetailsPagerAdapter(Activity activity, DisplayMetrics metrics, List<News> newsList, FlipHelper flipHelper, ContentAdHelper contentAdHelper) {
		this.activity = activity;
		this.inflater = LayoutInflater.from(activity);
		this.metrics = metrics;
		this.newsList = newsList;
		this.flipHelper = flipHelper;
		this.contentAdHelper = contentAdHelper;
	}

	public void setSkipRelated(boolean skipRelated) {
		this.skipRelated = skipRelated;
	}

	public void setSkipRecommend(boolean skipRecommend) {
		this.skipRecommend = skipRecommend;
	}

	public void setOnNewsDetailsEventListener(OnNewsDetailsEventListener listener) {
		this.listener = listener;
	}

	/**
	 * True when the page at position is an ad.
	 */
	public boolean isADVisible(int position) {
		return position >= 0 && position < newsList.size() && newsList.get(position).isAd();
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (flipHelper != null) {
			flipHelper.onPageScrollStateChanged(state);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		if (flipHelper != null) {
			flipHelper.onPageSelected(position);
		}
		if (listener != null) {
			listener.onPageSelected(position);
		}
	}

	@Override
	public int getCount() {
		return newsList.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View page;
		News news = newsList.get(position);
		if (news.isAd()) {
			View ad = flipHelper != null ? flipHelper.getFlipAdView(position, news.getAd()) : null;
			if (ad == null && contentAdHelper != null) {
				ad = contentAdHelper.requestAD(position);
			}
			page = ad != null ? ad : new View(activity);
			if (page.getParent() != null) {
				((ViewGroup) page.getParent()).removeView(page);
			}
		} else {
			ArticlePage articlePage = new ArticlePage(activity);
			if (listener instanceof PullToRefreshBase.OnRefreshListener) {
				@SuppressWarnings("unchecked")
				PullToRefreshBase.OnRefreshListener<ObservableScrollView> refresh = (PullToRefreshBase.OnRefreshListener<ObservableScrollView>) listener;
				articlePage.setOnRefreshListener(refresh);
			}
			articlePage.getRefreshableView().addView(inflater.inflate(R.layout.news_detail_page, null));
			page = articlePage;
			pages.put(position, page);
			bind(position);
			if (listener != null) {
				listener.onPageLoad(position);
			}
		}
		container.addView(page);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
		if (pages.get(position) == object) {
			pages.remove(position);
		}
	}

	/**
	 * Shows the article at position again (its details arrived or changed).
	 */
	public void updateView(int position) {
		if (pages.get(position) != null) {
			((ArticlePage) pages.get(position)).onRefreshComplete();
			bind(position);
		}
	}

	/**
	 * Applies the font size setting to the article's text.
	 */
	public void updateParagraphs(int position) {
		updateView(position);
	}

	/**
	 * Shows the Facebook like button of the article; an empty url hides it.
	 */
	public void updateFbLike(int position, String url) {
		fbLikeUrls.put(position, url);
		updateView(position);
	}

	/**
	 * The +1 button is not shown, so there is nothing to update.
	 */
	public void updatePlusOne(int position, String url) {
	}

	void bind(final int position) {
		View page = pages.get(position);
		final News news = newsList.get(position);
		((TextView) page.findViewById(R.id.section)).setText(DbSection.getName(activity, news.getSectionId()));
		((TextView) page.findViewById(R.id.news_header)).setText(HtmlTextUtils.parseHtml(news.getTitle()));
		TextView views = (TextView) page.findViewById(R.id.news_houly);
		views.setVisibility(news.getPostView() > 0 ? View.VISIBLE : View.GONE);
		views.setText(NumberFormat.getNumberInstance(Locale.US).format(news.getPostView()));
		TextView date = (TextView) page.findViewById(R.id.realtime_news_date);
		date.setVisibility(View.VISIBLE);
		date.setText(news.isRealTime(activity) ? news.getLastUpdateDate(activity) : news.getPublishDate(activity));

		WebView fbLike = (WebView) page.findViewById(R.id.fb_like_webview);
		String fbLikeUrl = fbLikeUrls.get(position, "");
		fbLike.setVisibility(fbLikeUrl.isEmpty() ? View.GONE : View.VISIBLE);
		if (!fbLikeUrl.isEmpty()) {
			fbLike.getSettings().setJavaScriptEnabled(true);
			fbLike.setWebViewClient(new WebViewClient());
			fbLike.loadUrl(fbLikeUrl);
		}

		RelativeLayout avLayout = (RelativeLayout) page.findViewById(R.id.av_layout);
		if (news.hasAv()) {
			avLayout.setVisibility(View.VISIBLE);
			avLayout.setLayoutParams(new LinearLayout.LayoutParams(metrics.widthPixels, metrics.widthPixels * 9 / 16));
			ImageView avIcon = (ImageView) page.findViewById(R.id.av_icon);
			ImageLoader.getInstance().displayImage(0, R.drawable.default_noimage, news.getAv().getImgLarge(), activity.getCacheDir(), avIcon, true, 400);
			avIcon.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					List<News> videos = new ArrayList<News>();
					videos.add(news);
					listener.onNewsVideo(videos, 0);
				}
			});
		} else {
			avLayout.setVisibility(View.GONE);
		}

		LinearLayout body = (LinearLayout) page.findViewById(R.id.body_container);
		body.removeAllViews();
		for (MediaBlock block : news.getBlockList()) {
			BlockView blockView = new BlockView(activity);
			blockView.setBlock(block);
			if (listener instanceof BlockView.OnImageClickListener) {
				blockView.setOnImageClickListener((BlockView.OnImageClickListener) listener);
			}
			body.addView(blockView);
		}
		List<String> polls = new ArrayList<String>();
		for (Poll poll : news.getPollList()) {
			polls.add(poll.getTitle());
		}
		addTitles(body, R.string.news_poll, polls, R.id.TAG_POLL_INDEX);
		if (!skipRelated) {
			addTitles(body, R.string.news_related, titles(news.getRelatedList()), R.id.TAG_RELATED_NEWS_INDEX);
		}
		if (!skipRecommend) {
			addTitles(body, R.string.news_recommended, titles(news.getRecommendedList()), R.id.TAG_RECOMMENDED_NEWS_INDEX);
		}
	}

	List<String> titles(List<News> list) {
		List<String> titles = new ArrayList<String>();
		for (News other : list) {
			titles.add(other.getTitle());
		}
		return titles;
	}

	/** A heading and the titles, each tagged with its index under tagKey and tapped through the listener. */
	void addTitles(LinearLayout body, int heading, List<String> list, int tagKey) {
		if (list.isEmpty()) {
			return;
		}
		TextView title = new TextView(activity);
		title.setTypeface(android.graphics.Typeface.DEFAULT_BOLD);
		title.setPadding(0, 16, 0, 8);
		title.setText(heading);
		body.addView(title);
		for (int i = 0; i < list.size(); i++) {
			TextView line = new TextView(activity);
			line.setText(HtmlTextUtils.parseHtml(list.get(i)));
			line.setPadding(0, 8, 0, 8);
			line.setTag(tagKey, i);
			if (listener instanceof View.OnClickListener) {
				line.setOnClickListener((View.OnClickListener) listener);
			}
			body.addView(line);
		}
	}
}
