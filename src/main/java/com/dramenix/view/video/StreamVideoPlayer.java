/*
 * Hosts a full-size VideoView with a MediaController, plays a stream URL and forwards prepare,
 * error and completion events to an optional listener. playContent must run first: it installs
 * those listeners and starts playback once prepared. It also starts a progress thread whose single
 * callback sends an analytics Play event on every 15th progress update. pauseVideo discards that
 * thread, and resumeVideo builds a new one from the saved callback list.
 */
package com.dramenix.view.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.dramenix.R;
import com.dramenix.listener.StreamVideoPlayerCallbackListener;
import com.dramenix.utilities.ApplicationManager;
import com.dramenix.utilities.ApplicationManager.TrackerName;
import com.dramenix.utilities.GAUtils;
import com.dramenix.view.video.TrackingVideoView.PlayerCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class StreamVideoPlayer extends RelativeLayout {
	VideoView videoView;
	StreamVideoPlayerCallbackListener callback;
	MediaController mediaController;
	VideoViewProgressThread progressThread;
	List<PlayerCallback> progressCallbacks;
	/**
	 * Progress updates since the last report; reset only in the constructor and after each report,
	 * so it carries over across pauses and later playContent calls.
	 */
	int progressTicks;
	Context context;
	public StreamVideoPlayer(Context context) {
		super(context);
		this.context = context;
		this.progressTicks = 0;
		mediaController = new MediaController(getContext());
		mediaController.setAnchorView(this);
		videoView = new VideoView(getContext());
		videoView.setMediaController(mediaController);
		
		
		LayoutParams videoViewLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		videoViewLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, 1);
		
		this.addView(videoView, videoViewLayoutParams);
		this.setBackgroundResource(R.color.player_background);
		this.setClickable(true);
	}
	
	public void playContent(String contentUrl){
		videoView.setVideoPath(contentUrl);
		videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			
			@Override
			public void onPrepared(MediaPlayer mp) {
				// The listener field is read when each event fires, so setCallback may be called
				// before or after playContent.
				if(callback != null){
					callback.onReady();
				}
				mp.start();
			}
		});
		videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				if(callback != null){
					callback.onError();
				}
				// Returning false leaves the error unhandled here, so VideoView still applies its
				// own default error handling.
				return false;
			}
		});
		videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			
			@Override
			public void onCompletion(MediaPlayer mp) {
				if(callback != null){
					callback.onComplete();
				}
				
			}
		});
		List<PlayerCallback> callbacks = new ArrayList<TrackingVideoView.PlayerCallback>(1);
		callbacks.add(new PlayerCallback() {
			
			@Override
			public void onResume() {
				
			}
			
			@Override
			public void onProgress(long currentPositionInSeconds,
					long durationInSeconds) {
				progressTicks++;
				// report playback to analytics every 15 progress updates
				if(progressTicks != 0 && progressTicks % 15 == 0){
					progressTicks = 0;
					SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
					sdf.setTimeZone(TimeZone.getTimeZone("GMT+0800"));
					// The label is the current clock time in GMT+08:00 as HH:mm:ss, not the
					// playback position; the position and duration arguments are ignored.
					sendPlayTracker(sdf.format(Calendar.getInstance(TimeZone.getTimeZone("GMT+0800")).getTime()));
				}
			}
			
			@Override
			public void onPlay() {
				
			}
			
			@Override
			public void onPause() {
				
			}
			
			@Override
			public void onError() {
				
			}
			
			@Override
			public void onCompleted() {
				
			}
			
			@Override
			public void onClick() {
				
			}
		});
		progressThread = new VideoViewProgressThread(videoView, callbacks);
		// Kept so resumeVideo can start a fresh thread with the same reporting callback after
		// pauseVideo discards the old one.
		progressCallbacks = callbacks;
		progressThread.start();
	}
	
	public void pauseVideo(){
		if(progressThread != null){
			// Clearing the reference tells resumeVideo that a new thread is needed.
			progressThread.quit();
			progressThread = null;
		}
		videoView.pause();
	}
	
	public void resumeVideo(){
		videoView.start();
		// A thread is rebuilt only when none is running and playContent has supplied callbacks;
		// before playContent, this only starts the VideoView.
		if(progressThread == null && progressCallbacks != null){
			progressThread = new VideoViewProgressThread(videoView, progressCallbacks);
			progressThread.start();
		}
	}
	
	public void setCallback(StreamVideoPlayerCallbackListener callback){
		this.callback = callback;
	}
	public void complete(){
		
	}
	
	/**
	 * Reports the event through GAUtils and also directly through the application's APP_TRACKER;
	 * the application context must be an ApplicationManager or the cast throws ClassCastException.
	 */
	private void sendPlayTracker(String playedSecond){
		GAUtils.logGA("StreamingAndroidApp", "Play", playedSecond, 0L);
		ApplicationManager application = (ApplicationManager) context.getApplicationContext();
		Tracker applicationTracker = application.getTracker(TrackerName.APP_TRACKER);
		applicationTracker.send(new HitBuilders.EventBuilder().setCategory("StreamingAndroidApp").setAction("Play")
				.setLabel(playedSecond).build());	
	}
}
