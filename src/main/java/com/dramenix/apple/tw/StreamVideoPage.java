/*
 * Plays a video stream in a full-screen player. The address is either a single URL or, when IP
 * lookup is required, an entry picked from a list by the index IPLookUpManager.getTelcomValue
 * returns. If a lookup is needed and not yet refreshed, a background thread calls
 * API.getIPLookUpInfo and reports through handler, which starts playback, defers it to onResume
 * through pendingPlayback, or finishes with a toast on failure. The player callback hides the
 * loading dialog when ready, shows an error dialog on failure and closes the page on completion.
 * With the autoLandscape preference set, the page opens locked to landscape and an orientation
 * listener releases the lock after the device is turned sideways.
 */
package com.dramenix.apple.tw;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.OrientationEventListener;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.dramenix.api.API;
import com.dramenix.listener.StreamVideoPlayerCallbackListener;
import com.dramenix.utilities.ApplicationManager;
import com.dramenix.utilities.GAUtils;
import com.dramenix.view.video.StreamVideoPlayer;

import java.util.List;

public class StreamVideoPage extends BaseFragmentActivity {

	StreamVideoPlayer videoPlayer;
	String streamUrl;
	List<String> streamUrls;
	boolean requireIpLookup;
	ProgressDialog loadingDialog;
	AlertDialog errorDialog;
	OrientationEventListener orientationListener;
	boolean autoRotated;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().hide();

		streamUrl = getIntent().getStringExtra("stream_url");
		streamUrls = getIntent().getStringArrayListExtra("stream_urls");
		requireIpLookup = getIntent().getBooleanExtra(
				"stream_require_ip_lookup", false);

		// The request is rejected only when both the single URL and the list are missing or empty;
		// one non-empty source is enough to continue.
		if ((streamUrl == null || streamUrl.length() <= 0)
				&& (streamUrls == null || streamUrls.size() <= 0)) {
			Log.e("AppleDaily", "Stream URL is null");
			Toast.makeText(this, R.string.error_invalid_request, Toast.LENGTH_SHORT).show();
			finish();
			return;
		}

		SharedPreferences prefs = this.getSharedPreferences("APPLE_DAILY", Context.MODE_PRIVATE);

		if (prefs.getBoolean("autoLandscape", false)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
		}

		videoPlayer = new StreamVideoPlayer(this);
		videoPlayer.setCallback(new StreamVideoPlayerCallbackListener() {

			@Override
			public void onReady() {
				showLoading(false);
			}

			@Override
			public void onError() {
				showErrorDialog(true);
			}

			@Override
			public void onComplete() {
				finish();
			}
		});

		setContentView(videoPlayer);

		// Without lookup, or when IPLookUpManager already reports refreshed data, playback starts
		// at once; otherwise it waits for getIPLookUpInfo's result.
		if (requireIpLookup) {
			if (IPLookUpManager.isIPLookUpRefreshed())
				startPlayback();
			else
				getIPLookUpInfo();

		} else {
			startPlayback();
		}

