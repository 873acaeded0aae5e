// Stand-in for Android-Image-Cropper's CropImageView (android-image-cropper is not served): shows
// the image to crop, scaled per ScaleType, with optional rule-of-thirds guidelines on top.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }

    public enum ScaleType {
        FIT_CENTER, CENTER, CENTER_CROP, CENTER_INSIDE
    }

    private final Paint guidelinePaint = new Paint();
    private boolean showGuidelines;

    CropImageView(Context context, ScaleType scaleType, Guidelines guidelines) {
        super(context);
        setScaleType(ImageView.ScaleType.valueOf(scaleType.name()));
        // There is no crop window to touch, so ON_TOUCH shows no guidelines.
        showGuidelines = guidelines == Guidelines.ON;
        guidelinePaint.setColor(Color.argb(170, 255, 255, 255));
        guidelinePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable d = getDrawable();
        if (!showGuidelines || d == null) {
            return;
        }
        RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        getImageMatrix().mapRect(r);
        r.offset(getPaddingLeft(), getPaddingTop());
        r.intersect(0, 0, getWidth(), getHeight());
        for (int i = 1; i < 3; i++) {
            float x = r.left + r.width() * i / 3;
            float y = r.top + r.height() * i / 3;
            canvas.drawLine(x, r.top, x, r.bottom, guidelinePaint);
            canvas.drawLine(r.left, y, r.right, y, guidelinePaint);
        }
    }
}
