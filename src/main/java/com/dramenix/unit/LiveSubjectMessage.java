package com.dramenix.unit;

import android.content.Context;
import android.text.format.DateFormat;

/**
 * One chat message of a live subject.
 */
public class LiveSubjectMessage {
	String name = "";
	String message = "";
	long timestamp = 0;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * The send time as the device's time format shows it.
	 */
	public String getTimestamp(Context context) {
		return DateFormat.getTimeFormat(context).format(timestamp);
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
}
