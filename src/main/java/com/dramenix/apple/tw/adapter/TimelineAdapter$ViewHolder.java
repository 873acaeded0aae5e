package com.dramenix.apple.tw.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * One holder type is used by both date rows and article rows.
 */
public class TimelineAdapter$ViewHolder {

	public TimelineAdapter$ViewHolder(TimelineAdapter adapter) {
		this.adapter = adapter;
	}
	
		final TimelineAdapter adapter;
		RelativeLayout coverLayout;
		TextView viewCount;
		TextView likeCount;
		ImageView coverImage;
		ImageView videoIcon;
		
		/**
		 * This is shared: it shows the title on article rows and the date on date rows.
		 */
		TextView titleOrDate;
		/**
		 * Date rows fill only titleOrDate and weekdayText, and the other fields stay null.
		 */
		TextView weekdayText;
		
		TextView sectionName;
	}
