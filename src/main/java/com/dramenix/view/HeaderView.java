/*
 * A RelativeLayout that inflates the header_view layout into itself and lets callers set its
 * title, from a string resource id or a plain string, and a function icon.
 */
package com.dramenix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dramenix.R;

public class HeaderView extends RelativeLayout {
	View rootView;

	public HeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// With attachToRoot true, inflate returns this layout itself, so rootView lookups search
		// the inflated children.
		rootView = LayoutInflater.from(context).inflate(R.layout.header_view, this, true);
	}
	
	public void setTitle(int title) {
		TextView titleView = (TextView) rootView.findViewById(R.id.header_title);
		titleView.setText(title);
	}
	
	public void setTitle(String title) {
		TextView titleView = (TextView) rootView.findViewById(R.id.header_title);
		titleView.setText(title);
	}
	
	public void setFunctionKey(int fn) {
		
		// The icon is shown only once a resource is set, and nothing here hides it again.
		ImageView imgView = (ImageView) rootView.findViewById(R.id.header_fn);
		imgView.setImageResource(fn);
		imgView.setVisibility(View.VISIBLE);
	}
}
