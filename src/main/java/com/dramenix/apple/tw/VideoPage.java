/*
 * Plays a list of news videos in sequence, fetching an IMA ad before each clip when an ad tag is
 * available and playing the content directly otherwise. playNext is the hub: it picks a preroll or
 * instream tag, then either starts the content at nextIndex or requests ads. Ad completion, skip,
 * error and the load timeout all lead back into playNext, as does content completion, so the list
 * advances until nextIndex passes the end and the activity finishes. playbackState, isAdPlaying,
 * currentIndex and nextIndex are shared by the player callback, the ad listeners and the timeout
 * handler, and they decide which path each event takes. Progress callbacks send milestone events
 * to Google Analytics, the pixel tracker and a logging utility, while comScore StreamSense
 * receives play, pause, end and ad events.
 */
package com.dramenix.apple.tw;

import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.comscore.streaming.StreamSense;
import com.comscore.streaming.StreamSenseEventType;
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent.AdErrorListener;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent.AdEventListener;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsLoader.AdsLoadedListener;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.dramenix.config.Enumeration;
import com.dramenix.data.AdUtils;
import com.dramenix.data.NewsUtils;
import com.dramenix.db.DbSection;
import com.dramenix.pixel.tracker.PixelTracker;
import com.dramenix.unit.News;
import com.dramenix.unit.Section;
import com.dramenix.utilities.ApplicationManager;
import com.dramenix.utilities.GAUtils;
import com.dramenix.utilities.LoggingUtils;
import com.dramenix.view.video.TrackingVideoView.PlayerCallback;
import com.dramenix.view.video.VideoPlayer;
import com.dramenix.view.video.VideoPlayer.VideoType;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * Activity whose whole content view is the VideoPlayer. It handles View clicks by sharing the
 * current clip, and it is its own IMA ad-error, ad-event and ads-loaded listener.
 */
public class VideoPage extends BaseFragmentActivity implements OnClickListener, AdErrorListener, AdEventListener, AdsLoadedListener {
	/**
	 * What-code of the ad-load timeout message. requestAds posts it to timeoutHandler, and it is
	 * removed on LOADED, on ad error and in onDestroy.
	 */
	private static final int TIMEOUT = 1001;
	
	/**
	 * True between onResume and onPause. Dialogs are shown only while it is true, so none open on
	 * a paused activity.
	 */
	boolean resumed = false;
	
	List<News> videoList;
	/**
	 * currentIndex is the clip now playing, and nextIndex is the clip playNext will use; nextIndex
	 * advances only when content actually starts. retryCount is the number of content reloads left
	 * after an error. stallCount counts progress callbacks at position zero since the last
	 * playNext.
	 */
	int currentIndex, nextIndex, retryCount, stallCount;
	/**
	 * Random id made once in onCreate and passed to every video_view log for this activity.
	 */
	volatile String sessionId;
	/**
	 * A new random id is made in each startVideo call, tying the pixel-tracker progress events to
	 * one playback.
	 */
	String videoPlayId;
	AdsLoader adsLoader;
	AdsManager adsManager;
	ImaSdkFactory imaSdkFactory;
	AdDisplayContainer adDisplayContainer;
	VideoPlayer videoPlayer;
	/**
	 * Records whether the current request is a preroll, an instream ad or content. Callbacks check
	 * it to ignore events that belong to a path already left.
	 */
	PlaybackState playbackState;
	boolean isAdPlaying;
	ProgressDialog progressDialog;
	AlertDialog alertDialog;

	// 5 marks: start, 1st, 2nd, 3rd, and end 
	boolean[] progressMarks;
	
	// StreamingTags Variables
	HashMap<String, String> streamSenseLabels;
	StreamSense streamSense;
	/**
	 * Set once the playhead passes the instream timeout from AdUtils; this is checked for ads and
	 * content alike. It is cleared when an ad starts, and a PAUSED ad event counts the ad as
	 * played only while it is set.
	 */
	boolean instreamTimedOut;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getSupportActionBar().hide();

		streamSense = new StreamSense();
		// Both indexes start at the tapped position. The first playNext therefore plays that clip,
		// and playVideoAt skips its confirmation because currentIndex already equals the index.
		currentIndex = nextIndex = getIntent().getIntExtra("position", 0);
		videoList = NewsUtils.getInstance().getVideoList();
		progressMarks = new boolean[5];
		
