/*
 * Shows the user's saved news favourites from the local database and opens them in a detail
 * viewer. The list is read on the calling thread in onCreateView, in onResume and on refresh. It
 * refills the list object the adapter already holds, so a notify is enough to redraw. A click
 * narrows the favourites to those sharing the clicked item's gallery type and passes that subset,
 * with a rebased position, to either the news or the fashion detail listener.
 */
package com.dramenix.apple.tw.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.dramenix.apple.tw.BaseMenuFragmentActivity;
import com.dramenix.apple.tw.R;
import com.dramenix.apple.tw.adapter.NewsFavoriteAdapter;
import com.dramenix.db.DbNewsFavorite;
import com.dramenix.unit.News;
import com.dramenix.utilities.ApplicationManager;
import com.dramenix.utilities.ApplicationManager.TrackerName;
import com.dramenix.utilities.DeviceUtils;
import com.dramenix.utilities.GAUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsFavouriteFragment extends BaseFragment implements OnItemClickListener{
	
	// View
	ListView listView;
	LinearLayout emptyView;
	
	// Param
	NewsFavoriteAdapter adapter;
	/**
	 * This same list object was given to the adapter in onCreate. loadNewsList changes it only in
	 * place.
	 */
	List<News> news = new ArrayList<News>();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (DeviceUtils.isTablet(getActivity())) 
			portraitOnly = false;
		// currentIssue is read once per creation and is not refreshed in onResume.
		currentIssue = appParams.getCurrentIssue(activity);
		
		adapter = new NewsFavoriteAdapter(activity, news);	
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_news_fav, null);
		
		emptyView = (LinearLayout) view.findViewById(R.id.empty_view);
		listView = (ListView) view.findViewById(R.id.list_favorite);
		
		listView.setOnItemClickListener(this);
		listView.setAdapter(adapter);
		
		// The initial load happens here because it needs emptyView, which exists only after
		// inflation.
		loadNewsList();
		
		setHasOptionsMenu(true);
		setRetainInstance(true);
		return view;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}
	
	@Override
	public void onStart() {
		super.onStart();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		loadNewsList(); // refresh your news
		
		((BaseMenuFragmentActivity)getActivity()).setActionBarTitle(lastSelected.getName());
	}
	
	@Override
	public void onStop() {
		super.onStop();
	}
	
	//////////////////////////////////
	/// Data Access              //////
	//////////////////////////////////
	@Override
	public void onRefresh() {
			GAUtils.logGA("Operation", "Refresh", "All", 0L);
			((ApplicationManager)getActivity().getApplicationContext()).getTracker(TrackerName.APP_TRACKER).send(new HitBuilders.EventBuilder()
			.setCategory("Operation").setAction("Refresh").setLabel("All").build());
			loadNewsList();
	}
	
	public void loadNewsList() {
		// Clear and addAll keep the adapter's reference valid. Assigning a new list would leave
		// the adapter showing the old one.
		news.clear();
		news.addAll(DbNewsFavorite.getList(activity));
		if (news.isEmpty()) {
			emptyView.setVisibility(View.VISIBLE);
			adapter.notifyDataSetChanged();
		} else {
			emptyView.setVisibility(View.GONE);
			adapter.notifyDataSetChanged();
		}
	}
	
	//////////////////////////////////
	/// Control                  //////
	//////////////////////////////////
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Positions map straight to the list, with no header row to skip.
		News item = news.get(position);
		List<News> galleryNews = new ArrayList<News>();
		int offSet = 0;

		for (News itemNews : news) {
			if (itemNews.getGalleryType().equals(item.getGalleryType())) {
				if (itemNews.getArticleId() == item.getArticleId() && itemNews.getSourcePicNumber() == item.getSourcePicNumber()) {
					// Rebases the clicked row from the full list to the filtered gallery. For
					// types [A, B, A], a click on row 2 finds its match after one skipped B, so
					// position becomes 1, the second entry of galleryNews [A, A].
					position = position - offSet;
				}
				galleryNews.add(itemNews);
			} else {
				// Counting from beginning of the list to start of the desired galleryType
				++offSet;
			}
		}

		// An empty gallery type opens the plain news viewer with -1 and true. Any other type opens
		// the fashion viewer.
		if (item.getGalleryType().equals("")) {
			listener.onNewsDetails(galleryNews, position, lastSelected.getName(),  -1, true);
		} else {
			listener.onFashionDetail(galleryNews, position, lastSelected.getName());
		}
	}
	
	/////////////////////
	/// Others        ///
	/////////////////////
	final int msgUpdateEmpty			= 1001;
	final int msgShowError				= 1002;
	@SuppressLint("HandlerLeak")
	Handler handler = new Handler(){	
		public void handleMessage(android.os.Message msg) {
			// Unlike the live fragment, this handler does not check resumed, so it still acts
			// while the fragment is paused.
			if (activity.isFinishing() || detached) return;
			
			switch (msg.what) {
				case msgUpdateEmpty:
					// Only shows the empty view. It never hides it, so a non-empty list leaves it
					// as it was.
					if (news.isEmpty()) {
						emptyView.setVisibility(View.VISIBLE);
					}
					adapter.notifyDataSetChanged();
					break;
				case msgShowError:
					Toast.makeText(activity, R.string.api_load_fail, Toast.LENGTH_LONG).show();
					break;
			}
		};
	};
}
