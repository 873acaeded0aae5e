/*
 * A footer bar of four fixed buttons whose state comes from the menu list in MenuParams. initalize
 * walks that list and attaches each RealTime, Daily, Tomo and LiveSubject row to its button as a
 * tag. It marks the button whose row is the last selected one as the current one.
 */
package com.dramenix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dramenix.apple.tw.R;
import com.dramenix.config.Enumeration.MenuId;
import com.dramenix.data.MenuParams;
import com.dramenix.unit.MenuRow;

public class FooterView extends LinearLayout{

	View rootView;	
	Context context;
	
	public FooterView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		rootView = LayoutInflater.from(context).inflate(R.layout.main_footer_view, this, true);
	}
	
	/**
	 * Must be called after construction, because the layout alone has no tags or highlight.
	 * Nothing here is reset; buttons start from the layout's own state.
	 */
	public void initalize(MenuParams params){
		RelativeLayout realTimeBtn = (RelativeLayout) rootView.findViewById(R.id.RealTimeBtn);
		RelativeLayout dailyBtn = (RelativeLayout) rootView.findViewById(R.id.DailyBtn);
		RelativeLayout tomoBtn = (RelativeLayout) rootView.findViewById(R.id.TomoBtn);
		RelativeLayout liveSubjectBtn = (RelativeLayout) rootView.findViewById(R.id.LiveSubjectBtn);
		TextView realTimeTxt = (TextView) rootView.findViewById(R.id.RealTimeTxt);
		TextView dailyTxt = (TextView) rootView.findViewById(R.id.DailyTxt);
		TextView tomoTxt = (TextView) rootView.findViewById(R.id.TomoTxt);
		TextView liveSubjectTxt = (TextView) rootView.findViewById(R.id.LiveSubjectTxt);
		View realTimeMark = rootView.findViewById(R.id.RealTimeMark);
		View dailyMark = rootView.findViewById(R.id.DailyMark);
		View tomoMark = rootView.findViewById(R.id.TomoMark);
		View liveSubjectMark = rootView.findViewById(R.id.LiveSubjectMark);
		
		for(int i = 0 ; i < params.getMenuList().size() ; i++) { 
			MenuRow menuRow = params.getMenuList().get(i);		
			// Rows with any other id fall to the default case and are ignored. If two rows share
			// an id, the later row's tag replaces the earlier one.
			MenuId menuId = MenuId.get(menuRow.getId());
			
			switch (menuId) {
			case RealTime:
				realTimeBtn.setTag(menuRow);				
				// The selected button cannot be clicked, gets the dark purple background and shows
				// its mark.
				if(params.isLastSelected(i)) {					
					realTimeBtn.setClickable(false);								 
					realTimeBtn.setBackgroundColor(context.getResources().getColor(R.color.true_dark_purple));
					realTimeMark.setVisibility(VISIBLE);
				}		
				break;
			case Daily:				
				dailyBtn.setTag(menuRow);	
				if(params.isLastSelected(i)) {
					dailyBtn.setClickable(false);
					dailyBtn.setBackgroundColor(context.getResources().getColor(R.color.true_dark_purple));
					dailyMark.setVisibility(VISIBLE);
				}			
				break;
			case Tomo:			
				tomoBtn.setTag(menuRow);
				if(params.isLastSelected(i)) {					
					tomoBtn.setClickable(false);
					tomoBtn.setBackgroundColor(context.getResources().getColor(R.color.true_dark_purple));
					tomoMark.setVisibility(VISIBLE);
				}			
				break;
			case LiveSubject:			
				liveSubjectBtn.setTag(menuRow);
				if(params.isLastSelected(i)) {
					liveSubjectBtn.setClickable(false);
					liveSubjectBtn.setBackgroundColor(context.getResources().getColor(R.color.true_dark_purple));
					liveSubjectMark.setVisibility(VISIBLE);
				}
				break;
			default:
				break;
			}//END OF SWITCH 	
		}//END OF FOR
	}
	
}//END OF 'FooterView'
