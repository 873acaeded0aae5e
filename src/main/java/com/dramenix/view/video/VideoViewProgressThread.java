package com.dramenix.view.video;

import android.widget.VideoView;

import com.dramenix.view.video.TrackingVideoView.PlayerCallback;

import java.util.List;

/**
 * Watches a playing VideoView once a second: tells the callbacks onPlay when playback has begun
 * and then onProgress (position and duration in seconds) on the view's thread, until quit().
 */
class VideoViewProgressThread extends Thread {
	final VideoView videoView;
	final List<PlayerCallback> callbacks;
	volatile boolean running = true;
	volatile boolean onPlaySent = false;

	final Runnable tick = new Runnable() {
		@Override
		public void run() {
			if (!running || !videoView.isPlaying()) {
				return;
			}
			if (!onPlaySent) {
				onPlaySent = true;
				for (PlayerCallback callback : callbacks) {
					callback.onPlay();
				}
			}
			long position = videoView.getCurrentPosition() / 1000;
			long duration = videoView.getDuration() / 1000;
			for (PlayerCallback callback : callbacks) {
				callback.onProgress(position, duration);
			}
		}
	};

	VideoViewProgressThread(VideoView videoView, List<PlayerCallback> callbacks) {
		this.videoView = videoView;
		this.callbacks = callbacks;
	}

	void setOnPlaySent(boolean sent) {
		onPlaySent = sent;
	}

	void quit() {
		running = false;
		interrupt();
	}

	@Override
	public void run() {
		while (running) {
			videoView.post(tick);
			try {
				sleep(1000);
			} catch (InterruptedException e) {
				return;
			}
		}
	}
}
