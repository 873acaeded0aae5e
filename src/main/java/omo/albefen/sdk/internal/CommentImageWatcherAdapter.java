/*
 * Shows each media item as a full-size page in a ViewPager. Each page is a new ImageView that
 * loads the item's medium image URL and is itself the page key, which lets the pager identity
 * check and removal work on that one object.
 */
package omo.albefen.sdk.internal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.List;

import omo.albefen.sdk.response_model.MediaModel;

/**
 * Page count follows the list size, so the list must not be null when the pager asks for it.
 */
public class CommentImageWatcherAdapter extends PagerAdapter {

	private Context context;
	private List<MediaModel> mediaModels;


	public CommentImageWatcherAdapter( Context context, List<MediaModel> mediaModels ) {
		this.context = context;
		this.mediaModels = mediaModels;
	}


	@Override
	public int getCount() {
		return mediaModels.size();
	}

	/**
	 * instantiateItem returns the ImageView itself as the key, so plain identity is enough to
	 * match a page to its view.
	 */
	@Override
	public boolean isViewFromObject( View view, Object object ) {
		return view == object;
	}

	@Override
	public Object instantiateItem( ViewGroup container, int position ) {
		ImageView imageView = new ImageView(context);

		// Scales the image exactly to the view, keeps it in the memory and disk caches so paging
		// back avoids a reload, and honours EXIF orientation.
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				                              .imageScaleType(ImageScaleType.EXACTLY)
				                              .cacheInMemory(true)
				                              .cacheOnDisk(true)
				                              .considerExifParams(true)
				                              .build();

		ImageLoader.getInstance().displayImage(mediaModels.get(position).getOmoCommentMediaUrlModel().getMedium(),imageView,options);

		container.addView(imageView);
		return imageView;
	}

	@Override
	public void destroyItem( ViewGroup container, int position, Object object ) {
		// The key is the ImageView added in instantiateItem, so the cast holds.
		container.removeView((View) object);
	}
}
