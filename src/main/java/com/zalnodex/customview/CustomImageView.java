/*
 * Image view that can give both measured dimensions one value, taken either from its width spec or
 * from its height spec, as chosen by two boolean layout attributes. Without either attribute it
 * measures like a plain ImageView.
 */
package com.zalnodex.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.zalnodex.R;

/**
 * Image view with adjustable width / height.
 */
public class CustomImageView extends ImageView {
  public CustomImageView(Context context) {
    super(context);
  }

  private boolean matchWidth = false;
  private boolean matchHeight = false;

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // When both flags are set, the width spec wins.
    if (matchWidth) {
      setMeasuredDimension(widthMeasureSpec, widthMeasureSpec);
    } else if (matchHeight) {
      setMeasuredDimension(heightMeasureSpec, heightMeasureSpec);
    } else {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
  }

  public CustomImageView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Only this constructor reads attributes, so views built from code keep both flags false.
    TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomView, 0, 0);

    try {
      matchWidth = array.getBoolean(0, false);
      matchHeight = array.getBoolean(1, false);
    } finally {
      // Recycled in finally so the TypedArray goes back to its pool even if a read throws.
      array.recycle();
    }
  }

}
