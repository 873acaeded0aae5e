/*
 * Shows a media list full screen in a ViewPager, opening at the requested position, with images in
 * a zoomable PhotoView and videos in a VideoView that touch toggles. onCreate reads the paths, the
 * types (0 image, 1 video) and the start position from the extras, sizes videoViews to the list,
 * and puts an n/total counter into a custom action bar view. The adapter stores each page's
 * VideoView by position, with its play icon as a tag. The page listener uses those entries to
 * pause the video being left and reset the one being shown.
 */
package com.zalnodex.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.ActionBar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalnodex.R;
import com.zalnodex.activity.base.BaseFragmentActivity;
import com.zalnodex.fragment.page.ugc.UGCUploadFragment;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.utils.Utils;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

public class UGCViewPagerActivity extends BaseFragmentActivity {
	
	ViewPager viewPager;
	TextView pageCounter;
	
	ArrayList<String> paths;
	ArrayList<Integer> types;
	VideoView[] videoViews;
	/**
	 * Holds the page shown before the latest selection; onPageSelected reads it for the outgoing
	 * video and only then updates it.
	 */
	int currentPosition;
	
	private void setupActionBar() {
		ActionBar actionBar = getSupportActionBar();
		getWindow().getDecorView();
		pageCounter = new TextView(this);
		pageCounter.setGravity(Gravity.CENTER);
		pageCounter.setTextColor(getResources().getColor(R.color.black00));
		// A negative left padding of 24dp pulls the centred counter text to the left within the
		// full-width custom view.
		pageCounter.setPadding(0 - Utils.dp2px(24, this), 0, 0, 0);
		pageCounter.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_size_8));
		if (actionBar != null) {
			actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.navigation_bar_bg)));
			actionBar.setCustomView(pageCounter, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
			// Setting only DISPLAY_SHOW_CUSTOM clears the other display options, so the next two
			// calls turn home and the up arrow back on.
			actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
			actionBar.setDisplayShowHomeEnabled(true);
			actionBar.setDisplayHomeAsUpEnabled(true);
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ugc_viewpager);
		setupActionBar();
		BrandManager.getInstance().setActionBarBrandColor(this);
		viewPager = (ViewPager)findViewById(R.id.vp);
		
		Bundle extra = getIntent().getExtras();
		currentPosition = extra.getInt("position");
		paths = extra.getStringArrayList("resultList");
		types = extra.getIntegerArrayList("resultListType");
		// One slot per item, filled as the adapter builds pages; image pages also store their
		// unused VideoView here.
		videoViews = new VideoView[paths.size()];
		// Shown one-based: start position 0 of 3 items reads 1/3.
		pageCounter.setText((currentPosition + 1) + "/" + paths.size());
		
		MediaPagerAdapter adapter = new MediaPagerAdapter();
		viewPager.setAdapter(adapter);
		viewPager.setCurrentItem(currentPosition);
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) {
				pageCounter.setText((position + 1) + "/" + paths.size());
				// The outgoing page's video is paused, with its play icon shown, before
				// currentPosition moves on.
				if (types.get(currentPosition) == 1) {
					videoViews[currentPosition].pause();
					((ImageView)videoViews[currentPosition].getTag(R.id.icon_play)).setVisibility(View.VISIBLE);
				}
				if (types.get(position) == 1) {
					// The incoming video is moved to 1 ms and held paused, so it starts with the
					// play icon showing.
					videoViews[position].seekTo(1);
					videoViews[position].pause();
					((ImageView)videoViews[position].getTag(R.id.icon_play)).setVisibility(View.VISIBLE);
				}
				currentPosition = position;
			}
			
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				// The up arrow enabled in setupActionBar closes the viewer.
				finish();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	class MediaPagerAdapter extends PagerAdapter  {

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// The videoViews slot keeps its reference; instantiateItem overwrites it when the page
			// is built again.
			container.removeView((View)object);
		}
		
		@Override
		public int getCount() {
			return paths.size();
		}
		
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.viewpager_ugc_detail_item, null);
            PhotoView imageView = (PhotoView)view.findViewById(R.id.iv);
            VideoView videoView = (VideoView)view.findViewById(R.id.vv);
            ImageView playIcon = (ImageView)view.findViewById(R.id.icon_play);
            videoViews[position] = videoView;
            // The play icon travels as a tag on the VideoView, so listeners that hold only the
            // view can reach it.
            videoViews[position].setTag(R.id.icon_play, playIcon);
            if (types.get(position) == 0) {
            	imageView.setImageBitmap(UGCUploadFragment.getBitmap(position, paths, types));
            	imageView.setVisibility(View.VISIBLE);
            }
            else {
            	videoView.setVideoURI(Uri.parse(paths.get(position)));
            	videoView.setVisibility(View.VISIBLE);
            	// On completion, the play icon of the video on the current page is shown again.
            	videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					
					@Override
					public void onCompletion(MediaPlayer mp) {
						((ImageView)videoViews[currentPosition].getTag(R.id.icon_play)).setVisibility(View.VISIBLE);
					}
				});
            	videoView.setOnTouchListener(new View.OnTouchListener() {
					
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						VideoView touchedVideo = (VideoView)v;
						// Each touch toggles playback: a playing video pauses and shows the icon,
						// and a paused one hides the icon and plays.
						if (touchedVideo.isPlaying()) {
							((ImageView)touchedVideo.getTag(R.id.icon_play)).setVisibility(View.VISIBLE);
							touchedVideo.pause();
						}
						else {
							((ImageView)touchedVideo.getTag(R.id.icon_play)).setVisibility(View.GONE);
							touchedVideo.start();
						}
						// Returning false leaves the touch event unconsumed.
						return false;
					}
				});
            	videoView.seekTo(1);
            	playIcon.setVisibility(View.VISIBLE);
            }
            
            ((ViewPager) container).addView(view);
            // The page view is returned as its own key, which isViewFromObject matches by
            // identity.
            return view;
		}
		
		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == ((View)object);
		}
		
	}
}
