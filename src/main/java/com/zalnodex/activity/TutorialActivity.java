/*
 * Shows a swipeable series of full-screen tutorial images with a dot indicator, and closes when
 * the user taps skip or don't-show-again. onCreate reads the intent extra to decide whether the
 * don't-show-again button is active, wires both buttons to one shared listener, then builds
 * TutorialPagerAdapter. The adapter picks its page list once, in its constructor, from the device
 * region and a district setting. Each button raises the tutorial counter in SettingManager by a
 * different amount and flags TutorialManager before finishing.
 */
package com.zalnodex.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalnodex.R;
import com.zalnodex.activity.base.BaseFragmentActivity;
import com.zalnodex.manager.GeoManager;
import com.zalnodex.manager.SettingManager;
import com.zalnodex.manager.TutorialManager;
import com.zalnodex.network.model.geo.GeoModel;
import com.zalnodex.utils.CirclePageIndicator;
import com.zalnodex.utils.Utils;

/**
 * Tutorial screen.
 * - arg_show_prompt_button toggles visibility of the 'Don't show again' button.
 *
 */
public class TutorialActivity extends BaseFragmentActivity {
	/**
	 * Boolean extra: when absent or true, the don't-show-again button stays active; when false,
	 * the button is hidden.
	 */
	public static final String ARG_SHOW_PROMPT_BUTTON = "arg_show_prompt_button";

	Button skipButton;
	Button noShowAgainButton;
	ViewPager viewPager;
	TutorialPagerAdapter pagerAdapter;
	CirclePageIndicator indicator;
	View.OnClickListener clickListener;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tutorial);

		// No extras at all, or extras without the key, both count as true, so only an explicit
		// false hides the button.
		boolean showNoShowAgainButton = getIntent().getExtras() == null
				|| getIntent().getExtras().getBoolean(ARG_SHOW_PROMPT_BUTTON, true);
 		viewPager = (ViewPager)findViewById(R.id.viewpager);
 		skipButton = (Button)findViewById(R.id.btn_skip);
 		noShowAgainButton = (Button)findViewById(R.id.btn_no_show_again);
 		clickListener = new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				switch (view.getId()) {
				case R.id.btn_skip:
					// Skip adds 1 to the tutorial counter and don't-show-again adds 3; both then
					// call setInTutorialNoLoadAD before the shared finish below.
					SettingManager.getInstance().increaseTutorialScreenCounter(getBaseContext(), 1);
					TutorialManager.getInstance().setInTutorialNoLoadAD();
					break;
				case R.id.btn_no_show_again:
					SettingManager.getInstance().increaseTutorialScreenCounter(getBaseContext(), 3);
					TutorialManager.getInstance().setInTutorialNoLoadAD();
					break;
				default:
					//do nothing
					break;
				}
				// Reached on every click, including an unexpected id that falls through the
				// default case.
				finish();
			}
		};
		skipButton.setOnClickListener(clickListener);
		
		if (showNoShowAgainButton) {
			noShowAgainButton.setOnClickListener(clickListener);
		}
		else {
			// INVISIBLE rather than GONE keeps the button's space in the layout, and no listener
			// is attached in this case.
			noShowAgainButton.setVisibility(View.INVISIBLE);
		}
		
		pagerAdapter = new TutorialPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
		
        indicator = (CirclePageIndicator)findViewById(R.id.indicator);
        indicator.setViewPager(viewPager);
        indicator.setRadius(15);
	}
	
	class TutorialPagerAdapter extends PagerAdapter {
		
		private LayoutInflater inflater;
		/**
		 * Starts empty, so when Utils.isTWML() is false, getCount returns 0 and the pager shows no
		 * pages.
		 */
		private int[] pageImages = new int[0];
		
		public TutorialPagerAdapter() {
			GeoModel.DFP geo = GeoManager.INSTANCE.getLatestGeoData();
			boolean isUS = GeoManager.INSTANCE.isInUSRegion(geo);
			boolean isCA = GeoManager.INSTANCE.isInCARegion(geo);
			if (Utils.isTWML()) {
				// The US or Canada region, or the district setting switched on, selects the
				// seven-page set; otherwise the six-page set is used.
				if (isUS || isCA || SettingManager.getInstance().isDistrictOnOff()) {
					
					pageImages = new int[] {
							R.drawable.tutorial_page_11,
							R.drawable.tutorial_page_6,
							R.drawable.tutorial_page_10,
							R.drawable.tutorial_page_7,
							R.drawable.tutorial_page_8,
							R.drawable.tutorial_page_3,
							R.drawable.tutorial_page_5
					};	
				} else {
					
					pageImages = new int[] {
							R.drawable.tutorial_page_11,
							R.drawable.tutorial_page_9,
							R.drawable.tutorial_page_1,
							R.drawable.tutorial_page_3,
							R.drawable.tutorial_page_4,
							R.drawable.tutorial_page_5
					};	
				}
			} 
			inflater = LayoutInflater.from(getBaseContext());
		}

		@Override
		public View instantiateItem(ViewGroup container, int position) {
			LinearLayout view = (LinearLayout)inflater.inflate(R.layout.tutorial_pager_image, null);
			ImageView imageView = (ImageView)view.findViewById(R.id.imageView);
			// position must be below pageImages.length; the pager only asks for positions under
			// getCount.
			imageView.setImageResource(pageImages[position]);
			
			container.addView(view);
            return view;
		}
		
		@Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View)object);
        }
		
		@Override
		public int getCount() {
			return pageImages.length;
		}
		
		@Override
		public boolean isViewFromObject(View view, Object objectValue) {
			// instantiateItem returns the inflated page itself as its key, so an identity check
			// matches a page to its view.
			return view == objectValue;
		}
	}
}
