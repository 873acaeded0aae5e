/*
 * Text view that renders with the Font Awesome font from the app's assets. The Typeface is kept in
 * a static cache shared by all instances, so the asset is loaded once rather than per view.
 */
package com.zalnodex.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.collection.LruCache;

public class TextAwesome extends TextView{
	private static LruCache<String,Typeface> typefaceCache = new LruCache<>(12);

	/**
	 * This constructor does not call init, so the font applies only after the caller invokes it.
	 */
	public TextAwesome(Context context) {
		super(context, null);
	}

	public void init()
	{
		Typeface awesomeTypeface = typefaceCache.get("FONTAWESOME");
		if ( awesomeTypeface == null ) {
			awesomeTypeface = Typeface.createFromAsset(getContext().getAssets(), "fontawesome-webfont.ttf");
			typefaceCache.put("FONTAWESOME", awesomeTypeface);
		}
		setTypeface(awesomeTypeface); 
	}

	public TextAwesome(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Skips font loading in the layout editor preview.
		if ( !isInEditMode() )
			init();
	}


}
