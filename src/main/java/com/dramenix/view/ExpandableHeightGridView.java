package com.dramenix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * GridView that, when expanded, measures the full height of all its rows, so it does not scroll by
 * itself.
 */
public class ExpandableHeightGridView extends GridView{

	boolean expanded = false;

	public ExpandableHeightGridView(Context context) {
		super(context);		
	}

	public ExpandableHeightGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ExpandableHeightGridView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public boolean isExpanded() {
		return expanded;
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// When expanded, the layout params height is overwritten with the measured height. It
		// stays fixed after setExpanded(false).
		if (isExpanded())
		{
		// Calculate entire height by providing a very large height,
		// hence giving the ListView the authority to calculate its own
		// height. We do this so that each of the items are
		// expanded and we witness no scroll bars.
		int expandSpec = MeasureSpec.makeMeasureSpec(
		MEASURED_SIZE_MASK, MeasureSpec.AT_MOST);

		super.onMeasure(widthMeasureSpec, expandSpec);

		// Get the calculated height from the ListView and set it to
		// the layout height.
		getLayoutParams().height = getMeasuredHeight();
		}
		else
		// Any other case should be handled by the layout normally
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
	
	/**
	 * Only read in onMeasure, so a change shows at the next measure pass.
	 */
	public void setExpanded(boolean expanded){
		this.expanded = expanded;
	}
}
