package com.zalnodex.utils;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.LogStrategy;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

public class LogUtil {
	
	/**
	 * Logger.t sets the tag for the next log call only, so it must come right before each call.
	 */
	public static void ERROR(String tag, String content) {
		Logger.t(tag);

		Logger.e(content);
	}

	public static void ERROR(String tag, Throwable throwable, String content) {
		Logger.t(tag);
		Logger.e(throwable, content);
	}

	public static void INFO(String tag, String content) {
		Logger.t(tag);
		Logger.i(content);
	}

	public static void DEBUG(String tag, String content) {
		Logger.t(tag);
		Logger.d(content);
	}
	
	public static void TIME(String tag, String content) {
	}
	
	public static void init() {
		// set log formatter
		PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
				.showThreadInfo(true)  // (Optional) Whether to show thread info or not
				.methodCount(7)         // (Optional) How many method line to show
				.methodOffset(0)        // (Optional) Skips some method invokes in stack trace
				.logStrategy(new AS31LogStrategy())
				.tag("twmlProductionsiging")   // (Optional) Global tag for every log
				.build();

		// isLoggable always returns false, so this adapter prints nothing and every call in this
		// class is silent.
		Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
			@Override
			public boolean isLoggable(int priority, String tag) {
				return false;
			}
		});
	}

	/**
	 * Prefixes each tag with a random digit differing from the previous one, so consecutive lines
	 * never share a tag.
	 */
	static public class AS31LogStrategy implements LogStrategy {

		private int lastDigit;

		// random digit prefix that never repeats the previous one
		private String nextRandomDigit() {
			// Digit in 0..9. A repeat is bumped by one, wrapping 9 to 0.
			int i = (int) (Math.random() * 10);
			if (i == lastDigit) {
				i = (i + 1) % 10;
			}
			lastDigit = i;
			return String.valueOf(i);
		}

		@Override
		public void log(int priority, @Nullable String tag, @NonNull String message) {
			Log.println(priority, nextRandomDigit() + tag, message);
		}
	}
}
