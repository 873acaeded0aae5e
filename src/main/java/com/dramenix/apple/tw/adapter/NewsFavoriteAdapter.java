/*
 * Binds a list of News items to favourite rows showing the date, the title, an optional play icon
 * and one cover image. getView picks the image source in a fixed order: the gallery cover, then
 * the video or image cover, then the list image, then the first photo of the first media block
 * that has photos, and otherwise hides the image. Tablets usually crop from the top with matrix
 * scaling and the favourite placeholder, while phones use center crop. All images load through the
 * shared ImageLoader, keyed by article id, with the app cache directory.
 */
package com.dramenix.apple.tw.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dramenix.apple.tw.R;
import com.dramenix.unit.MediaBlock;
import com.dramenix.unit.News;
import com.dramenix.utilities.DeviceUtils;
import com.dramenix.utilities.HtmlTextUtils;
import com.dramenix.utilities.ImageLoader;
import com.dramenix.view.BitmapView;

import java.util.List;

public class NewsFavoriteAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflater;
    List<News> newsList;

    public NewsFavoriteAdapter(Context context, List<News> newsList) {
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
        // Returns the boxed position, not the News item.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    public class ViewHolder {
        TextView dateText;
        TextView titleText;
        BitmapView imageView;
        ImageView playIcon;
        TextView subtitleText;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        News news = newsList.get(position);

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.view_news_favorite, null);
            holder = new ViewHolder();
            holder.dateText = (TextView) convertView.findViewById(R.id.dateText);
            holder.imageView = (BitmapView) convertView.findViewById(R.id.imageView);
            holder.titleText = (TextView) convertView.findViewById(R.id.titleText);
            holder.playIcon = (ImageView) convertView.findViewById(R.id.movieIcon);
            holder.subtitleText = (TextView) convertView.findViewById(R.id.subtitleText);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The subtitle is hidden on every row.
        holder.subtitleText.setVisibility(View.GONE);
        holder.dateText.setText(news.getPublishDate(context));
        holder.titleText.setText(HtmlTextUtils.parseHtml(news.getTitle()));

        // Clear former value
        holder.imageView.setVisibility(View.VISIBLE);
        // The icon shows when the play icon is forced or the item has a video or a YouTube video.
        holder.playIcon.setVisibility(news.getForceShowPlayIcon() || news.hasVideo() || news.hasYouTubeVideo() ? View.VISIBLE : View.GONE);

        // Both gallery fields must be non-empty, and neither getter may return null because equals
        // is called on them. Gallery items use the favourite title instead of the plain title.
        if (!news.getGalleryType().equals("") && !news.getGalleryCoverUrl().equals("")) {
            holder.titleText.setText(HtmlTextUtils.parseHtml(news.getFavouriteTitle()));

            // The tablet path loads the tablet gallery cover, although only the phone cover URL
            // was checked above.
            if (DeviceUtils.isTablet(context)) {
                holder.imageView.setTopCrop(true);
                holder.imageView.setScaleType(ImageView.ScaleType.MATRIX);

                ImageLoader.getInstance().displayImage(
                        news.getArticleId(),
                        R.drawable.default_img_favorite,
                        news.getGalleryTabletCoverUrl(),
                        context.getCacheDir(),
                        holder.imageView);
            } else {
                holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoader.getInstance().displayImage(
                        news.getArticleId(),
                        R.drawable.default_img_favorite,
                        news.getGalleryCoverUrl(),
                        context.getCacheDir(),
                        holder.imageView);

            }
        } else if (news.hasVideo() || news.hasImage()) {
            if (DeviceUtils.isTablet(context)) {
                holder.imageView.setTopCrop(true);
                holder.imageView.setScaleType(ImageView.ScaleType.MATRIX);

                ImageLoader.getInstance().displayImage(
                        news.getArticleId(),
                        R.drawable.default_img_favorite,
                        news.getCoverUrl(),
                        context.getCacheDir(),
                        holder.imageView);
            } else {
                // Phones load the large cover with the general placeholder, while tablets use the
                // favourite placeholder.
                holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoader.getInstance().displayImage(
                        news.getArticleId(),
                        R.drawable.default_img,
                        news.getCoverUrlLarge(),
                        context.getCacheDir(),
                        holder.imageView);
            }
        } else if (!news.getListTabletImg().equals("") || !news.getListImg().equals("")) {
            // This branch runs when either list image is non-empty, but the URL is chosen by
            // device type, so the one loaded may be empty.
            if (news.getForceShowPlayIcon())
                holder.playIcon.setVisibility(View.VISIBLE);

            if (DeviceUtils.isTablet(context)) {
                ImageLoader.getInstance().displayImage(
                        news.getArticleId(),
                        R.drawable.default_img_favorite,
                        news.getListTabletImg(),
                        context.getCacheDir(),
                        holder.imageView);
            } else {
                ImageLoader.getInstance().displayImage(
                        news.getArticleId(),
                        R.drawable.default_img,
                        news.getListImg(),
                        context.getCacheDir(),
                        holder.imageView);
            }
        } else if (news.getBlockList().size() > 0) {
            // Find photo list up to a proper block
            MediaBlock photoBlock = null;
            // Takes the first block whose photo list is non-empty and shows that block's first
            // photo.
            for (MediaBlock b : news.getBlockList()) {
                if (b.getPhotoList().size() > 0) {
                    photoBlock = b;
                    break;
                }
            }

            if (photoBlock != null) {
                if (DeviceUtils.isTablet(context)) {
                    holder.imageView.setTopCrop(true);
                    holder.imageView.setScaleType(ImageView.ScaleType.MATRIX);

                    ImageLoader.getInstance().displayImage(
                            news.getArticleId(),
                            R.drawable.default_img_favorite,
                            photoBlock.getPhotoList().get(0).getImg(),
                            context.getCacheDir(),
                            holder.imageView);
                } else {
                    holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ImageLoader.getInstance().displayImage(
                            news.getArticleId(),
                            R.drawable.default_img,
                            photoBlock.getPhotoList().get(0).getImg(),
                            context.getCacheDir(),
                            holder.imageView);
                }
            } else {
                // Blocks exist but none of them has a photo, so the image is hidden.
                holder.imageView.setVisibility(View.GONE);
            }
        } else {
            // Non image article
            holder.imageView.setVisibility(View.GONE);
        }

        return convertView;
    }

}
