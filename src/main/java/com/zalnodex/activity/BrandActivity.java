/*
 * Shows a brand picker built from the startup model's brandWheel and closes itself when that data
 * is missing. onCreate picks a circular layout for more than three tiles and has showBrandWheel
 * add the matching container to the root. It then inflates one image tile per entry whose action
 * and display image are both valid deep links. Tapping a tile logs a brand-change event and
 * redirects through DeepLinkManager; tapping the background just finishes.
 */
package com.zalnodex.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zalnodex.R;
import com.zalnodex.activity.base.BaseFragmentActivity;
import com.zalnodex.customview.CircleLayout;
import com.zalnodex.logging.LoggingCentralTracker;
import com.zalnodex.logging.provider.GoogleAnalyticsManager;
import com.zalnodex.manager.DeepLinkManager;
import com.zalnodex.manager.StartUpManager;
import com.zalnodex.network.model.motherlode.startup.BrandWheel;
import com.zalnodex.network.model.motherlode.startup.StartUpModel;

import java.util.ArrayList;

public class BrandActivity extends BaseFragmentActivity {

	public static final String ARG_DEEP_LINK_ACTION = "arg_deep_link_action";

	ViewGroup wheelContainer;

	ViewGroup rootLayout;

	/**
	 * Stays false from the constructor until onCreate sets it from the tile count; showBrandWheel
	 * and the tile padding both read it.
	 */
	private boolean useCircleLayout;

	public BrandActivity() {
		super();
		useCircleLayout = false;
	}

	private void showBrandWheel() {
		StartUpModel startUpModel = StartUpManager.getInstance().getStartUpModel();
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		// An empty wheel finishes the activity without creating wheelContainer; onCreate's loop
		// then has nothing to iterate, so the null container is never touched.
		if (startUpModel != null && startUpModel.brandWheel != null && !startUpModel.brandWheel.isEmpty()) {
			if (useCircleLayout) {
				wheelContainer = new CircleLayout(this);
				wheelContainer.setLayoutParams(layoutParams);
				((CircleLayout) wheelContainer).setFirstChildPosition(CircleLayout.FirstChildPosition.NORTH);
				((CircleLayout) wheelContainer).setRotating(false);
			} else {
				wheelContainer = new LinearLayout(this);
				wheelContainer.setLayoutParams(layoutParams);
				((LinearLayout) wheelContainer).setOrientation(LinearLayout.HORIZONTAL);
				((LinearLayout) wheelContainer).setWeightSum(startUpModel.brandWheel.size());
			}
			rootLayout.addView(wheelContainer);
		} else {
			finish();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_brand);

		LayoutInflater inflater = LayoutInflater.from(this);
		rootLayout = findViewById(R.id.vgRoot);
		// Clears whatever the layout inflated so the wheel container becomes the root's only
		// child.
		rootLayout.removeAllViews();

		View.OnClickListener rootListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		};
		rootLayout.setOnClickListener(rootListener);

		StartUpModel startUpModel = StartUpManager.getInstance().getStartUpModel();
		if (startUpModel != null && startUpModel.brandWheel != null) {
			// Four or more tiles use the CircleLayout and one to three use the horizontal row,
			// e.g. 4 tiles give a circle, 3 a row.
			useCircleLayout = startUpModel.brandWheel.size() > 3;
			showBrandWheel();
			for (final BrandWheel tile : StartUpManager.getInstance().getStartUpModel().brandWheel) {
				if (DeepLinkManager.getInstance().isValidDeepLink(tile.action)
						&& DeepLinkManager.getInstance().isValidDeepLink(tile.displayImage)) {
					final DeepLinkManager.DeepLinkModel deepLinkModel = DeepLinkManager.getInstance().parseDeepLink(tile.action);
					int id = DeepLinkManager.getInstance().getImageResourceFromLocalScheme(tile.displayImage);

					// With a null parent the cell's own root layout params are dropped, so the
					// container supplies defaults when the view is added.
					View view = inflater.inflate(R.layout.listcell_brand, null);
					ImageView brandImageView = (ImageView) view.findViewById(R.id.brandImage);
					int padding = (int) getResources().getDimension(R.dimen.padding_default_10);
					// Circle tiles get no padding; row tiles get the padding_default_10 dimension
					// on every side, truncated to whole pixels.
					if (useCircleLayout) {
						view.setPadding(0, 0, 0, 0);
					} else {
						view.setPadding(padding, padding, padding, padding);
					}
					brandImageView.setImageResource(id);
					view.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// A brand id in the deep link takes precedence; otherwise the display
							// image name picks a fixed label, and images matching neither log
							// nothing.
							if (!TextUtils.isEmpty(deepLinkModel.getBrandId())) {
								LoggingCentralTracker.getInstance()
										.logChangeBrandEvent(GoogleAnalyticsManager.trackerBrand(deepLinkModel.getBrandId()), true);
							} else if (!TextUtils.isEmpty(tile.displayImage)) {
								if (tile.displayImage.contains("BRAND_NEXT_CLASSIFIED")) {
									LoggingCentralTracker.getInstance().logChangeBrandEvent("E-Classified", true);
								} else if (tile.displayImage.contains("BRAND_ECJOBS")) {
									LoggingCentralTracker.getInstance().logChangeBrandEvent("Job Finder", true);
								}
							}
							// Runs after the logging step whether or not an event was logged.
							DeepLinkManager.getInstance().executeReDirect(null, BrandActivity.this, tile.action);
						}
					});
					wheelContainer.addView(view);
				}
			}
		} else {
			finish();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}
}
