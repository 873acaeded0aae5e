/*
 * Binds a list of News articles to list rows. Ads appear as empty views. Every other article gets
 * a row with title, date, view count, an optional 16:9 cover with a video badge, and a selection
 * marker. getView reuses recycled rows through a ViewHolder kept in each row's tag, and
 * setSelectedPosition chooses which row index shows the marker.
 */
package com.dramenix.apple.tw.adapter;

import android.content.Context;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dramenix.apple.tw.R;
import com.dramenix.unit.News;
import com.dramenix.utilities.DeviceUtils;
import com.dramenix.utilities.ImageLoader;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ArticleViewAdapter extends BaseAdapter {
	
	/**
	 * Holds the child views found in a row, so a recycled row is rebound without repeating the
	 * findViewById lookups.
	 */
	public class ViewHolder {
		ImageView selectedIndicator;
		ImageView coverImage;
		ImageView videoIcon;
		TextView titleView;
		TextView dateView;
		TextView viewCountView;
	}
	
	Context context;
	LayoutInflater inflater;
	List<News> articles;
	/**
	 * Starts at 0 until set, so the first row shows the selection marker from the beginning.
	 */
	int selectedPosition;

	public ArticleViewAdapter(Context context, List<News> articles) {
		super();
		
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		// Copies the caller's list, so later changes to that list do not reach this adapter.
		this.articles = new ArrayList<News>(articles);
	}
	
	public void setSelectedPosition(int position) {
		this.selectedPosition = position;
	}
	
	public int getSelectedPosition() {
		return this.selectedPosition;
	}
	
	@Override
	public int getCount() {
		return articles.size();
	}

    @Override
    public int getItemViewType(int position) {
        // Ads get view type 1 and other articles 0, so the list view never hands an ad's
        // placeholder back to an article row or the reverse; this relies on getViewTypeCount
        // returning 2.
        return ((News) getItem(position)).isAd() ? 1 : 0;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }
	
	@Override
	public Object getItem(int position) {
		return articles.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v;
		News article = (News)getItem(position);

        if (article.isAd()) {
            // Ads are shown as an empty placeholder view
            return new View(context);
        }else {
		    try {
                // A recycled article row already carries its ViewHolder in its tag, set when the
                // row was first inflated below.
                v = convertView;
                ViewHolder holder;
                if (v == null) {
                    v = inflater.inflate(R.layout.layout_item_article, null);
                    holder = new ViewHolder();
                    holder.coverImage = (ImageView)v.findViewById(R.id.layout_item_article_image);
                    holder.videoIcon = (ImageView)v.findViewById(R.id.layout_item_article_videoIcon);
                    holder.titleView = (TextView)v.findViewById(R.id.layout_item_article_title);
                    holder.dateView = (TextView)v.findViewById(R.id.layout_item_article_date);
                    holder.viewCountView = (TextView)v.findViewById(R.id.layout_item_article_viewCount);
                    holder.selectedIndicator = (ImageView)v.findViewById(R.id.layout_item_article_status);
                    v.setTag(holder);
                } else {
                    holder = (ViewHolder)v.getTag();
                }

                holder.titleView.setText(article.getTitle());
                holder.dateView.setText(article.getPublishDate(context));
                // Groups digits with US separators whatever the device locale, so 12345 shows as
                // 12,345.
                holder.viewCountView.setText(NumberFormat.getNumberInstance(Locale.US).format(article.getPostView()));

                // The cover area shows if either the cover URL or the tablet list image is
                // non-empty. Every branch below sets visibility explicitly, so a recycled row does
                // not keep the previous article's cover or badge.
                if ((article.getCoverUrl() != null && !article.getCoverUrl().equals("")) ||
                        (article.getListTabletImg() != null && !article.getListTabletImg().equals(""))) {
                    holder.coverImage.setVisibility(View.VISIBLE);

                    // 16:9 cover image
                    RelativeLayout.LayoutParams imageLayoutParams = (RelativeLayout.LayoutParams) holder.coverImage.getLayoutParams();
                    imageLayoutParams.width = (int) context.getResources().getDimension(R.dimen.md_width);
                    // Integer division truncates before scaling: a width of 320 gives 320/16 = 20,
                    // times 9 = 180; a width of 330 also gives 180.
                    imageLayoutParams.height = imageLayoutParams.width / 16 * 9;

                    // Tablets prefer the cover URL and fall back to the tablet list image. Phones
                    // use only the cover URL and otherwise show the default 16:9 drawable, even
                    // when a tablet image exists.
                    if (DeviceUtils.isTablet(context)) {
                        String coverUrl;
                        if (article.getCoverUrl() != null && !article.getCoverUrl().equals(""))
                            coverUrl = article.getCoverUrl();
                        else
                            coverUrl = article.getListTabletImg();

                        ImageLoader.getInstance().displayImage(article.getArticleId(), R.drawable.sys_default_img_sixteennine_md, coverUrl, context.getCacheDir(), holder.coverImage);
                    } else {
                        if (article.getCoverUrl() != null && !article.getCoverUrl().equals(""))
                            ImageLoader.getInstance().displayImage(article.getArticleId(), R.drawable.sys_default_img_sixteennine_md, article.getCoverUrl(), context.getCacheDir(), holder.coverImage);
                        else
                            holder.coverImage.setImageResource(R.drawable.sys_default_img_sixteennine_md);
                    }

                    if (article.hasVideo())
                        holder.videoIcon.setVisibility(View.VISIBLE);
                    else
                        holder.videoIcon.setVisibility(View.GONE);
                } else {
                    holder.coverImage.setVisibility(View.GONE);
                    holder.videoIcon.setVisibility(View.GONE);
                }

                // The marker is matched by index, so it stays on the same row position, not the
                // same article, if the list contents shift.
                if (position == selectedPosition) {
                    holder.selectedIndicator.setVisibility(View.VISIBLE);
                } else {
                    holder.selectedIndicator.setVisibility(View.INVISIBLE);
                }
            }catch (InflateException ex){
                return new View(context);
            }
			
		}
		
		return v;
	}

}