		// With no list there is nothing to play, so the toast and finish happen before any player
		// or ad loader is built.
		if (videoList == null || videoList.isEmpty()) {
			Log.e("Contoso", "Video List Empty");
			Toast.makeText(this, R.string.default_internet_fail_music, Toast.LENGTH_SHORT).show();
			finish();
			
			return;
		}
		
		final SharedPreferences sp = getSharedPreferences("APPLE_DAILY", MODE_PRIVATE);
		// autoLandscape forces landscape at start; the orientation listener below later hands
		// control back to the sensor.
		if (sp.getBoolean("autoLandscape", false)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
		}
		
		videoPlayer = new VideoPlayer(this);
		videoPlayer.addCallback(new PlayerCallback() {
			@Override
			public void onProgress(long totalPosition, long totalDuration) {
    			// Zero duration means the player has no length yet. Returning here also keeps the
    			// milestone maths from running on a zero length.
    			if (totalDuration == 0) {
    				return;
    			}
    			
				// Short-circuit evaluation means stallCount only rises while the position is zero.
				// Old values 0 to 5 fail the test, so the seventh zero-position callback since
				// playNext forces completion, which in the CONTENT state moves on to the next
				// clip.
				if (totalPosition == 0 && stallCount++ > 5) {
					videoPlayer.complete();
				}
				
				if (totalPosition > AdUtils.getInstance(VideoPage.this).getInstreamTimeout(VideoPage.this)) {
					instreamTimedOut = true;
				}
				
    			if (videoPlayer.getType() == VideoType.CONTENT) {
    				// Maps the position to one of five marks: seconds is rounded up by one and
    				// scaled by 4 over the length. For example, 45000 ms into a 120000 ms clip
    				// gives seconds 46, length 120 and progress 46*4/120 = 1 (25%). At position 0
    				// it is 4/120 = 0, and past the end Math.min caps it at 4.
    				final int seconds = (int)((totalPosition / 1000) + 1);
    				final int length = Math.max((int)(totalDuration / 1000), 1);
    				final int progress = Math.min(seconds * 4 / length, 4);
    				// Each mark fires once per clip, because onPlay clears progressMarks.
    				if (!progressMarks[progress]) {
    					progressMarks[progress] = true;
    					News news = videoList.get(currentIndex);
    					String section = menu.getName();
						int sectionId = 0;
						// Section path and id differ by menu. For MenuId.Tomo the menu's own id
						// and the video section name are used; otherwise the parent section id and
						// the section name come from DbSection.
						if (menu.getId() == Enumeration.MenuId.Tomo.toInt()) {
							sectionId = menu.getId();
							section += "/" + DbSection.getVideoName(VideoPage.this, news.getSectionId());
						} else {
							sectionId = DbSection.getParentId(VideoPage.this, news.getSectionId());
							section += "/" + DbSection.getName(VideoPage.this, news.getSectionId());
						}
						
						// Only the 0% and 100% marks go to Google Analytics, through both GAUtils
						// and the app tracker. The 25, 50 and 75% marks go only to the pixel
						// tracker and logNGS below.
						if (progress * 25 == 0 || progress * 25 == 100) {
							GAUtils.logGA("Video", "View " + (progress * 25) + "%", section + "/"+ news.getTitle(), progress * 25L);
							ApplicationManager application = (ApplicationManager) getApplicationContext();
							Tracker tracker = application.getTracker(ApplicationManager.TrackerName.APP_TRACKER);
							tracker.send(new HitBuilders.EventBuilder()// Build event
									.setCategory("Video")
								    .setAction("View " + (progress * 25) + "%")
								    .setLabel(section + "/"+ news.getTitle())
								    .setValue(progress * 25L)
								    .build());
						}
						
						PixelTracker pixelTracker = ((ApplicationManager) getApplicationContext()).getPixelTracker();
						Section s = getSection(sectionId, news.getSectionId());
						pixelTracker.sendVideoEvent(pixelTracker.getEventBuilder()
								.setChannel("CONTOSO")
								.setSection(news.isRealTime(VideoPage.this) ? "REAL" : "NEWS")// Section name
								.setMenu(menu.getName())// Menu name here
								.setSubSection(s.getOPTagCatName())// Sub Section name
								.setMedia("TEXT")// always TEXT
								.setAction("pageview")// always pageview
								.setContent("ARTICLE")
								.setIssueId(Integer.toString(news.getIssueId()))
								.setTitle(news.getTitle())// page Title
								.setContentId(news.getAv().getId())
								.setNews(news.isRealTime(VideoPage.this) ? "REALTIME" : "DAILY")// realtime or daily
								.setEdm("MOST")// always MOST
								.setVideoLength(Integer.toString(length))// Videolength in seconds
								.setVideoDuration(Integer.toString(progress * 25))// percentage video viewing progress
								.setVideoPlayId(videoPlayId)// uuid
								.setVideoPath(news.getAv().getVideo()));
						
						// length is sent in seconds and progress*25 as a percentage; sessionId
						// groups every clip seen in this activity.
						LoggingUtils.getInstance().logNGS(VideoPage.this, "video_view", menu.getId(), news.getSectionId(), news.getArticleId(), news.getTitle(), news.getAv().getId(), news.getTitle(), length, progress * 25, sessionId);
    				}
    			}
			}
			
			@Override
			public void onPlay() {
				// Playback has begun, so the loading dialog opened by playVideoAt or requestAds is
				// closed.
				setProgressVisible(false);
				
				// Clearing the marks lets each new clip or ad report its own milestones.
				for (int i = 0; i < progressMarks.length; i++) {
					progressMarks[i] = false;
				}
				
    			News news = videoList.get(currentIndex);
    			
    			// StreamingTags Initialize
    			streamSenseLabels = new HashMap<String, String>();
    			// A fresh label map is built each time onPlay fires, so the ns_st_ad and ns_st_ct
    			// flags added for ads never carry over to content.
    			streamSenseLabels.put("ns_st_ep", news.getTitle());
    			streamSenseLabels.put("ns_st_ci", news.getAv().getId());
    			streamSenseLabels.put("ns_st_cu", news.getAv().getVideo());
				streamSenseLabels.put("c3", "*null");
				streamSenseLabels.put("c4", "*null");
				streamSenseLabels.put("c6", "*null");
    			streamSenseLabels.put("ns_st_pr", news.getTitle());
    			streamSenseLabels.put("ns_st_category", menu.getMenuName() + "/" + DbSection.getVideoName(VideoPage.this, news.getSectionId()));
    			streamSenseLabels.put("ns_st_ge", menu.getMenuName() + "/" + DbSection.getVideoName(VideoPage.this, news.getSectionId()));
    			streamSenseLabels.put("ns_st_pu", "Fabrikam");
    			streamSenseLabels.put("ns_st_tp", "1");
    			streamSenseLabels.put("ns_st_pn", "1");
    			streamSenseLabels.put("ns_st_cn", "1");
    			streamSenseLabels.put("name", menu.getMenuName());
    			streamSenseLabels.put("ns_st_cl", Integer.toString(videoPlayer.getDuration()));
    			streamSenseLabels.put("ns_st_ca", Integer.toString(videoPlayer.getDuration()));
    			
				// isAdPlaying is set in playNext before ads are requested, so while an ad plays
				// the clip carries the ad labels.
				if (isAdPlaying) {
					streamSenseLabels.put("ns_st_ad", "1");
					streamSenseLabels.put("ns_st_ct", "1");
				}
    			
    			streamSense.setClip(streamSenseLabels);
    			
				// For ads only the clip is set here. Their play, pause and end reach StreamSense
				// through the AD_* notifications in onAdEvent instead, which is also why onPause
				// and onCompleted skip ads.
				if (isAdPlaying) {
	    			return;
				}
				
	    		//StreamingTags Notify Play
	    		streamSense.notify(StreamSenseEventType.PLAY, videoPlayer.getCurrentPosition());
			}

			@Override
			public void onResume() {
				
			}

			@Override
			public void onPause() {
				if (isAdPlaying) {
	    			return;
				}
	    		
	    		//StreamingTags Notify Pause
	    		streamSense.notify(StreamSenseEventType.PAUSE, videoPlayer.getCurrentPosition());
			}

			@Override
			public void onClick() {
			}

			// Ad completion is driven by the IMA COMPLETED event, so here only the CONTENT state
			// advances the list.
			@Override
			public void onCompleted() {
				if (!isAdPlaying) {
					//StreamingTags Notify End
					streamSense.notify(StreamSenseEventType.END, videoPlayer.getDuration());
				}
				
				if (playbackState == PlaybackState.CONTENT) {
					playNext();
				}
			}

			@Override
			public void onError() {
				// Post-decrement allows one retry. startVideo sets retryCount to 1, so the first
				// error reloads the same URL (1 > 0, leaving 0) and the second error shows the
				// dialog. Any error outside the CONTENT state goes straight to the dialog.
				if (playbackState == PlaybackState.CONTENT && retryCount-- > 0) {
					Log.w("Contoso", "Retry left: " + retryCount);
					videoPlayer.playContent(videoList.get(currentIndex).getAv().getVideo());
					return;
				}
				
				AlertDialog.Builder builder = new AlertDialog.Builder(VideoPage.this);
				builder.setTitle(getResources().getString(R.string.video_load_error));
				builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// Confirming the error dialog leaves the page through onBackPressed.
						onBackPressed();
					}
				});
				builder.create().show();
			}
		});
		// The player is the whole content view; requestAds attaches its ad container to
		// adDisplayContainer.
		setContentView(videoPlayer);

		// 初始化 IMA SDK
        imaSdkFactory = ImaSdkFactory.getInstance();
        ImaSdkSettings imaSdkSettings = imaSdkFactory.createImaSdkSettings();
        imaSdkSettings.setLanguage("zh_tw");
        // The display container is kept in a field because requestAds points it at the player's ad
        // player and layout before each request.
        adsLoader = imaSdkFactory.createAdsLoader(this, imaSdkSettings, adDisplayContainer = imaSdkFactory.createAdDisplayContainer());
        adsLoader.addAdErrorListener(this);
        adsLoader.addAdsLoadedListener(this);
		
		// Made before playNext so that the first clip's logs carry it.
		sessionId = UUID.randomUUID().toString();
		playNext();
		
		
		// Acts only while the requested orientation is landscape. A reading of 80 to 100 or 260 to
		// 300 degrees arms it, and the next callback then switches to SENSOR. After that the
		// landscape check makes the listener ignore every later reading.
		orientationListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
			@Override
			public void onOrientationChanged(int orientation) {
				if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
					return;
				}
				
				if (autoRotateArmed) {
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
					return;
				}
				
				if (orientation >= 260 && orientation <= 300 || orientation >= 80 && orientation <= 100) {
					autoRotateArmed = true;
				}
			}
		};
		
		// Enabled only in autoLandscape mode, matching the forced landscape set above.
		if (sp.getBoolean("autoLandscape", false)) {
			orientationListener.enable();
		}
	}
	
	/**
	 * Once set to true it is never cleared in this class.
	 */
	boolean autoRotateArmed = false;
	OrientationEventListener orientationListener;

	@Override
	public void onPause() {
		super.onPause();
		// Clearing resumed makes setProgressVisible and setAlertVisible refuse to open dialogs
		// while the activity is in the background.
		resumed = false;
    	videoPlayer.pauseVideo();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		resumed = true;
		if (videoPlayer == null) {
			finish();
		}
		
    	videoPlayer.resumeVideo();
    	
		// The loading dialog stays up until something hides it, such as onPlay or the ad STARTED
		// or RESUMED events.
		setProgressVisible(true);
	}
	
	@Override
	public void onStop() {
		super.onStop();
		
		// Dialogs are closed on stop so they do not outlive the visible activity.
		setProgressVisible(false);
		setAlertVisible(false);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		
		if (orientationListener != null) {
			orientationListener.disable();
		}
		// Removing the pending timeout keeps handleMessage from calling onAdError, and so
		// playNext, after destroy.
		timeoutHandler.removeMessages(TIMEOUT);
		if (adsManager != null) {
			adsManager.destroy();
			adsManager = null;
		}
	}
	
	/**
	 * Shows the dialog only when the activity is resumed and not finishing, and creates a new one
	 * only if none is showing, so repeated calls do not stack dialogs. Cancelling it, for example
	 * with Back, finishes the activity. A false argument, or a paused or finishing activity,
	 * dismisses any dialog that is showing.
	 */
	private void setProgressVisible(boolean visible) {
		if (visible && !isFinishing() && resumed) {
			if (progressDialog == null || !progressDialog.isShowing()) {
				progressDialog = new ProgressDialog(this);
				progressDialog.setMessage(getString(R.string.video_loading));
				progressDialog.setIndeterminate(true);
				progressDialog.setCancelable(true);
				progressDialog.setCanceledOnTouchOutside(false);
				progressDialog.setOnCancelListener(new OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						finish();
					}
				});
				progressDialog.show();
			}
		} else {
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
		}
	}

	/**
	 * Follows the same show and dismiss rules as setProgressVisible, but for the server-error
	 * alert; cancelling the alert finishes the activity.
	 */
	private void setAlertVisible(boolean visible) {
		if (visible && !isFinishing() && resumed) {
			if (alertDialog == null || !alertDialog.isShowing()) {
				Builder builder = new Builder(this);
				builder.setMessage(R.string.server_error);
				builder.setOnCancelListener(new OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						dialog.dismiss();
						finish();
					}
				});
				alertDialog = builder.create();
				alertDialog.show();
			}
		} else {
			if (alertDialog != null && alertDialog.isShowing()) {
				alertDialog.dismiss();
			}
		}
	}

	final void playNext() {
		// Passing the end of the list ends the page; this is how a run of clips finishes.
		if (nextIndex >= videoList.size()) {
			finish();
			return;
		}
		
		String adTagUrl;
		int sectionId;
		// Because of the return above, nextIndex is in range here, so sectionId comes from the
		// next clip.
		if (nextIndex < videoList.size()) {
			sectionId = videoList.get(nextIndex).getSectionId();
		} else {
			sectionId = videoList.get(currentIndex).getSectionId();
		}
		// An instream tag is used only for MenuId.Tomo when AdUtils reports the section unchanged;
		// every other case asks for a preroll tag. playbackState records which kind was chosen.
		if (menu.getId() == Enumeration.MenuId.Tomo.toInt() && !AdUtils.getInstance(this).sectionIdChanged(sectionId)) {
			adTagUrl = AdUtils.getInstance(this).getInstream(this, menu.getIdString(), sectionId, AdUtils.getInstance(this).getNewsVideoSharedCnt());
			playbackState = PlaybackState.AD_INSTREAM;
		} else {
			adTagUrl = AdUtils.getInstance(this).getPreroll(this, menu.getIdString(), sectionId, AdUtils.getInstance(this).getNewsVideoSharedCnt());
			playbackState = PlaybackState.AD_PREROLL;
		}
		// Resets the stall counter for whatever plays next, whether ad or content.
		stallCount = 0;
		// An empty tag means no ad, so content plays at once. nextIndex++ is a post-increment:
		// with nextIndex at 2, the clip at index 2 plays and nextIndex becomes 3.
		if (adTagUrl.length() <= 0) {
			isAdPlaying = false;
			playbackState = PlaybackState.CONTENT;
			
			if (nextIndex < videoList.size()) {
				AdUtils.getInstance(this).videoPlayed();
				playVideoAt(nextIndex++);
			} else {
				finish();
			}
			
			return;
		}
		
		// Content waits until the ad path ends in onAdError, COMPLETED or SKIPPED. Each of these
		// calls playNext again, which asks AdUtils for a tag anew.
		isAdPlaying = true;
		requestAds(adTagUrl);
	}
	
	private void playVideoAt(final int index) {
		setProgressVisible(true);
		
		// Clips with level 1 need confirmation unless they are already current. The initially
		// tapped clip skips it because onCreate set currentIndex to its index. Cancel leaves the
		// page and Play starts the clip.
		if (videoList.get(index).getAv().getLevel() == 1 && currentIndex != index) {
			AlertDialog.Builder builder = new AlertDialog.Builder(VideoPage.this);
			builder.setTitle(getResources().getString(R.string.video_alert));
			builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					onBackPressed();
				}
			});
			builder.setPositiveButton(R.string.play, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					startVideo(index);
				}
			});
			builder.create().show();
		} else {
			startVideo(index);
		}
	}
	
	private void startVideo(int index) {
		this.currentIndex = index;
		// One reload is allowed per clip; see onError in the player callback.
		retryCount = 1;
		videoPlayId = UUID.randomUUID().toString();
		
		News news = videoList.get(index);
		// A clip without av data is skipped by calling playNext, which has already advanced
		// nextIndex past it.
		if (news.hasAv()) {
			videoPlayer.playContent(news.getAv().getVideo());
			
			// Uses the same section id rule as the milestone code in onProgress.
			int sectionId = 0;
			if (menu.getId() == Enumeration.MenuId.Tomo.toInt()) {
				sectionId = menu.getId();
			} else {
				sectionId = DbSection.getParentId(this, news.getSectionId());
			}
			PixelTracker pixelTracker = ((ApplicationManager) getApplicationContext()).getPixelTracker();
			Section section = getSection(sectionId, news.getSectionId());
			// This is the single view event sent when a clip starts; progress milestones go
			// through sendVideoEvent instead.
			pixelTracker.send(pixelTracker.getEventBuilder()
					.setChannel("CONTOSO")
					.setSection(news.isRealTime(this) ? "REAL" : "NEWS")// Section name
					.setMenu(menu.getName())// Menu name here
					.setSubSection(section.getOPTagCatName())// Sub Section name
					.setCategory(section.getOPTagCatName())
					.setMedia("VIDEO")// always VIDEO
					.setAction("videoview")// always videoview
					.setContent("INDEX")// always INDEX for video
					.setIssueId(Integer.toString(news.getIssueId()))
					.setTitle(news.getTitle())// page Title
					.setContentId(Integer.toString(news.getArticleId()))
					.setNews(news.isRealTime(this) ? "REALTIME" : "DAILY")// realtime or daily
					.setEdm("MOST"));
		} else {
			playNext();
		}
	}
	
	private void requestAds(String adTagUrl) {
 		setProgressVisible(true);
 		// Zeroed for the ad path; startVideo sets it back to 1 when content starts.
 		retryCount = 0;
 		
        // Create an AdsRequest object to describe our ad request.
        AdsRequest request = imaSdkFactory.createAdsRequest();
        request.setAdTagUrl(adTagUrl);
        // The container is pointed at the player's ad player and ad layout again for every
        // request.
        adDisplayContainer.setPlayer(videoPlayer.getVideoAdPlayer());
        adDisplayContainer.setAdContainer(videoPlayer.getAdContainerLayout());
        request.setContentProgressProvider(videoPlayer.getContentProgressProvider());
        
        // Request the ad. After the ad is loaded, onAdsManagerLoaded() will be called.
        adsLoader.contentComplete();
        adsLoader.requestAds(request);
        
        // If no LOADED event or ad error clears this message within the AdUtils video timeout,
        // handleMessage abandons the ad.
        timeoutHandler.sendEmptyMessageDelayed(TIMEOUT, AdUtils.getInstance(this).getVideoTimeout(this));
	}
	
	/**
	 * Created with the no-argument Handler constructor, so it uses the looper of the thread that
	 * builds the activity; TIMEOUT is its only message.
	 */
	Handler timeoutHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			Toast.makeText(VideoPage.this, R.string.ads_load_error, Toast.LENGTH_LONG).show();
			// A null event is passed here. onAdError accepts a null argument, so this is the
			// same path as a real ad error.
			onAdError(null);
		}
	};

	@Override
	public void onAdsManagerLoaded(AdsManagerLoadedEvent event) {
		// If the state has already moved on to content, for example after the timeout, a late ads
		// manager is destroyed instead of started.
		if (playbackState == PlaybackState.CONTENT) {
			event.getAdsManager().destroy();
			return;
		}
		// Only one manager is kept, so the previous one is destroyed before it is replaced.
		if (adsManager != null) {
			adsManager.destroy();
		}
		adsManager = event.getAdsManager();
        adsManager.addAdErrorListener(this);
        adsManager.addAdEventListener(this);
        // init loads the ad, and playback starts on the LOADED event.
        adsManager.init();
	}

	@Override
	public void onAdError(AdErrorEvent event) {
		// A real error that arrives after the page has switched to content is stale and ignored. A
		// null event from the timeout always goes on.
		if (event != null && playbackState == PlaybackState.CONTENT) {
			return;
		}
		timeoutHandler.removeMessages(TIMEOUT);
		// The ad attempt is recorded against the upcoming clip's section, or the current clip's
		// once past the end, before moving on. Because nextIndex is in range when ads are
		// requested, the next clip's section is normally used.
		AdUtils.getInstance(this).adPlayed(nextIndex < videoList.size() ? videoList.get(nextIndex).getSectionId() : videoList.get(currentIndex).getSectionId());
		playNext();
	}

	@Override
	public void onAdEvent(AdEvent event) {
		switch (event.getType()) {
		case LOADED: {
			// The ad loaded in time, so the timeout is cancelled before it starts.
			timeoutHandler.removeMessages(TIMEOUT);
			adsManager.start();
			break;
		}
		case CLICKED: {
			// The player is paused when the ad is clicked, and StreamSense records the click.
			videoPlayer.pauseVideo();
			//StreamingTags Notify Ad Click
			streamSense.notify(StreamSenseEventType.AD_CLICK, videoPlayer.getCurrentPosition());
			break;
		}
		case COMPLETED: {
			AdUtils.getInstance(this).adPlayed(nextIndex < videoList.size() ? videoList.get(nextIndex).getSectionId() : videoList.get(currentIndex).getSectionId());
			//StreamingTags Notify Ad End
			streamSense.notify(StreamSenseEventType.AD_END, videoPlayer.getCurrentPosition());
			playNext();
			break;
		}
		case PAUSED: {
			// An ad paused after the playhead passed the instream timeout is recorded as played at
			// that point.
			if (instreamTimedOut) {
				AdUtils.getInstance(this).adPlayed(nextIndex < videoList.size() ? videoList.get(nextIndex).getSectionId() : videoList.get(currentIndex).getSectionId());
			}
			//StreamingTags Notify Ad Pause
			streamSense.notify(StreamSenseEventType.AD_PAUSE, videoPlayer.getCurrentPosition());
			break;
		}
		case RESUMED: {
			// The ad has resumed, so the loading dialog opened by onResume is hidden.
			setProgressVisible(false);
			break;
		}
		case SKIPPED: {
			AdUtils.getInstance(this).adPlayed(nextIndex < videoList.size() ? videoList.get(nextIndex).getSectionId() : videoList.get(currentIndex).getSectionId());
			//StreamingTags Notify Ad End
			streamSense.notify(StreamSenseEventType.AD_END, videoPlayer.getCurrentPosition());
			playNext();
			break;
		}
		case STARTED: {
			setProgressVisible(false);
			// Each new ad starts with the flag cleared, so only its own progress can set it.
			instreamTimedOut = false;
			//StreamingTags Notify Ad Play
			streamSense.notify(StreamSenseEventType.AD_PLAY, videoPlayer.getCurrentPosition());
			break;
		}
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		// Shares the current clip's title and link as plain text through the system chooser, then
		// logs the share to Google Analytics.
		News news = videoList.get(currentIndex);
		Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
	    sharingIntent.setType("text/plain");
	    // The non-greedy pattern strips tag-like markup, so "<b>Hi</b>" becomes "Hi".
	    sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, news.getTitle().replaceAll("<(.*?)>", ""));
	    
	    String link = "";
	    String url = news.getShareUrl();
	    int sectionId = menu.getId();
	    String section = menu.getName();
		if (menu.getId() == Enumeration.MenuId.Tomo.toInt()) {
			section += "/" + DbSection.getVideoName(VideoPage.this, news.getSectionId());
		} else {
			section += "/" + DbSection.getName(VideoPage.this, news.getSectionId());
		}
	    // MenuId.Line gets its own utm_source and every other menu gets the generic one; both
	    // append the encoded section path and title as the campaign.
	    if (sectionId == Enumeration.MenuId.Line.toInt()) {
	    	final String utm = "?utm_source=Lineoffline&utm_medium=Android_Share&utm_campaign=";
	    	try {
	    		// URLEncoder turns spaces into '+', which are then replaced with %20, so "News/A
	    		// B" becomes "News%2FA%20B".
	    		link = utm + URLEncoder.encode(section + "/" + news.getTitle(), "UTF-8").replaceAll("\\+", "%20");
			} catch (UnsupportedEncodingException e) {
				// The fallback uses the raw menu name and title without encoding.
				link = utm + menu.getName() + "/" + news.getTitle();
			}
    	    url += link;
	    } else {
	    	final String utm = "?utm_source=Via&utm_medium=Android_Share&utm_campaign=";
	    	try {
	    		link = utm + URLEncoder.encode(section + "/" + news.getTitle(), "UTF-8").replaceAll("\\+", "%20");
			} catch (UnsupportedEncodingException e) {
				link = utm + menu.getName() + "/" + news.getTitle();
			}
    	    url += link;
	    }
	    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, news.getTitle().replaceAll("<(.*?)>", "") + " " + url);
	    startActivity(Intent.createChooser(sharingIntent, "Share via"));
	    
		GAUtils.logGA("SNS", "Share Video", news.getTitle(), 0L);
		ApplicationManager application = (ApplicationManager) getApplicationContext();
		Tracker tracker = application.getTracker(ApplicationManager.TrackerName.APP_TRACKER);
		tracker.send(new HitBuilders.EventBuilder()// Build event
				.setCategory("SNS")
			    .setAction("Share Video")
			    .setLabel(news.getTitle())
			    .build());
	}
}