		orientationListener = new OrientationEventListener(this,
				SensorManager.SENSOR_DELAY_NORMAL) {

			@Override
			public void onOrientationChanged(int orientation) {
				// The listener acts only while the page is locked to landscape, so once the lock
				// is released to SENSOR every later reading returns here.
				if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
					return;

				// A reading of 80–100 or 260–300 degrees (the device held on its side) sets
				// autoRotated, and the next reading at any angle releases the lock. For example,
				// 90 sets the flag, and a following 0 or 90 switches to SENSOR.
				if (autoRotated) {
					// Rotate back when orientation back to normal
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
				} else if ((orientation >= 260 && orientation <= 300)
						|| (orientation >= 80 && orientation <= 100)) {
					autoRotated = true;
				}

			}
		};
		if (prefs.getBoolean("autoLandscape", false)) {
			orientationListener.enable();
		}

	}

	int playbackState;
	boolean pendingPlayback;

	@Override
	public void onPause() {
		super.onPause();
		videoPlayer.pauseVideo();
	}

	@Override
	public void onResume() {
		super.onResume();
		videoPlayer.resumeVideo();
		// Loading is shown on every resume and is hidden by the player's onReady or by onStop.
		showLoading(true);
		// The flag is set by handler when a lookup success arrives while the page is not resumed;
		// it is cleared before starting so playback starts only once.
		if (pendingPlayback) {
			pendingPlayback = false;
			startPlayback();
		}

	}

	@Override
	public void onStop() {
		super.onStop();
		// Both dialogs are closed when the page stops; onResume shows loading again.
		showLoading(false);
		showErrorDialog(false);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (orientationListener != null)
			orientationListener.disable();
	}

	/**
	 * Message codes handler uses for a failed and a successful lookup; they only need to differ.
	 */
	final int errorMessage = 2001, successMessage = 2002;

	/**
	 * Created in a field initializer, so the handler is bound to the thread that constructs the
	 * activity, the main thread. handleMessage therefore runs on the UI thread.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message message) {

			// Results that arrive after the page is finishing are dropped, so they cannot start
			// playback or toast on a closing page. A success that arrives while the page is
			// inactive is kept, and playback starts on resume.
			if (isFinishing())
				return;
			if (!resumed) {
				if (message.what == successMessage)
					pendingPlayback = true;
				return;
			}

			switch (message.what) {
			case errorMessage:
				if (resumed)
					Toast.makeText(StreamVideoPage.this,
							R.string.prompt_error_and_retry, Toast.LENGTH_LONG)
							.show();
				finish();
				break;
			case successMessage:
				startPlayback();
				break;
			}
		};
	};


	public void getIPLookUpInfo() {
		// The network lookup runs on its own thread and reports only through handler, so the toast
		// and startPlayback run on the main thread. Any result other than Success counts as
		// failure.
		new Thread() {
			public void run() {

				switch (API.getIPLookUpInfo(StreamVideoPage.this)) {
				case Success:
					handler.sendEmptyMessage(successMessage);
					break;
				default:
					handler.sendEmptyMessage(errorMessage);
				}

			}
		}.start();
	}

	final void showLoading(boolean show) {
		// A dialog is created only when none is showing, so repeated calls from onResume do not
		// stack dialogs. While the page is finishing, a show request falls through to the hide
		// branch.
		if (show && !isFinishing()) {
			if (loadingDialog == null || !loadingDialog.isShowing()) {
				loadingDialog = new ProgressDialog(this);
				loadingDialog.setMessage(getString(R.string.prompt_loading));
				loadingDialog.setIndeterminate(true);
				// Back cancels the loading dialog, and that closes the page.
				loadingDialog.setCancelable(true);
				loadingDialog.setCanceledOnTouchOutside(false);
				loadingDialog
						.setOnCancelListener(new DialogInterface.OnCancelListener() {

							@Override
							public void onCancel(DialogInterface dialog) {
								finish();
							}
						});
				loadingDialog.show();
			}
		} else {
			if (loadingDialog != null && loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
		}
	}

	final void showErrorDialog(boolean show) {
		if (show && !isFinishing()) {
			if (errorDialog == null || !errorDialog.isShowing()) {
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setMessage(R.string.prompt_error_and_retry);
				// The error dialog has no buttons; cancelling it, for example with Back, closes
				// the page.
				builder.setOnCancelListener(new DialogInterface.OnCancelListener() {

					@Override
					public void onCancel(DialogInterface dialog) {
						dialog.dismiss();
						finish();
					}
				});
				errorDialog = builder.create();
				errorDialog.show();
			}
		} else {
			if (errorDialog != null && errorDialog.isShowing()) {
				errorDialog.dismiss();
			}
		}
	}

	final void startPlayback() {

		// With lookup, the URL is the entry of streamUrls at the index from getTelcomValue, so an
		// index of 1 picks the second entry. Otherwise streamUrl is used as given.
		String urlStr = (requireIpLookup) ? streamUrls.get(IPLookUpManager
				.getTelcomValue(this)) : streamUrl;

		// Each playback start is logged both through GAUtils and directly on the app tracker.
		GAUtils.logGA("StreamingAndroidApp", "Start", "", 0L);
		Tracker t = ((ApplicationManager) getApplicationContext()).getTracker(ApplicationManager.TrackerName.APP_TRACKER);
		t.send(new HitBuilders.EventBuilder().setCategory("StreamingAndroidApp").setAction("Start").build());

		playbackState = 1;
		videoPlayer.playContent(urlStr);
	}

}
