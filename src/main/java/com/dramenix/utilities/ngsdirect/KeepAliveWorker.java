package com.dramenix.utilities.ngsdirect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dramenix.data.AppParams;

/**
 * Tells the NGS stats server once a minute that the app session is still open, from app start
 * until app end (LoggingUtils.logNGS).
 */
public class KeepAliveWorker {

	static final long INTERVAL = 60 * 1000L;

	static KeepAliveWorker instance;

	Context context;
	Handler handler = new Handler(Looper.getMainLooper());
	boolean running = false;

	Runnable keepAlive = new Runnable() {
		@Override
		public void run() {
			CustomEventDirect.send(context, "keep_alive.json", "");
			handler.postDelayed(this, INTERVAL);
		}
	};

	public static synchronized void init(Context context) {
		if (instance == null) {
			instance = new KeepAliveWorker();
		}
		instance.context = context.getApplicationContext();
	}

	public static synchronized KeepAliveWorker getInstance() {
		return instance;
	}

	public synchronized void startSendingKeepAliveRequests() {
		if (!running && !AppParams.getInstance().getNgsServerUrl(context).isEmpty()) {
			running = true;
			handler.post(keepAlive);
		}
	}

	public synchronized void stopSendingKeepAliveRequests() {
		running = false;
		handler.removeCallbacks(keepAlive);
	}
}
