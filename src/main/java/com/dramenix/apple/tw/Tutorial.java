/*
 * Shows one of three tutorials chosen by the "tutorialType" extra: a paged general tutorial from
 * the tutorial layout, or a single full-width image with a bottom button for the section or
 * article tutorial. The page is put back in portrait on every resume. In the paged tutorial, the
 * "tutorial" extra marks whether the page was opened on request; only when it was not does onSkip
 * store the don't-show-again choice in the APPLE_DAILY preferences. The section and article views
 * size their image and button from the screen width and close the page when a finger lifts on the
 * button.
 */
package com.dramenix.apple.tw;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class Tutorial extends BaseActivity {

	public static final int TUTORIAL_TYPE_GENERAL = 0;
	public static final int TUTORIAL_TYPE_SECTION = 1;
	public static final int TUTORIAL_TYPE_ARTICLE = 2;

	int tutorialType = TUTORIAL_TYPE_GENERAL;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);



		// A missing extra falls back to the general tutorial; a value other than 0, 1 or 2 matches
		// no case, so no content view is set.
		tutorialType = getIntent().getIntExtra("tutorialType", TUTORIAL_TYPE_GENERAL);


		switch (tutorialType) {
			case TUTORIAL_TYPE_GENERAL:
				showPagerTutorial();
				break;
			case TUTORIAL_TYPE_SECTION:
				showSectionTutorial();
				break;
			case TUTORIAL_TYPE_ARTICLE:
				showArticleTutorial();
				break;
		}


	}

	@Override
	public void onResume() {
		super.onResume();
		// Portrait is requested on each resume, so the lock is applied again whenever the page
		// returns to the foreground.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	// custom pager

	CheckBox dontShowAgainBox;
	/**
	 * True when the launching intent set the "tutorial" extra; the checkbox is then hidden and
	 * onSkip writes no preference.
	 */
	boolean tutorialExtra;

	private void showPagerTutorial() {

		tutorialExtra = getIntent()
				.getBooleanExtra("tutorial", false);

		setContentView(R.layout.tutorial);
		dontShowAgainBox = (CheckBox) findViewById(R.id.tutorial_dont_show_again);

		ViewPager viewPager = (ViewPager) findViewById(R.id.tutorial_view_pager);
		viewPager.setAdapter(new TutorialPagerAdapter(this, this));

		if (tutorialExtra) {
			dontShowAgainBox.setVisibility(View.INVISIBLE);
		}

	}


	/**
	 * Closes the tutorial. Only when the page was not opened with the "tutorial" extra and the box
	 * is checked does it first store 0 under "tutorial" in APPLE_DAILY, using a synchronous
	 * commit.
	 */
	public void onSkip(View view) {

		if (!tutorialExtra && dontShowAgainBox.isChecked()) {
			SharedPreferences prefs = this
					.getSharedPreferences("APPLE_DAILY",
							Context.MODE_PRIVATE);
			prefs.edit().putInt("tutorial", 0).commit();
		}

		finish();
	}

	private void showSectionTutorial(){
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);

		RelativeLayout parentLayout = new RelativeLayout(this);
		parentLayout.setLayoutParams(params);

		Display displayer = getWindowManager().getDefaultDisplay();
		DisplayMetrics displayMetrics = new DisplayMetrics();
		displayer.getMetrics(displayMetrics);

		// The image is as wide as the screen and 1.78 times as tall. On a display 1080 pixels wide
		// it is 1080 × 1922 after the int casts, and the button strip is 1080 × 180 (1080 × 0.167
		// = 180.36).
		float targetWidth = displayMetrics.widthPixels;
		float targetHeight = targetWidth * 1.78f;

		RelativeLayout.LayoutParams paramsOfImage = new RelativeLayout.LayoutParams(
				(int)targetWidth,
				(int)targetHeight);
		paramsOfImage.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		paramsOfImage.addRule(RelativeLayout.CENTER_HORIZONTAL);

		// CustomImageView takes these exact sizes because its onMeasure ignores the parent's
		// measure specs; FIT_START draws the picture from the top-left within them.
		ImageView imageView = new CustomImageView(this, (int)targetWidth, (int)targetHeight);
		imageView.setScaleType(ImageView.ScaleType.FIT_START);
		imageView.setImageResource(R.drawable.section_tutorial_bg);
		imageView.setLayoutParams(paramsOfImage);
		parentLayout.addView(imageView);


		RelativeLayout.LayoutParams paramsOfButtonLayout = new RelativeLayout.LayoutParams((int)targetWidth, (int)(targetWidth*0.167f));
		paramsOfButtonLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		paramsOfButtonLayout.addRule(RelativeLayout.CENTER_HORIZONTAL);

		final RelativeLayout buttonLayout = new RelativeLayout(this);
		buttonLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		buttonLayout.setLayoutParams(paramsOfButtonLayout);
		buttonLayout.setBackgroundResource(R.drawable.section_tutorial_bt);
		buttonLayout.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Returning true consumes every touch on the strip. The pressed background is
				// swapped in here and the page closes on ACTION_UP, while CANCEL restores the
				// normal background without closing.
				switch (event.getAction()){
					case MotionEvent.ACTION_DOWN:{
						buttonLayout.setBackgroundResource(R.drawable.section_tutorial_bt_press);
						break;
					}
					case MotionEvent.ACTION_UP:{
						buttonLayout.setBackgroundResource(R.drawable.section_tutorial_bt);
						finish();
						break;
					}
					case MotionEvent.ACTION_CANCEL:{
						buttonLayout.setBackgroundResource(R.drawable.section_tutorial_bt);
						break;
					}
				}



				return true;
			}
		});

		parentLayout.addView(buttonLayout);
		setContentView(parentLayout);
	}
	/**
	 * An ImageView whose measured size is always the width and height it stores, whatever size the
	 * layout offers.
	 */
	public class CustomImageView extends ImageView{

		private int imageWidth;
		private int imageHeight;

		public CustomImageView(Context context, int w, int h) {
			super(context);
			imageWidth = w;
			imageHeight = h;

		}

		/**
		 * Only the stored height changes; it takes effect at the next measure pass, which this
		 * method does not request.
		 */
		public void setHeight(int height){
			imageHeight = height;
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			setMeasuredDimension(imageWidth, imageHeight);
		}
	}

	/**
	 * Builds the same layout as showSectionTutorial but with the article image; the button still
	 * uses the section tutorial's drawables.
	 */
	private void showArticleTutorial(){

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);

		RelativeLayout parentLayout = new RelativeLayout(this);
		parentLayout.setLayoutParams(params);

		Display displayer = getWindowManager().getDefaultDisplay();
		DisplayMetrics displayMetrics = new DisplayMetrics();
		displayer.getMetrics(displayMetrics);

		float targetWidth = displayMetrics.widthPixels;
		float targetHeight = targetWidth * 1.78f;


		RelativeLayout.LayoutParams paramsOfImage = new RelativeLayout.LayoutParams(
				(int)targetWidth,
				(int)targetHeight);
		paramsOfImage.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		paramsOfImage.addRule(RelativeLayout.CENTER_HORIZONTAL);

		ImageView imageView = new CustomImageView(this, (int)targetWidth, (int)targetHeight);
		imageView.setScaleType(ImageView.ScaleType.FIT_START);
		imageView.setImageResource(R.drawable.article_tutorial);
		imageView.setLayoutParams(paramsOfImage);
		parentLayout.addView(imageView);

		RelativeLayout.LayoutParams paramsOfButtonLayout = new RelativeLayout.LayoutParams((int)targetWidth, (int)(targetWidth*0.167f));
		paramsOfButtonLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		paramsOfButtonLayout.addRule(RelativeLayout.CENTER_HORIZONTAL);

		final RelativeLayout buttonLayout = new RelativeLayout(this);
		buttonLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();

			}
		});
		buttonLayout.setLayoutParams(paramsOfButtonLayout);
		buttonLayout.setBackgroundResource(R.drawable.section_tutorial_bt);
		buttonLayout.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()){
					case MotionEvent.ACTION_DOWN:{
						buttonLayout.setBackgroundResource(R.drawable.section_tutorial_bt_press);
						break;
					}
					case MotionEvent.ACTION_UP:{
						buttonLayout.setBackgroundResource(R.drawable.section_tutorial_bt);

						finish();

						break;
					}
					case MotionEvent.ACTION_CANCEL:{
						buttonLayout.setBackgroundResource(R.drawable.section_tutorial_bt);
						break;
					}
				}



				return true;
			}
		});

		parentLayout.addView(buttonLayout);
		setContentView(parentLayout);
	}
}
