package com.dramenix.view;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.dramenix.unit.Marquee;

/**
 * Quick-news bar: shows the titles one after another, each scrolling across the bar, and moves to
 * the next one every delay ms. A tap reports the index of the title shown.
 */
public class MarqueeView extends TextView implements View.OnClickListener {

	public interface MarqueeOnClickListener {
		public void onClick(int position);
	}

	Marquee[] marquees = new Marquee[0];
	int current = 0;
	int delay = 5000;
	boolean running = false;
	boolean paused = false;
	MarqueeOnClickListener listener;
	Handler handler = new Handler();

	Runnable next = new Runnable() {
		@Override
		public void run() {
			if (marquees.length > 0) {
				current = (current + 1) % marquees.length;
				showCurrent();
			}
			handler.postDelayed(this, delay);
		}
	};

	public MarqueeView(Context context) {
		this(context, null);
	}

	public MarqueeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setSingleLine(true);
		setEllipsize(TextUtils.TruncateAt.MARQUEE);
		setMarqueeRepeatLimit(-1);
		setOnClickListener(this);
	}

	public void setMarqueeContent(Marquee[] marquees) {
		this.marquees = marquees;
		current = 0;
		showCurrent();
	}

	public void setMarqueeOnClickListener(MarqueeOnClickListener listener) {
		this.listener = listener;
	}

	public void setDelay(int delay) {
		this.delay = delay;
	}

	void showCurrent() {
		setText(marquees.length > 0 ? marquees[current].getTitle() : "");
		setSelected(true);
	}

	public void startMarquee() {
		handler.removeCallbacks(next);
		running = true;
		paused = false;
		handler.postDelayed(next, delay);
	}

	public void stopMarquee() {
		running = false;
		handler.removeCallbacks(next);
	}

	public void pauseMarquee() {
		if (running) {
			paused = true;
			handler.removeCallbacks(next);
		}
	}

	public void resumeMarquee() {
		if (running && paused) {
			paused = false;
			handler.postDelayed(next, delay);
		}
	}

	@Override
	public void onClick(View v) {
		if (listener != null && marquees.length > 0) {
			listener.onClick(current);
		}
	}
}
