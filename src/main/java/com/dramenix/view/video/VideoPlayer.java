package com.dramenix.view.video;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.ads.interactivemedia.v3.api.AdPodInfo;
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.dramenix.view.video.TrackingVideoView.PlayerCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * One video view that plays the videos and, for the IMA SDK, their ads (getVideoAdPlayer), with
 * the container the SDK draws the ad UI in. getType tells which one is playing. The callbacks
 * hear the events of both, with progress in ms.
 */
public class VideoPlayer extends FrameLayout {

	public enum VideoType {
		CONTENT, AD
	}

	final TrackingVideoView videoView;
	final FrameLayout adContainer;
	final List<PlayerCallback> callbacks = new ArrayList<PlayerCallback>();
	final List<VideoAdPlayer.VideoAdPlayerCallback> adCallbacks = new ArrayList<VideoAdPlayer.VideoAdPlayerCallback>();
	VideoType type = VideoType.CONTENT;
	AdMediaInfo adMedia;
	AdMediaInfo startedAd;

	public VideoPlayer(Context context) {
		super(context);
		videoView = new TrackingVideoView(context);
		LayoutParams center = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER);
		addView(videoView, center);
		adContainer = new FrameLayout(context);
		addView(adContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		videoView.addCallback(new PlayerCallback() {
			public void onPlay() {
				for (PlayerCallback c : callbacks) c.onPlay();
				if (type == VideoType.AD) for (VideoAdPlayer.VideoAdPlayerCallback c : adCallbacks) c.onPlay(adMedia);
			}

			public void onPause() {
				for (PlayerCallback c : callbacks) c.onPause();
				if (type == VideoType.AD) for (VideoAdPlayer.VideoAdPlayerCallback c : adCallbacks) c.onPause(adMedia);
			}

			public void onResume() {
				for (PlayerCallback c : callbacks) c.onResume();
				if (type == VideoType.AD) for (VideoAdPlayer.VideoAdPlayerCallback c : adCallbacks) c.onResume(adMedia);
			}

			public void onProgress(long currentPositionInSeconds, long durationInSeconds) {
				for (PlayerCallback c : callbacks) c.onProgress(getCurrentPosition(), getDuration());
			}

			public void onCompleted() {
				for (PlayerCallback c : callbacks) c.onCompleted();
				if (type == VideoType.AD) for (VideoAdPlayer.VideoAdPlayerCallback c : adCallbacks) c.onEnded(adMedia);
			}

			public void onError() {
				for (PlayerCallback c : callbacks) c.onError();
				if (type == VideoType.AD) for (VideoAdPlayer.VideoAdPlayerCallback c : adCallbacks) c.onError(adMedia);
			}

			public void onClick() {
				for (PlayerCallback c : callbacks) c.onClick();
			}
		});
		videoView.setOnClickListener(new OnClickListener() {
			public void onClick(android.view.View v) {
				videoView.onClick();
			}
		});
	}

	public void addCallback(PlayerCallback callback) {
		callbacks.add(callback);
	}

	public VideoType getType() {
		return type;
	}

	public ViewGroup getAdContainerLayout() {
		return adContainer;
	}

	public void playContent(String url) {
		type = VideoType.CONTENT;
		videoView.stopPlayback();
		videoView.setVideoPath(url);
		videoView.start();
	}

	public void pauseVideo() {
		videoView.pause();
	}

	public void resumeVideo() {
		videoView.start();
	}

	/**
	 * Ends the current video (or ad) now, as if it had played to its end.
	 */
	public void complete() {
		videoView.stopPlayback();
		for (PlayerCallback c : callbacks) c.onCompleted();
		if (type == VideoType.AD) for (VideoAdPlayer.VideoAdPlayerCallback c : adCallbacks) c.onEnded(adMedia);
	}

	public int getCurrentPosition() {
		return videoView.getCurrentPosition();
	}

	public int getDuration() {
		return videoView.getDuration();
	}

	VideoProgressUpdate progressOf(VideoType playing) {
		if (type != playing || getDuration() <= 0) {
			return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
		}
		return new VideoProgressUpdate(getCurrentPosition(), getDuration());
	}

	public ContentProgressProvider getContentProgressProvider() {
		return new ContentProgressProvider() {
			public VideoProgressUpdate getContentProgress() {
				return progressOf(VideoType.CONTENT);
			}
		};
	}

	public VideoAdPlayer getVideoAdPlayer() {
		return new VideoAdPlayer() {
			public void loadAd(AdMediaInfo media, AdPodInfo pod) {
				adMedia = media;
			}

			public void playAd(AdMediaInfo media) {
				if (type == VideoType.AD && media == startedAd && !videoView.isPlaying()) {
					videoView.start();
					return;
				}
				type = VideoType.AD;
				adMedia = media;
				startedAd = media;
				videoView.stopPlayback();
				videoView.setVideoPath(media.getUrl());
				videoView.start();
			}

			public void pauseAd(AdMediaInfo media) {
				videoView.pause();
			}

			public void stopAd(AdMediaInfo media) {
				videoView.stopPlayback();
			}

			public void release() {
			}

			public void addCallback(VideoAdPlayerCallback callback) {
				adCallbacks.add(callback);
			}

			public void removeCallback(VideoAdPlayerCallback callback) {
				adCallbacks.remove(callback);
			}

			public VideoProgressUpdate getAdProgress() {
				return progressOf(VideoType.AD);
			}

			public int getVolume() {
				return 100;
			}
		};
	}
}
