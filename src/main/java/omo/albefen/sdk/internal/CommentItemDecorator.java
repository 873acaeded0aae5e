/*
 * Draws a divider drawable across each visible RecyclerView child, with optional fixed insets
 * instead of the list's padding. In reverse mode the line goes under each child, otherwise above
 * it.
 */
package omo.albefen.sdk.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

public class CommentItemDecorator extends DividerItemDecoration {

	private Drawable divider;
	private int leftOffset = 0;
	private int rightOffset = 0;
	private boolean reverse;

	public CommentItemDecorator( Context context, int orientation, int resource,int leftOffset, int rightOffset, boolean reverse) {
		super(context, orientation);
		divider = ContextCompat.getDrawable(context, resource);
		this.leftOffset = leftOffset;
		this.rightOffset = rightOffset;
		this.reverse = reverse;
	}

	@Override
	public void onDraw( Canvas c, RecyclerView parent, RecyclerView.State state ) {
		// An offset of 0 falls back to the list's padding. With width 1080 and rightOffset 32, the
		// right edge is 1048.
		int left = leftOffset;
		int right;

		if(leftOffset == 0){
			left = parent.getPaddingLeft();
		}
		if(rightOffset != 0){
			right = parent.getWidth() - rightOffset;
		}
		else{
			right = parent.getWidth() - parent.getPaddingRight();
		}
		int childCount = parent.getChildCount();
		for ( int i = 0; i < childCount; i++ ) {
			View child = parent.getChildAt(i);

			// in reverse mode the first item gets no divider
			if(parent.getChildAdapterPosition(child) == 0 && reverse){

			}
			else{
				RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

				int top;
				if(reverse){
					// Reverse places the divider just under the child's bottom margin. Otherwise
					// it sits at the child's top margin.
					top = child.getBottom() + params.bottomMargin;
				}
				else{
					top = child.getTop() + params.topMargin;
				}

				int bottom = top + divider.getIntrinsicHeight();

				// Follows the child's fade, so an alpha of 0.5 gives 127.
				divider.setAlpha((int) (child.getAlpha() * 255));

				// Shifting by translationX keeps the divider under a child that is being swiped
				// sideways.
				divider.setBounds(left + (int) child.getTranslationX(), top, right + (int) child.getTranslationX(), bottom);
				divider.draw(c);
			}
		}
	}
}
