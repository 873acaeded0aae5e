/*
 * Shows a menu's list of live streams and opens the chosen stream. On resume it checks whether the
 * IP lookup is done, runs it on a worker thread if not, and then loads the list. The list comes
 * from the local cache while that cache is newer than a TTL, and from the API otherwise. Worker
 * threads never touch views: they post results to the handler, which replaces liveSubjects and
 * calls updateView on the UI thread. A click branches on the item's stream style, checks the
 * schedule or stream URL, and either shows a dialog or starts a player or detail screen.
 */
package com.dramenix.apple.tw.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.youtube.player.YouTubeIntents;
import com.dramenix.api.API;
import com.dramenix.api.APIResult;
import com.dramenix.apple.tw.BaseMenuFragmentActivity;
import com.dramenix.apple.tw.LiveSubjectDetailActivity;
import com.dramenix.apple.tw.R;
import com.dramenix.apple.tw.StreamVideoPage;
import com.dramenix.apple.tw.adapter.LiveSubjectListAdapter;
import com.dramenix.config.Enumeration.Status;
import com.dramenix.config.Enumeration.StreamStyle;
import com.dramenix.data.AdUtils;
import com.dramenix.data.AppParams;
import com.dramenix.data.MenuParams;
import com.dramenix.data.NewsUtils;
import com.dramenix.db.DbNews;
import com.dramenix.pixel.tracker.PixelTracker;
import com.dramenix.unit.LiveSubject;
import com.dramenix.utilities.ApplicationManager;
import com.dramenix.utilities.ApplicationManager.TrackerName;
import com.dramenix.utilities.DeviceUtils;
import com.dramenix.utilities.GAUtils;
import com.dramenix.utilities.LoggingUtils;
import com.dramenix.view.FooterView;
import com.dramenix.view.RefreshableListView;
import com.dramenix.view.RefreshableListView.OnListRefreshListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LiveSubjectFragment extends BaseFragment implements OnItemClickListener, OnListRefreshListener {
	
	//View
	private RefreshableListView listView;
	private FooterView footerView;
	/**
	 * Full-screen progress overlay. onRefresh shows it, and updateView or a list error hides it.
	 */
	private RelativeLayout loadingView;
	
	//Parms
	List<LiveSubject> liveSubjects;
	private LiveSubjectListAdapter listAdapter;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Tablets may rotate, while other devices keep the portrait-only setting from
		// BaseFragment.
		if (DeviceUtils.isTablet(getActivity())) 
			portraitOnly = false;
		
		//Init data for listview
		liveSubjects = new ArrayList<LiveSubject>();
		listAdapter = new LiveSubjectListAdapter(activity, liveSubjects);
		
		
		// A pageview event goes out once per fragment creation, not once per resume.
		PixelTracker pixelTracker = ((ApplicationManager) getActivity().getApplicationContext()).getPixelTracker();
		pixelTracker.send(pixelTracker.getEventBuilder()
					.setChannel("SAMPLEPAPER")
					.setSection("LIVE")
					.setMenu(lastSelected.getName())
					.setSubSection("NONE")
					.setAction("pageview")
					.setContent("INDEX")
					.setNews("DAILY")
					.setEdm("MOST"));
		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		
		// Inflated without a parent, so the root layout's params are not applied against the
		// container.
		ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_live_subject, null);
		
		loadingView = (RelativeLayout) view.findViewById(R.id.view_loading);
		
		listView = (RefreshableListView) view.findViewById(R.id.list_news);
		footerView = (FooterView) view.findViewById(R.id.footerview);
		listView.setAdapter(listAdapter);
		listView.setTag(listAdapter);	// updateView retrieves the adapter through the tag
		
		// Refresh and item-click events go to the content fragment, this one. If no content
		// fragment is found, neither listener is set here.
		Fragment fragment = ((BaseMenuFragmentActivity)activity).getSupportFragmentManager().findFragmentById(R.id.content_fragment);
		if (fragment != null) {
			listView.setOnListRefreshListener((OnListRefreshListener)fragment);
			listView.setOnItemClickListener((OnItemClickListener) fragment);
		}

		footerView.initalize(MenuParams.getInstance());
		
		setHasOptionsMenu(true);
		// The retained instance keeps liveSubjects and the adapter across configuration changes,
		// and the new view is attached to the same adapter.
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
		
		// Loading waits for the IP lookup. If the lookup has not run, its success message makes
		// the handler call loadLiveSubjectList.
		if (appParams.isIPLookUpRefreshed())
			loadLiveSubjectList();
		else 
			getIPLookUpInfo();
		
		((BaseMenuFragmentActivity)getActivity()).setActionBarTitle(lastSelected.getName());
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}
	
	@Override
	public void onStop() {
		super.onStop();
	}
	
	///////////////////////////
	///     Data Access     ///
	///////////////////////////
	public void getIPLookUpInfo() {
		new Thread() {
			@Override
			public void run() {
				// Runs off the UI thread, so the outcome reaches the fragment only through the
				// handler.
				switch (API.getIPLookUpInfo(activity)) {
					case Success:
						handler.sendEmptyMessage(msgIpLoaded);
						break;
					default:
						handler.sendEmptyMessage(msgIpError);
				}
			}
		}.start();
	}
	
	public void loadLiveSubjectList() {
		// Picks the source before the thread starts: elapsed milliseconds since the menu's local
		// update, compared with the TTL for key "10002". For example, 700000 ms since the update
		// against a 600000 TTL gives refresh = true and a network load. At 500000 ms it reads the
		// cache instead.
		final boolean refresh = new Date().getTime() - DbNews.getTypeLocalUpdateDate(activity, lastSelected.getId()) > appParams.getNewsListTTL(activity, "10002");
		
		new Thread(){
			@Override
			public void run() {
				// Startup parameters must be in place before any list call. If fetching them
				// fails, the list is not loaded and the error path hides the loading UI.
				if (!AppParams.isInstanceReady()) {
					if (API.getStartupParams(activity, appParams, AdUtils.getInstance(activity), LoggingUtils.getInstance()) != Status.Success) {
						handler.sendEmptyMessage(msgListError);
						return;
					}
				}
				if (refresh) {
					loadLiveSubjects(false);
				} else {
					loadLiveSubjects(true);
				}
			}
		}.start();
	}
	
	/**
	 * Pull-to-refresh path. It skips the TTL check and always goes to the network.
	 */
	public void loadAndRefreshLiveSubjectList() {
		new Thread(){
			@Override
			public void run() {
				if (!AppParams.isInstanceReady()) {
					if (API.getStartupParams(activity, appParams, AdUtils.getInstance(activity), LoggingUtils.getInstance()) != Status.Success) {
						handler.sendEmptyMessage(msgListError);
						return;
					} 
				} 
				loadLiveSubjects(false);
			}
		}.start();
	}
	
	/**
	 * Runs on a worker thread. When loadCache is true it only reads the cache. Otherwise it calls
	 * the API and, on success, writes the results to the cache under the menu id, which resets the
	 * age checked in loadLiveSubjectList. An API failure sends msgListError and posts no list.
	 */
	void loadLiveSubjects(boolean loadCache){
		APIResult result = new APIResult();
		List<LiveSubject> results = new ArrayList<LiveSubject>();
		
		if (loadCache) {
			results = DbNews.getLiveSubjectNewsFromCache(activity, lastSelected.getId());
		} else {
			if (API.getLiveSubjectList(activity, result, results) != Status.Success) {
				handler.sendEmptyMessage(msgListError);
				return;
			}else {
				DbNews.insertLiveSubjectNews(activity, lastSelected.getId(), results);
			}
		}
		
		
		// The reference is swapped on the UI thread by the handler, not filled in place. The
		// adapter sees the new data only after updateView passes it on.
		// Show result
		handler.sendMessage(handler.obtainMessage(msgListLoaded, results));
	}
	
	
	///////////////////////////////
	///     View & Control      ///
	///////////////////////////////
	public void updateView() {
		loadingView.setVisibility(View.GONE);
		listView.onRefreshComplete();
		LiveSubjectListAdapter adapter = (LiveSubjectListAdapter) listView.getTag();
		adapter.updateLiveSubjectList(liveSubjects);
		adapter.notifyDataSetChanged();
	}
	
	///////////////////////////////
	/// Implement Interface     ///
	///////////////////////////////
	
	@Override
	public void onRefresh() {
		GAUtils.logGA("Operation", "Refresh", "All", 0L);
		((ApplicationManager)getActivity().getApplicationContext()).getTracker(TrackerName.APP_TRACKER).send(new HitBuilders.EventBuilder()
		.setCategory("Operation").setAction("Refresh").setLabel("All").build());
		loadingView.setVisibility(View.VISIBLE);
		loadAndRefreshLiveSubjectList();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
		// List row 1 maps to liveSubjects index 0, so each row index is one higher than its item's
		// index.
		LiveSubject item = liveSubjects.get(position-1);
		
		Date systemDate = new Date();
		Intent intent = new Intent(getActivity(), LiveSubjectDetailActivity.class);
		// This detail intent is used only when the item has a chat topic. Each branch adds its own
		// URL or id extra to it.
		intent.putExtra("liveSubject", item);
		
		Tracker tracker = ((ApplicationManager)getActivity().getApplicationContext()).getTracker(TrackerName.APP_TRACKER);
		
		switch (StreamStyle.get(item.getStreamStyle())) {
		case M3U8:
			// Live window check: a start time after now gives the "not started" dialog, and an end
			// time at or before now gives the "ended" dialog. The stream opens only when start <=
			// now < end.
			if (item.getLiveStartTimeInDate().compareTo(systemDate) > 0){
				new AlertDialog.Builder(activity)
				.setTitle(R.string.live_stream_title_no_pre_schedule)
				.setMessage(R.string.live_stream_message_no_pre_schedule)
				.setNegativeButton(R.string.btn_cancel, null)
				.show();
			} else if (item.getLiveEndTimeInDate().compareTo(systemDate) <= 0){
				new AlertDialog.Builder(activity).setMessage(R.string.live_stream_message_no_schedule)
				.setNegativeButton(R.string.btn_cancel, null).show();
			} else {
				GAUtils.logGA("VideoLink", "LiveChannelClick", lastSelected.getName()+"/"+item.getTitle()+"/"+item.getStreamTitle(), 0L);
				tracker.send(new HitBuilders.EventBuilder()
					.setCategory("VideoLink").setAction("LiveChannelClick")
					.setLabel(lastSelected.getName()+"/"+item.getTitle()+"/"+item.getStreamTitle()).build());
				// The stream URL depends on the telecom value from appParams. An empty URL gets a
				// dialog instead of a player.
				if (item.getM3u8Stream(appParams.getTelcomValue(activity)).isEmpty()) {
					new AlertDialog.Builder(activity).setMessage(R.string.live_stream_message_no_stream).setNegativeButton(R.string.btn_cancel, null).show();
				} else {
					// A chat topic sends the user to the detail screen with the URL. Without one,
					// the stream opens straight in StreamVideoPage.
					if (!item.getChatTopicId().isEmpty()) {
						intent.putExtra("stream_url", item.getM3u8Stream(appParams.getTelcomValue(activity)));
						startActivity(intent);
					} else {
						Intent playerIntent = new Intent(activity, StreamVideoPage.class);
						playerIntent.putExtra("stream_url", item.getM3u8Stream(appParams.getTelcomValue(activity)));
						startActivity(playerIntent);
					}
				}
			}
			break;
		case Youtube:
			// If YouTube is not installed, a click on a YouTube item does nothing.
			if (YouTubeIntents.isYouTubeInstalled(getActivity())) {
				try {
					GAUtils.logGA("VideoLink", "LiveChannelClick", lastSelected.getName()+"/"+item.getTitle()+"/"+item.getStreamTitle(), 0L);
					tracker.send(new HitBuilders.EventBuilder()
						.setCategory("VideoLink").setAction("LiveChannelClick")
						.setLabel(lastSelected.getName()+"/"+item.getTitle()+"/"+item.getStreamTitle()).build());
					// No third-party stream means nothing to play. Status "S" gets the "not
					// started" dialog, and any other status gets the "ended" dialog.
					if (item.getThirdPartyStream().isEmpty()) {
						if (item.getYoutubeStatus().equals("S")) {
							new AlertDialog.Builder(activity)
							.setTitle(R.string.live_stream_title_no_pre_schedule)
							.setMessage(R.string.live_stream_message_no_pre_schedule)
							.setNegativeButton(R.string.btn_cancel, null)
							.show();
						} else {
							new AlertDialog.Builder(activity).setMessage(R.string.live_stream_message_no_schedule)
							.setNegativeButton(R.string.btn_cancel, null).show();
						}
					} else {
						NewsUtils.getInstance().setVideoList(null);
						// Takes the last "/" segment as the video id, so "a/b/XYZ" gives "XYZ".
						// Java's split drops trailing empty strings, so "a/b/XYZ/" also gives
						// "XYZ".
						String youtubeId = item.getThirdPartyStream().split("/")[item.getThirdPartyStream().split("/").length-1];
						// Also checks that a play-video intent can be resolved, and shows the
						// install prompt if not.
						if (!YouTubeIntents.isYouTubeInstalled(activity) || !YouTubeIntents.canResolvePlayVideoIntent(activity)) {
							new AlertDialog.Builder(activity)
								.setTitle(getResources().getString(R.string.youtube_intent_promote_install_youtube_title))
								.setMessage(getResources().getString(R.string.youtube_intent_promote_install_youtube_detail))
								.setPositiveButton(getResources().getString(R.string.btn_confirm), null).show();
						} else {
							if (!item.getChatTopicId().isEmpty()) {
								intent.putExtra("youtube_id", youtubeId);
								startActivity(intent);
							} else {
								startActivity(YouTubeIntents.createPlayVideoIntent(activity, youtubeId));
							}
						}
					}
					
				} catch (ActivityNotFoundException e) {
					new AlertDialog.Builder(activity)
						.setTitle(R.string.youtube_intent_promote_install_youtube_title)
						.setMessage(R.string.youtube_intent_promote_install_youtube_detail)
						.setPositiveButton(R.string.btn_confirm, null).show();
					e.printStackTrace();
				}
			}
			break;
		// Uses the same empty-stream and "S" status dialogs as the YouTube case but has no
		// time-window check. Without a chat topic, the stream URL opens in whatever app handles
		// ACTION_VIEW.
		case UStream:
			GAUtils.logGA("VideoLink", "LiveChannelClick", lastSelected.getName()+"/"+item.getTitle()+"/"+item.getStreamTitle(), 0L);
			tracker.send(new HitBuilders.EventBuilder()
				.setCategory("VideoLink").setAction("LiveChannelClick")
				.setLabel(lastSelected.getName()+"/"+item.getTitle()+"/"+item.getStreamTitle()).build());
			if (item.getThirdPartyStream().isEmpty()) {
				if (item.getYoutubeStatus().equals("S")) {
					new AlertDialog.Builder(activity)
					.setTitle(R.string.live_stream_title_no_pre_schedule)
					.setMessage(R.string.live_stream_message_no_pre_schedule)
					.setNegativeButton(R.string.btn_cancel, null)
					.show();
				} else {
					new AlertDialog.Builder(activity).setMessage(R.string.live_stream_message_no_schedule)
					.setNegativeButton(R.string.btn_cancel, null).show();
				}
			} else {
				if (!item.getChatTopicId().isEmpty()) {
					intent.putExtra("ustream_url", item.getThirdPartyStream());
					startActivity(intent);
				} else {
					startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(item.getThirdPartyStream())));
				}
			}
			break;
		// Has the same time window as M3U8 but no empty-URL check, so the MP4 URL is passed on as
		// it is.
		case Mp4:
			if (item.getLiveStartTimeInDate().compareTo(systemDate) > 0){
				new AlertDialog.Builder(activity)
				.setTitle(R.string.live_stream_title_no_pre_schedule)
				.setMessage(R.string.live_stream_message_no_pre_schedule)
				.setNegativeButton(R.string.btn_cancel, null)
				.show();
			} else if (item.getLiveEndTimeInDate().compareTo(systemDate) <= 0){
				new AlertDialog.Builder(activity).setMessage(R.string.live_stream_message_no_schedule)
				.setNegativeButton(R.string.btn_cancel, null).show();
			} else {
				GAUtils.logGA("VideoLink", "LiveChannelClick", lastSelected.getName()+"/"+item.getTitle()+"/"+item.getStreamTitle(), 0L);
				tracker.send(new HitBuilders.EventBuilder()
					.setCategory("VideoLink").setAction("LiveChannelClick")
					.setLabel(lastSelected.getName()+"/"+item.getTitle()+"/"+item.getStreamTitle()).build());
				if (!item.getChatTopicId().isEmpty()) {
					intent.putExtra("stream_url", item.getMp4Stream(appParams.getTelcomValue(activity)));
					startActivity(intent);
				} else {
					Intent playerIntent = new Intent(activity, StreamVideoPage.class);
					playerIntent.putExtra("stream_url", item.getMp4Stream(appParams.getTelcomValue(activity)));
					startActivity(playerIntent);
				}
			}
			break;
		// Other stream styles are ignored.
		default:
			break;
		}
		
		
	}
	
	//////////////////////
	///     Others     ///
	//////////////////////
	final int msgListError				= 1001;
	final int msgListLoaded				= 1002;
	final int msgIpError				= 2001;
	final int msgIpLoaded				= 2002;
	
	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Drops any message that arrives while resumed is false, the activity is finishing, or
			// detached is set, so views are not touched then.
			if (!resumed || activity.isFinishing() || detached) return;
			
			switch (msg.what) {
				case msgIpLoaded:
					loadLiveSubjectList();
					break;
				case msgListError:
					loadingView.setVisibility(View.GONE);
					listView.onRefreshComplete();
					Toast.makeText(activity, R.string.api_load_fail, Toast.LENGTH_LONG).show();
					break;
				case msgListLoaded:
					// Replaces the field with the worker's list before updateView passes it to the
					// adapter.
					liveSubjects = (List<LiveSubject>) msg.obj;
					updateView();
					break;
				case msgIpError:
					// Shows the failure toast only. The list is not loaded.
					Toast.makeText(activity, R.string.api_load_fail, Toast.LENGTH_LONG).show();
					break;
			}
		}
	};
}
