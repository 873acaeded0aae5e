/*
 * A horizontally scrolling strip of section names with a sliding indicator below it.
 * setSectionList builds one label of equal width per section. select takes an index that may be
 * fractional: it colors the nearest label, moves the indicator to match and scrolls to keep the
 * indicator near the center. Taps report the section's position to an optional listener. Set the
 * colors first, because labels get normalColor when they are created.
 */
package com.dramenix.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dramenix.apple.tw.R;
import com.dramenix.unit.Section;

import java.util.ArrayList;
import java.util.List;

public class BreadcrumbView extends LinearLayout implements View.OnClickListener{
	
	
	public interface OnSectionSelectedListener{
		public void onSectionSelected(int position);		
	}	
	
	/**
	 * When true, every label is made bold at creation; select changes only colors.
	 */
	boolean boldSelected = true;
	int normalColor = Color.WHITE;
	int selectedColor = Color.WHITE;
	int screenWidth;
	int centerOffset;
	int sectionWidth;
	int sectionPadding;
	Context context;
	View rootView;
	HorizontalScrollView scrollView;
	LinearLayout sectionContainer;
	ArrayList<TextView> sectionViews;
	View indicator, bottomDivider;
    private OnSectionSelectedListener sectionSelectedListener;
	
	public BreadcrumbView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		rootView = View.inflate(context, R.layout.main_section_view, this);
		scrollView = (HorizontalScrollView)rootView.findViewById(R.id.sectionScrollView);
		sectionContainer = (LinearLayout)rootView.findViewById(R.id.SectionInList);
		indicator = rootView.findViewById(R.id.slidingIndicator);
		bottomDivider = rootView.findViewById(R.id.IndicatorBottomLine);
		DisplayMetrics metrics = this.context.getResources().getDisplayMetrics();
		screenWidth = metrics.widthPixels;
		// The default label width is half the screen density in dpi, taken as pixels. For example,
		// 480 dpi gives 240 px per label.
		sectionWidth = metrics.densityDpi/2;
		sectionPadding = (int)(metrics.density*8);
	}
	
	public void setTextColor(int normalColor, int selectedColor, boolean isBoldSelected){
		this.normalColor = normalColor;
		this.selectedColor = selectedColor;
		this.boldSelected = isBoldSelected;
	}
	
	public void setColor(int backgroundColor, int indicatorColor){
		scrollView.setBackgroundColor(backgroundColor);
		indicator.setBackgroundColor(indicatorColor);
	}
	
	public void showBottom(boolean isShow){
		bottomDivider.setVisibility((isShow) ? VISIBLE : GONE);
	}
	
	public void setSectionList(List<Section> sectionList){
		if(!sectionList.isEmpty()){
			// If all sections fit with room to spare, the labels stretch to share the screen
			// width. For example, a 1080 px screen, 240 px labels and 3 sections give 4 > 3, so
			// each label becomes 360 px. sectionWidth is overwritten, so a later call starts from
			// the stretched width.
			if(screenWidth/sectionWidth>sectionList.size()){
				sectionWidth = screenWidth/sectionList.size();
			}
			// This offset centers a label on screen. For example, (1080-360)/2 gives 360.
			centerOffset = (screenWidth-sectionWidth)/2;
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
			        sectionWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
			sectionViews = new ArrayList<TextView>();
			for(int i=0;i<sectionList.size();i++){
				final TextView tv = new TextView(context);
				tv.setText(sectionList.get(i).getName());
				tv.setPadding(0, sectionPadding, 0, sectionPadding);
				tv.setGravity(Gravity.CENTER);
				if(boldSelected){
					tv.setTypeface(null, Typeface.BOLD);
				}
				tv.setTextColor(normalColor);
				tv.setTag(i);
				tv.setOnClickListener(this);
				// The container is not cleared, so calling this again adds a second set of labels.
				sectionContainer.addView(tv, params);
				sectionViews.add(tv);
			}
			indicator.getLayoutParams().width = sectionWidth;
			((RelativeLayout.LayoutParams)bottomDivider.getLayoutParams()).width = sectionWidth*sectionList.size();
		}
	} 
	
	public void select(float index){
		// A fractional index such as 1.5 puts the indicator between two labels: 1.5*360 gives 540
		// px. The color goes to label round(1.5), which is 2.
		final int indicatorX = (int)(sectionWidth*index);
		int sectionIndex = Math.round(index);
		// Before setSectionList has run, only the indicator moves.
		if(sectionViews!=null){
			for(int i=0;i<sectionViews.size();i++){
				if(i==sectionIndex){
					sectionViews.get(i).setTextColor(selectedColor);
				}else{
					sectionViews.get(i).setTextColor(normalColor);
				}
			}
		}
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)indicator.getLayoutParams();
		params.setMargins(indicatorX, 0, 0, 0);
		indicator.setLayoutParams(params);
		// The scroll is posted so it runs after the new margin is laid out. Past centerOffset the
		// indicator is kept centered, for example 540-360 gives 180; otherwise the strip stays at
		// its start.
		scrollView.post(new Runnable() {  
		    public void run() {
				if(indicatorX>centerOffset){
					scrollView.scrollTo(indicatorX-centerOffset, 0);
				}else{
					scrollView.scrollTo(0, 0);
				}
		    }
		});
	}

	@Override
	public void onClick(View v) {
		if(sectionSelectedListener!=null){
			// The tag holds the index set in setSectionList.
			sectionSelectedListener.onSectionSelected((Integer)v.getTag());
		}		
	}
	
	public void setOnSectionSelectedListener(OnSectionSelectedListener listener){
		this.sectionSelectedListener = listener;
	}

}
