package com.dramenix.apple.tw;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * The pages of the general tutorial, one picture each; tapping the last page closes it
 * (Tutorial.onSkip).
 */
class TutorialPagerAdapter extends PagerAdapter {
	static final int[] PAGES = { R.drawable.tutorial_page_1, R.drawable.tutorial_page_2, R.drawable.tutorial_page_3 };

	final Context context;
	final Tutorial activity;

	TutorialPagerAdapter(Context context, Activity activity) {
		this.context = context;
		this.activity = (Tutorial) activity;
	}

	@Override
	public int getCount() {
		return PAGES.length;
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		ImageView page = new ImageView(context);
		page.setScaleType(ImageView.ScaleType.FIT_CENTER);
		page.setImageResource(PAGES[position]);
		if (position == PAGES.length - 1) {
			page.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					activity.onSkip(v);
				}
			});
		}
		container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
