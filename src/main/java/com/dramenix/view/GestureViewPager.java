/*
 * A ViewPager whose touch interception swallows any exception from the base class and logs a
 * warning instead of crashing.
 */
package com.dramenix.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

public class GestureViewPager extends ViewPager {

	public GestureViewPager(Context context) {
		super(context);
	}
	

	public GestureViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// This stays false if the base call throws, so the pager does not take over the gesture
		// and its children keep receiving it.
		boolean wasIntercepted = false;
		try {
			wasIntercepted = super.onInterceptTouchEvent(ev);
		}
		catch(Exception ie){
			Log.w("AppleDaily", "GestureViewPager: "+ie.toString());
		}
		return wasIntercepted;
	}
}
