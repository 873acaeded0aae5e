/*
 * Shows one grid page per section, where newsByIndex holds the news list for each page position
 * and a missing entry means that page's data has not arrived. Inflated pages are cached in
 * canvases and reused across destroy and recreate. updateView hides the loading view and binds a
 * NewsVideoAdapter once per grid. setRefreshing, refreshAd and refreshView let the caller show
 * loading, reload ads or refresh every cached grid after data changes.
 */
package com.dramenix.apple.tw.pageradapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView.RecyclerListener;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dramenix.apple.tw.BaseMenuFragmentActivity;
import com.dramenix.apple.tw.R;
import com.dramenix.apple.tw.adapter.NewsVideoAdapter;
import com.dramenix.unit.News;
import com.dramenix.unit.Section;
import com.dramenix.utilities.DeviceUtils;

import java.util.List;

public class NewsActionPagerAdapter extends PagerAdapter {

	List<Section> sections;
	SparseArray<List<News>> newsByIndex;

	Context context;
	LayoutInflater inflater;
	LinearLayout[] canvases;

	public NewsActionPagerAdapter(Context context, List<Section> sections,
			SparseArray<List<News>> newsByIndex) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.sections = sections;
		this.newsByIndex = newsByIndex;
		// Sized from sections at construction and indexed by page position, the same key used in
		// newsByIndex.
		this.canvases = new LinearLayout[sections.size()];
	}

	@Override
	public int getItemPosition(Object object) {
		// Forces every page to be rebuilt on notifyDataSetChanged, which then reuses cached
		// layouts and reruns updateView.
		return POSITION_NONE;
	}

	@Override
	public int getCount() {
		return sections.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		LinearLayout layout;
		if (getCanvas(position) == null) {
			// Tablets get a different layout; both layouts must contain the loadingLayout,
			// emptyLayout and newsVideoListView ids that the other methods look up.
			if (DeviceUtils.isTablet(context)) {
				layout = (LinearLayout) inflater.inflate(
						R.layout.news_video_action_item, null);
			} else {
				layout = (LinearLayout) inflater.inflate(
						R.layout.news_action_item, null);
			}

			canvases[position] = layout;
		} else {
			layout = getCanvas(position);
		}
		// Runs on every instantiation, so a page whose data arrived while it was off screen is
		// filled when it returns.
		updateView(position);
		container.addView(layout);
		return layout;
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
	public android.os.Parcelable saveState() {
		// Returning null and ignoring restoreState means the pager keeps no page state across save
		// and restore.
		return null;
	};

	@Override
	public void restoreState(android.os.Parcelable state, ClassLoader loader) {
	};

	public void updateView(int position) {
		LinearLayout canvas = getCanvas(position);
		// With no list yet for this position the page is left as inflated; an empty list shows
		// emptyLayout.
		if (canvas != null && newsByIndex.get(position) != null) {
			RelativeLayout loadingLayout = (RelativeLayout) canvas
					.findViewById(R.id.loadingLayout);
			LinearLayout emptyLayout = (LinearLayout) canvas
					.findViewById(R.id.emptyLayout);
			if (newsByIndex.get(position).isEmpty()) {
				emptyLayout.setVisibility(View.VISIBLE);
			} else {
				emptyLayout.setVisibility(View.GONE);
			}
			loadingLayout.setVisibility(View.GONE);

			GridView gv = (GridView) canvas
					.findViewById(R.id.newsVideoListView);
			// Clears the icon of each row moved to the scrap heap so a recycled row does not keep
			// its previous bitmap.
			gv.setRecyclerListener(new RecyclerListener() {

				@Override
				public void onMovedToScrapHeap(View view) {
					ImageView iv = (ImageView) view
							.findViewById(R.id.newsVideoIcon);
					iv.setImageBitmap(null);
				}
			});

			// The adapter is created only once per grid; later calls only call
			// notifyDataSetChanged and do not hand it the current list from newsByIndex again.
			if (gv.getAdapter() == null) {
				gv.setAdapter(new NewsVideoAdapter(context, newsByIndex
						.get(position)));
				Fragment f = ((BaseMenuFragmentActivity) context)
						.getSupportFragmentManager().findFragmentById(
								R.id.content_fragment);
				// The fragment in content_fragment, or else the activity, must implement
				// OnItemClickListener, or this cast throws.
				if (f != null) {
					gv.setOnItemClickListener((OnItemClickListener) f);
				}else {
					gv.setOnItemClickListener((OnItemClickListener) context);
				}

			} else {
				((NewsVideoAdapter) gv.getAdapter()).notifyDataSetChanged();
			}
		}

	}

	/**
	 * Shows the loading overlay; the next updateView for this position hides it once data for that
	 * position exists.
	 */
	public void setRefreshing(int position) {
		LinearLayout canvas = getCanvas(position);
		if (canvas != null) {
			RelativeLayout loadingLayout = (RelativeLayout) canvas
					.findViewById(R.id.loadingLayout);
			loadingLayout.setVisibility(View.VISIBLE);
			GridView gv = (GridView) canvas
					.findViewById(R.id.newsVideoListView);
			if (gv.getAdapter() != null) {
			}
		}
	}

	public void refreshAd(int position) {
		LinearLayout canvas = getCanvas(position);
		if (canvas != null) {
			GridView gv = (GridView) canvas
					.findViewById(R.id.newsVideoListView);
			NewsVideoAdapter nvAdapter = (NewsVideoAdapter) gv.getAdapter();
			if (nvAdapter != null) {
				nvAdapter.reloadAd();
			}
		}
	}

	public void refreshView(boolean reloadAd) {
		// Walks every cached page, including ones not attached to the pager, since canvases are
		// never cleared.
		for (LinearLayout canvas : canvases) {
			if (canvas != null) {
				GridView gv = (GridView) canvas
						.findViewById(R.id.newsVideoListView);
				NewsVideoAdapter nvAdapter = (NewsVideoAdapter) gv.getAdapter();
				if (nvAdapter != null) {
					if (reloadAd) {
						nvAdapter.reloadAd();
					}
					nvAdapter.notifyDataSetChanged();
				}
			}
		}
	}

	/**
	 * If sections was empty at construction and has since been filled, the empty array is rebuilt
	 * at its current size.
	 */
	public LinearLayout getCanvas(int position) {
		if (canvases == null || canvases.length == 0) {
			if (sections.size() == 0) {
				return null;
			} else {
				canvases = new LinearLayout[sections.size()];
			}
		}
		return canvases[position];
	}
}
