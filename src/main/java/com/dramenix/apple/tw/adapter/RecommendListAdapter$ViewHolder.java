package com.dramenix.apple.tw.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dramenix.view.BitmapView;

/**
 * Caches the views for the top and bottom slots of one two-story row, so that a recycled row skips
 * findViewById.
 */
public class RecommendListAdapter$ViewHolder {

	public RecommendListAdapter$ViewHolder(RecommendListAdapter adapter) {
		this.adapter = adapter;
	}
		final RecommendListAdapter adapter;
		RelativeLayout topLayout;
		RelativeLayout bottomLayout;
		BitmapView topCover;
		BitmapView bottomCover;
		TextView topTitle;
		TextView bottomTitle;
		ImageView topVideoIcon;
		ImageView bottomVideoIcon;
	}
