/*
 * Feeds a list view one row per News item, choosing among three row kinds: an ad banner, an
 * article card when the article id is positive, and otherwise a date header. Ad rows come from
 * AdUtils, while date and article rows are inflated from their layouts and share one ViewHolder
 * class stored as the view tag. The list passed in is kept by reference, not copied, so the
 * adapter shows whatever that list holds at its next redraw.
 */
package com.dramenix.apple.tw.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dramenix.apple.tw.R;
import com.dramenix.data.AdUtils;
import com.dramenix.db.DbSection;
import com.dramenix.unit.News;
import com.dramenix.utilities.HtmlTextUtils;
import com.dramenix.utilities.ImageLoader;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class TimelineAdapter extends BaseAdapter {

	/**
	 * View type ids returned by getItemViewType; Android requires them to lie below
	 * getViewTypeCount.
	 */
	final int typeDate = 0, typeArticle = 1, typeAd = 2;
	
	LayoutInflater inflater;
	Context context;
	List<News> newsList;
	

	public TimelineAdapter(Context context, List<News> newsList) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.newsList = newsList;
	}
	
	@Override
	public int getViewTypeCount() {
		return 4;
	}

	@Override
	public int getItemViewType(int position) {
		// The ad check comes first, so an ad item is an ad row whatever its article id. Any other
		// item with an article id of zero or less becomes a date header.
		if (newsList.get(position).isAd()) {
			return typeAd;
		}
		else if (newsList.get(position).getArticleId() > 0) {
			return typeArticle;
		}
		return typeDate;
	}
	
	@Override
	public int getCount() {
		return newsList.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		News news = newsList.get(position);
		if (getItemViewType(position) == typeAd) {
			if (convertView == null) {
				// A recycled ad row is returned unchanged and keeps the banner it was first built
				// with.
				convertView = AdUtils.getInstance(context).getBannerView(context, news.getAd(), true);
			}
		}
		else if (getItemViewType(position) == typeDate) {
			ViewHolder holder = null;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.fragment_timeline_control_item, null);

				holder = new ViewHolder(this);

				holder.titleOrDate = (TextView) convertView.findViewById(R.id.title_or_date);

				holder.weekdayText = (TextView) convertView.findViewById(R.id.weekday);
				
				convertView.setTag(holder);
			}
			else {
				holder = (ViewHolder) convertView.getTag();
			}
				// Date rows fill only titleOrDate and weekdayText, from the item's publish date
				// and its weekday.
				holder.titleOrDate.setText(news.getPublishDate(context));
				holder.weekdayText.setText(news.getPublishDateWeek(context));
			
		}
		else {
			ViewHolder holder = null;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.fragment_timeline_item, null);

				holder = new ViewHolder(this);
				holder.coverLayout = (RelativeLayout) convertView.findViewById(R.id.cover_layout);
				holder.coverImage = (ImageView) convertView.findViewById(R.id.cover);
				holder.videoIcon = (ImageView) convertView.findViewById(R.id.video_icon);
				holder.sectionName = (TextView) convertView.findViewById(R.id.section_name);
				holder.titleOrDate = (TextView) convertView.findViewById(R.id.title_or_date);

				holder.likeCount = (TextView) convertView.findViewById(R.id.like_count);
				holder.viewCount = (TextView) convertView.findViewById(R.id.view_count);
				holder.weekdayText = (TextView) convertView.findViewById(R.id.weekday);

				convertView.setTag(holder);
			}
			else {
				holder = (ViewHolder) convertView.getTag();
			}
			
			RelativeLayout.LayoutParams coverParam;
			// Cover takes 40% of the list width.
			int width      = (int) (parent.getWidth() * 0.4);
			// The item derives the height from that width; for example, a list 1080 px wide gives
			// a cover 432 px wide.
			int coverHeight = news.getCoverHeight(width);
			coverParam = new RelativeLayout.LayoutParams(width, coverHeight);
			
			// Video and image items both show the cover and differ only in the play icon, while
			// items with neither hide the whole cover layout.
			if (news.hasVideo()) {
				holder.coverLayout.setVisibility(View.VISIBLE);
				holder.videoIcon.setVisibility(View.VISIBLE);
				holder.coverImage.setLayoutParams(coverParam);
				ImageLoader.getInstance().displayImage(news.getArticleId(), R.drawable.ic_launcher, news.getCoverUrl(), context.getCacheDir(), holder.coverImage);
			}
			else if (news.hasImage()) {
				holder.coverLayout.setVisibility(View.VISIBLE);
				holder.videoIcon.setVisibility(View.GONE);
				holder.coverImage.setLayoutParams(coverParam);
				ImageLoader.getInstance().displayImage(news.getArticleId(), R.drawable.ic_launcher, news.getCoverUrl(), context.getCacheDir(), holder.coverImage);
			}
			else {
				holder.coverLayout.setVisibility(View.GONE);
			}
			
			// The section name is looked up by the item's section id on every bind.
			holder.sectionName.setText(DbSection.getName(context, news.getSectionId()));
			holder.titleOrDate.setText(HtmlTextUtils.parseHtml(news.getTitle()));

			// US grouping is used whatever the device locale, so 12345 shows as 12,345.
			holder.likeCount.setText(NumberFormat.getNumberInstance(Locale.US).format(news.getFbLike()));
			holder.viewCount.setText(NumberFormat.getNumberInstance(Locale.US).format(news.getPostView()));
		}
		

		return convertView;
	}

	/**
	 * Shared by date and article rows. Date rows set only titleOrDate and weekdayText and leave
	 * the other fields null.
	 */
	public static class ViewHolder {

		public ViewHolder(TimelineAdapter adapter) {
			this.adapter = adapter;
		}
	
			final TimelineAdapter adapter;
			RelativeLayout coverLayout;
			TextView viewCount;
			TextView likeCount;
			ImageView coverImage;
			ImageView videoIcon;
		
			TextView titleOrDate;
			TextView weekdayText;
		
			TextView sectionName;
		}
}
