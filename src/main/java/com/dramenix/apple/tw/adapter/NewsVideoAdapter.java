package com.dramenix.apple.tw.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dramenix.apple.tw.R;
import com.dramenix.data.AdUtils;
import com.dramenix.unit.News;
import com.dramenix.utilities.HtmlTextUtils;
import com.dramenix.utilities.ImageLoader;

import java.util.List;

/**
 * The grid of a video section: a thumbnail with its title per video; ad entries show their banner.
 */
public class NewsVideoAdapter extends BaseAdapter {

	static final int TYPE_VIDEO = 0;
	static final int TYPE_AD = 1;

	Context context;
	LayoutInflater inflater;
	List<News> newsList;
	SparseArray<LinearLayout> adViews = new SparseArray<LinearLayout>();

	public NewsVideoAdapter(Context context, List<News> newsList) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.newsList = newsList;
	}

	@Override
	public int getCount() {
		return newsList.size();
	}

	@Override
	public Object getItem(int position) {
		return newsList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		return newsList.get(position).isAd() ? TYPE_AD : TYPE_VIDEO;
	}

	/**
	 * Builds the banners of the ad entries again.
	 */
	public void reloadAd() {
		adViews.clear();
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		News news = newsList.get(position);
		if (news.isAd()) {
			if (adViews.get(position) == null) {
				adViews.put(position, AdUtils.getInstance(context).getBannerView(context, news.getAd(), true));
			}
			return adViews.get(position);
		}
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.news_video_item, parent, false);
		}
		ImageView icon = (ImageView) convertView.findViewById(R.id.newsVideoIcon);
		TextView title = (TextView) convertView.findViewById(R.id.titleText);
		title.setText(HtmlTextUtils.parseHtml(news.getTitle()));
		String thumbnail = news.hasAv() ? news.getAv().getImgLarge() : "";
		ImageLoader.getInstance().displayImage(news.getArticleId(), R.drawable.sys_default_img_sixteennine_md, thumbnail, context.getCacheDir(), icon);
		return convertView;
	}
}
