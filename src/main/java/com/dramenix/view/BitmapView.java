/*
 * An ImageView with two sizing modes. With top crop on, it scales the image from its top-left
 * corner so it fills the frame. With top crop off, it measures itself to the available width and a
 * height that keeps the image's aspect ratio.
 */
package com.dramenix.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class BitmapView extends ImageView {

	private boolean topCrop = false;
	
	public BitmapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public void setTopCrop(boolean topCrop){
		this.topCrop = topCrop;
	}
	
	@Override
    protected boolean setFrame(int l, int t, int r, int b) {
        final Drawable d = getDrawable();
        // The image is scaled up only when the frame is bigger in some dimension, and it uses the
        // larger ratio so both sides are covered. For example, a 400x300 frame and a 200x200 image
        // give ratios 2 and 1.5, so the factor is 2. An image already larger than the frame keeps
        // factor 1. Anchoring at (0,0) keeps the top and left edges.
        if(topCrop==true && d != null) {

            float originalWidth = r - l;
            float originalHeight = b - t;
            float bitmapWidth = d.getIntrinsicWidth();
            float bitmapHeight = d.getIntrinsicHeight();

            float factor = 1;
            if(originalWidth > bitmapWidth || originalHeight > bitmapHeight) {
                float widthFactor = originalWidth / bitmapWidth;
                float heightFactor = originalHeight / bitmapHeight;

                factor = Math.max(widthFactor, heightFactor);
            }       

            Matrix matrix = getImageMatrix();
            matrix.setScale(factor, factor, 0, 0);
            setImageMatrix(matrix);
        }
        return super.setFrame(l, t, r, b);
    }
	
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            final Drawable d = getDrawable();
            if(topCrop == false && d != null) {
                    int scaledHeight = 0;
                    int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
                    // The height is the width times the image's height-to-width ratio, rounded up.
                    // For example, width 1080 and a 600x400 image give 720. heightMeasureSpec is
                    // ignored in this branch.
                    scaledHeight = (int)Math.ceil((float) maxWidth * (float) d.getIntrinsicHeight() / (float) d.getIntrinsicWidth());
                    setMeasuredDimension(maxWidth, scaledHeight);
            } else {
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
    }
    
}//END OF 'BitmapView'
