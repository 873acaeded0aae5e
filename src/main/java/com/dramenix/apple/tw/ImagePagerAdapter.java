package com.dramenix.apple.tw;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.dramenix.unit.MediaImage;
import com.dramenix.utilities.BitmapUtils;
import com.dramenix.utilities.MDUtils;
import com.dramenix.view.MultiTouchImageView;

import java.io.File;
import java.util.List;

/**
 * GalleryPage's pages: each cached image (file named by the MD5 of its URL in the cache dir) in a
 * zoomable view; swiping past an edge of the image turns the page.
 */
class ImagePagerAdapter extends PagerAdapter implements MultiTouchImageView.OnPageChangedListener {
	final Context context;
	final Activity activity;
	final List<MediaImage> images;
	ViewPager pager;

	ImagePagerAdapter(Context context, Activity activity, List<MediaImage> images) {
		this.context = context;
		this.activity = activity;
		this.images = images;
	}

	@Override
	public int getCount() {
		return images.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		pager = (ViewPager) container;
		MultiTouchImageView view = new MultiTouchImageView(context);
		String file = new File(context.getCacheDir(), MDUtils.getMD5Str(images.get(position).getImg())).getAbsolutePath();
		view.setImageBitmap(BitmapUtils.decodeWithBounds(file, -1));
		view.setOnPageChangedListener(this);
		container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void nextPage(View v) {
		if (pager != null && pager.getCurrentItem() < images.size() - 1) {
			pager.setCurrentItem(pager.getCurrentItem() + 1, true);
		}
	}

	@Override
	public void prevPage(View v) {
		if (pager != null && pager.getCurrentItem() > 0) {
			pager.setCurrentItem(pager.getCurrentItem() - 1, true);
		}
	}
}
