/*
 * Feeds a list view with rows built from a list of News, where an ad item fills a row alone and
 * other items are shown two per row, top and bottom. Rows are counted in the constructor or
 * updateNewsList, revealed six at a time through visibleCount and loadMore, and mapped back to
 * list indexes by getNewsIndex. getView, getItemViewType and the ad-reload methods all rely on
 * that mapping. Banner views are cached per section id in adViews and reused by getView. Taps
 * reach the hosting activity's current fragment as item clicks carrying the news index.
 */
package com.dramenix.apple.tw.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.dramenix.apple.tw.BaseMenuFragmentActivity;
import com.dramenix.apple.tw.R;
import com.dramenix.apple.tw.fragment.BaseFragment;
import com.dramenix.config.Enumeration;
import com.dramenix.data.AdUtils;
import com.dramenix.data.MenuParams;
import com.dramenix.unit.News;
import com.dramenix.utilities.HtmlTextUtils;
import com.dramenix.utilities.ImageLoader;
import com.dramenix.view.BitmapView;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class RecommendListAdapter extends BaseAdapter {

	LayoutInflater inflater;
	Context context;
	List<News> newsList;
	/**
	 * Cached ad banners keyed by the ad item's section id, so two ads with the same section id
	 * share one view.
	 */
	SparseArray<LinearLayout> adViews = new SparseArray<LinearLayout>();
	/**
	 * Number of rows currently exposed; starts at 6, grows by 6 in loadMore and is capped by
	 * itemCount.
	 */
	int visibleCount = 6;
	/**
	 * Total row count: each ad is counted twice, then the sum is halved, rounding up.
	 */
	int itemCount;
	public RecommendListAdapter(Context context, List<News> newsList) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		// The list is copied, so later changes to the caller's list are not seen until
		// updateNewsList.
		this.newsList = new ArrayList<News>(newsList);
		
		itemCount = newsList.size();
		ListIterator<News> itr = this.newsList.listIterator();
		while (itr.hasNext()) {
			News news = itr.next();
			if (news.isAd()) {
				itemCount ++;
				// Banners for the ads are built here, but updateNewsList builds none and leaves
				// creation to reloadAd or reloadAdInRange.
				adViews.put(news.getSectionId(), AdUtils.getInstance(this.context).getBannerView(context, news.getAd(), false));
			}
		}

		// Example: 5 items with 1 ad give 5 + 1 = 6 slots, so 6/2 + 0 = 3 rows; 5 items with no ad
		// give 5/2 + 1 = 3 rows.
		itemCount = itemCount/2 + itemCount%2;
	}
	
	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		// A separate type keeps ad rows from being passed back as convertView to the news branch,
		// and the reverse.
		if (newsList.get(getNewsIndex(position)).isAd()) {
			return 1;
		}
		return 0;
	}
	
	@Override
	public int getCount() {
		return Math.min(visibleCount, itemCount);
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	public void updateNewsList(List<News> newsList) {
		
		this.newsList = new ArrayList<News>(newsList);
		// Counted the same way as in the constructor, but visibleCount is not reset, so a longer
		// list still shows only the rows already revealed.
		itemCount = newsList.size();
		ListIterator<News> itr = this.newsList.listIterator();
		while (itr.hasNext()) {
			if (itr.next().isAd()) {
				itemCount ++;
			}
		}

		itemCount = itemCount/2 + itemCount%2;
	}

	public void loadMore() {
		if (visibleCount < itemCount) {
			// Example: with 14 rows, visibleCount goes from 6 to 12 to 14 over two calls.
			visibleCount = Math.min(visibleCount + 6, itemCount);
			
			// Builds or refreshes banners only for the news indexes of the newly revealed rows,
			// before the list redraws.
			reloadAdInRange(getNewsIndex(visibleCount - 6), getNewsIndex(visibleCount));
			
			notifyDataSetChanged();
		}
	}
	
	public void reloadAdInRange(int start, int end) {
		// The end is clipped to the news index just past the last visible row, and that bound is
		// recomputed on every pass.
		for (int i=start; i<Math.min(end, getNewsIndex(visibleCount)); i++) {
			News news = newsList.get(i);
			if (news.isAd()) {
				// A missing banner is created, while an existing one whose first child is a
				// PublisherAdView gets a fresh ad request instead.
				if (adViews.get(news.getSectionId()) == null) {
					adViews.put(news.getSectionId(), AdUtils.getInstance(context).getBannerView(context, news.getAd(), false));
				}
				else {
					LinearLayout view = adViews.get(news.getSectionId());
					if (view != null && view.getChildCount() > 0) {
						if (view.getChildAt(0) instanceof PublisherAdView) {
							PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
							((PublisherAdView) view.getChildAt(0)).loadAd(adRequest);
						}
					}
				}
			}
		}
	}
	
	public void reloadAd() {
		ListIterator<News> itr = newsList.listIterator();
		int count = 0;
		// Handles each ad as reloadAdInRange does, but over every news index from 0 up to the one
		// reached by the visible rows.
		while (itr.hasNext() && count < getNewsIndex(visibleCount)) {
			count++;
			News news = itr.next();
			if (news.isAd()) {
				if (adViews.get(news.getSectionId()) == null) {
					adViews.put(news.getSectionId(), AdUtils.getInstance(context).getBannerView(context, news.getAd(), false));
				}
				else {
					LinearLayout view = adViews.get(news.getSectionId());
					if (view != null && view.getChildCount() > 0) {
						if (view.getChildAt(0) instanceof PublisherAdView) {
							PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
							((PublisherAdView) view.getChildAt(0)).loadAd(adRequest);
						}
					}
				}
			}
		}
	}
	
	// A row holds either one ad or two news items; maps a row position to its first news index.
	public int getNewsIndex(int position) {
		// Walks row by row from the start: an ad consumes one index and any other item two.
		// Example with [ad, A, B, C]: row 0 gives 0, row 1 gives 1, row 2 gives 3.
		int mPos = Math.min(position, itemCount);
		int index = 0;
		while (mPos != 0) {
			if (newsList.get(index).isAd()) {
				index++;
			}
			else {
				index += 2;
			}
			mPos--;
		}
		// When the walk steps past the end, one is subtracted. For the list above, getNewsIndex(3)
		// reaches 5 and returns 4, the list size, which the reload methods use as an exclusive
		// bound.
		return index >= newsList.size()?index - 1:index;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		int index = getNewsIndex(position);
		News news = newsList.get(index);
		
		if (news.isAd()) {
			// The incoming convertView is not reused for ads; the cached banner for the section is
			// returned instead, with its first child rescaled.
			convertView = adViews.get(news.getSectionId());
			if (convertView != null && ((LinearLayout) convertView).getChildCount() != 0) {
				AdUtils.getInstance(context).refreshScale(context, ((LinearLayout) convertView).getChildAt(0));
			}
			else {
				// With no cached banner or an empty one, a blank View fills the row.
				convertView = new View(context);
			}

			float gap = context.getResources().getDimension(R.dimen.recyclerview_gap);
			convertView.setPadding(0, (int) gap, 0, (int) gap);
		}
		else {
			
			ViewHolder holder = null;
			// A convertView without a tag is inflated afresh, since only inflated news rows carry
			// a ViewHolder.
			if (convertView == null || convertView.getTag() == null) {
				convertView = inflater.inflate(R.layout.fragment_recommend_item, null);

				holder = new ViewHolder(this);
				holder.topLayout = (RelativeLayout) convertView.findViewById(R.id.top_cover_layout);
				holder.bottomLayout = (RelativeLayout) convertView.findViewById(R.id.bottom_cover_layout);
				holder.topCover = (BitmapView) convertView.findViewById(R.id.top_cover_image);
				holder.bottomCover = (BitmapView) convertView.findViewById(R.id.bottom_cover_image);
				holder.topTitle = (TextView) convertView.findViewById(R.id.top_title);
				holder.bottomTitle = (TextView) convertView.findViewById(R.id.bottom_title);
				holder.topVideoIcon = (ImageView) convertView.findViewById(R.id.top_video_icon);
				holder.bottomVideoIcon = (ImageView) convertView.findViewById(R.id.bottom_video_icon);
	
				convertView.setTag(holder);
			}
			else {
				holder = (ViewHolder) convertView.getTag();
			}

			News newsBottom = null;
			// The bottom slot takes the item right after the top one, which may not exist on the
			// last row.
			if (index +1< newsList.size()) {
				newsBottom = newsList.get(index+1); 
			}
			
			// Under the Beauty menu only covers are shown. An empty bottom slot is made INVISIBLE
			// so it keeps its layout space.
			if (MenuParams.getInstance().getLastSelected().getId() == Enumeration.MenuId.Beauty.toInt()) {
				holder.topTitle.setVisibility(View.GONE);
				holder.topVideoIcon.setVisibility(View.GONE);
				holder.bottomTitle.setVisibility(View.GONE);
				holder.bottomVideoIcon.setVisibility(View.GONE);
				holder.bottomLayout.setVisibility(newsBottom != null ? View.VISIBLE : View.INVISIBLE);
			}
			else {
				holder.topTitle.setVisibility(View.VISIBLE);
				holder.topTitle.setText(HtmlTextUtils.parseHtml(news.getTitle()));
				if (news.hasVideo()) {
					holder.topVideoIcon.setVisibility(View.VISIBLE);
				}
				else {
					holder.topVideoIcon.setVisibility(View.INVISIBLE);
				}
				
				if (newsBottom != null) {
					holder.bottomLayout.setVisibility(View.VISIBLE);
					holder.bottomTitle.setVisibility(View.VISIBLE);
					holder.bottomTitle.setText(HtmlTextUtils.parseHtml(newsBottom.getTitle()));
					if (newsBottom.hasVideo()) {
						holder.bottomVideoIcon.setVisibility(View.VISIBLE);
					}
					else {
						holder.bottomVideoIcon.setVisibility(View.INVISIBLE);
					}
				}
				else {
					holder.bottomLayout.setVisibility(View.INVISIBLE);
				}
			}
			
			// Covers load by article id, with the launcher icon as placeholder and the app cache
			// directory for storage.
			ImageLoader.getInstance().displayImage(news.getArticleId(), R.drawable.ic_launcher, news.getCoverUrlLarge(), context.getCacheDir(), holder.topCover);
			if (newsBottom != null) {
				ImageLoader.getInstance().displayImage(newsBottom.getArticleId(), R.drawable.ic_launcher, newsBottom.getCoverUrlLarge(), context.getCacheDir(), holder.bottomCover);
			}
			// Both listeners carry the top item's news index, and the bottom one adds one to it on
			// click.
			holder.topLayout.setOnClickListener(new TopSlotClickListener(this, index));
	
			if (newsBottom != null) {
				holder.bottomLayout.setOnClickListener(new BottomSlotClickListener(this, index));
			}
						
		}
		
		return convertView;
	}

	/**
	 * Holds the child views of one inflated news row, stored as the row's tag so that recycled
	 * rows skip findViewById.
	 */
	public static class ViewHolder {

		public ViewHolder(RecommendListAdapter adapter) {
			this.adapter = adapter;
		}
			final RecommendListAdapter adapter;
			RelativeLayout topLayout;
			RelativeLayout bottomLayout;
			BitmapView topCover;
			BitmapView bottomCover;
			TextView topTitle;
			TextView bottomTitle;
			ImageView topVideoIcon;
			ImageView bottomVideoIcon;
		}

	static class TopSlotClickListener implements View.OnClickListener {

		TopSlotClickListener(RecommendListAdapter adapter, int position) {
			this.position = position;
			this.adapter = adapter;
		}
	
		@Override
		public void onClick(View v) {
			// Requires the context to be a BaseMenuFragmentActivity whose current fragment
			// implements OnItemClickListener. The AdapterView argument is null, and position is a
			// news index, not a row.
			BaseFragment fragment = (BaseFragment) ((BaseMenuFragmentActivity)adapter.context).retrieveFragment();
			((AdapterView.OnItemClickListener) fragment).onItemClick(null, v, position, 0);
		}
	
		final int position;
		final RecommendListAdapter adapter;
	}

	static class BottomSlotClickListener implements View.OnClickListener {

		BottomSlotClickListener(RecommendListAdapter adapter, int position) {
			this.position = position;
			this.adapter = adapter;
		}
	
		@Override
		public void onClick(View v) {
			BaseFragment fragment = (BaseFragment) ((BaseMenuFragmentActivity)adapter.context).retrieveFragment();
			((AdapterView.OnItemClickListener) fragment).onItemClick(null, v, position+1, 0);
		}
	
		final int position;
		final RecommendListAdapter adapter;
	}
}
