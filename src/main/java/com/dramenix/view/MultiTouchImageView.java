/*
 * An ImageView that handles its own touches to drag, pinch-zoom and swipe between pages by editing
 * the image matrix. On the first or second finger down, a gesture snapshots the matrix in
 * savedMatrix. Each move then rebuilds the matrix from that snapshot plus the total offset or
 * spread since then, rather than adding small steps. resetPos fits or fills the view with the
 * drawable and sets the scale limits that onTouch enforces. A horizontal drag past swipeThreshold,
 * at fit scale or with the image already flush with a side, calls the page listener.
 */
package com.dramenix.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.FloatMath;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class MultiTouchImageView extends ImageView implements View.OnTouchListener {

    /**
     * This is the upper zoom limit. resetPos can raise it to twice the fill scale but never lowers
     * it.
     */
    float maxScale = 3.0f;
    /**
     * The scale at which the whole image fits the view, set by resetPos.
     */
    float minScale;
    float swipeThreshold;
    
    float swipeRatio = 0.2f;

    /**
     * 0 means no gesture, 1 a one-finger drag, and 2 a two-finger pinch.
     */
    int touchMode = 0;
    Matrix matrix = new Matrix();
    Matrix savedMatrix = new Matrix();
    
    int imageHeight;
    int imageWidth;

    PointF startPoint = new PointF();
    PointF midPoint = new PointF();
    float oldDist;

    RectF viewRect;

    private OnPageChangedListener pageChangedListener;
	
    public MultiTouchImageView(Context context) {
        this(context, null);
    }
    
    public MultiTouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        setOnTouchListener(this);

        viewRect = new RectF(0, 0, this.getWidth(), this.getHeight());
        this.swipeThreshold = this.getWidth() * swipeRatio;
    }

    /**
     * Needs a drawable and a laid-out view, because it divides by the drawable's intrinsic size
     * and reads getWidth and getHeight.
     */
    public void resetPos(boolean isInit) {
        viewRect = new RectF(0, 0, this.getWidth(), this.getHeight());
        this.swipeThreshold = this.getWidth() * swipeRatio;

        matrix.reset();
        imageHeight = getDrawable().getIntrinsicHeight();
        imageWidth = getDrawable().getIntrinsicWidth();

        // For example, a 1080x1920 view and an 800x600 image give a height ratio of 3.2 and a
        // width ratio of 1.35; the smaller, 1.35, fits the whole image.
        minScale = Math.min(viewRect.bottom / imageHeight, viewRect.right / imageWidth);

        float scale;
        if (isInit) {
            scale = Math.min(viewRect.bottom / imageHeight, viewRect.right / imageWidth);
        } else {
            // Outside init the larger ratio is used, 3.2 in the example, so the image covers the
            // view and overflows on one axis.
            scale = Math.max(viewRect.bottom / imageHeight, viewRect.right / imageWidth);
        }
        
        matrix.postScale(scale, scale);
        // The image is centred on an axis where it is smaller than the view and pinned at 0 where
        // it overflows. At fit scale 1.35 the example gives x 0 and y (1920-810)/2 = 555.
        float translateX = Math.max((viewRect.right - imageWidth * scale) / 2, 0);
        float translateY = Math.max((viewRect.bottom - imageHeight * scale) / 2, 0);
        matrix.postTranslate(translateX, translateY);

        // In the example maxScale becomes max(3.0, 2*3.2) = 6.4, and it never falls below its
        // earlier value.
        maxScale = Math.max(maxScale, 2 * Math.max(viewRect.bottom / imageHeight, viewRect.right / imageWidth));

        this.setImageMatrix(matrix);
    }

    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return FloatMath.sqrt(x * x + y * y);
    }

    private void calculateMidPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x/2, y/2);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        float[] matrixValues = new float[9];
        switch(event.getAction() & MotionEvent.ACTION_MASK){
            case MotionEvent.ACTION_DOWN:
                this.savedMatrix.set(matrix);
                this.startPoint.set(event.getX(), event.getY());
                touchMode =1;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                this.oldDist = spacing(event);
                // A second finger closer than 10 px to the first does not start a pinch, and
                // touchMode stays as it was.
                if (this.oldDist > 10f) {
                    this.savedMatrix.set(matrix);
                    this.calculateMidPoint(this.midPoint, event);
                    touchMode = 2;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (touchMode == 1) {
                    this.savedMatrix.getValues(matrixValues);

                    if (matrixValues[Matrix.MSCALE_X] < minScale) {
                        this.resetPos(true);
                    }
                }
                touchMode = 0;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting one of two fingers ends the gesture; the finger still down does not drag
                // until a new ACTION_DOWN.
                touchMode = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                this.savedMatrix.getValues(matrixValues);
                float originTransY = matrixValues[Matrix.MTRANS_Y];
                float originTransX = matrixValues[Matrix.MTRANS_X];
                // These values come from savedMatrix, so they are the scale and offsets at gesture
                // start, not after earlier moves.
                float scale = matrixValues[Matrix.MSCALE_X];
                if (touchMode == 1) {
                    this.matrix.set(savedMatrix);
                    float transWidth = event.getX() - this.startPoint.x;
                    float transHeight = event.getY() - this.startPoint.y;
                    // At or below fit scale, only horizontal sliding is allowed, and a drag beyond
                    // swipeThreshold (20% of width, 216 px on a 1080 px view) changes page.
                    if (scale <= minScale) {
                        if (transWidth > this.swipeThreshold) {
                            if (pageChangedListener != null) this.pageChangedListener.prevPage(this);
                            // After a page change, touchMode 0 ignores later moves of this
                            // gesture, and transWidth 0 leaves the image at its saved position.
                            touchMode = 0;
                            transWidth = 0;
                        }
                        if (-1 * transWidth > this.swipeThreshold) {
                            if (pageChangedListener != null) this.pageChangedListener.nextPage(this);
                            touchMode = 0;
                            transWidth = 0;
                        }
                        this.matrix.postTranslate(transWidth, 0);
                    } else {
                        float currentTransX = originTransX + transWidth;
                        float currentTransY = originTransY + transHeight;
                        RectF currentImageRect = new RectF(currentTransX, currentTransY,
                                currentTransX + this.imageWidth * scale, currentTransY + this.imageHeight * scale);

                        // The min and max of the top and bottom gaps clamp the drag: an image
                        // taller than the view must keep covering it, and a shorter one must stay
                        // inside it. For example, a 2560-high image with its top dragged to -700
                        // has its bottom at 1860. The gaps are 700 and 60, so bottomRange is 60,
                        // which pulls the image down until its bottom meets 1920.
                        float bottomRange = Math.min(viewRect.top - currentImageRect.top, viewRect.bottom - currentImageRect.bottom);
                        float topRange = Math.max(viewRect.top - currentImageRect.top, viewRect.bottom - currentImageRect.bottom);
                        if (bottomRange > 0) {
                            transHeight += bottomRange;
                        }
                        if (topRange < 0) {
                            transHeight += topRange;
                        }

                        // The same clamp applies horizontally. A sum of exactly 0 means the image
                        // was already flush with that side when the gesture began, and only then
                        // may an overshoot past swipeThreshold change page. For example, a
                        // 2560-wide image flush left at x 0, dragged right 300, gives rightRange
                        // -300 and transWidth 0; since 300 > 216, prevPage is called.
                        float leftRange = Math.min(viewRect.left - currentImageRect.left, viewRect.right - currentImageRect.right);
                        float rightRange = Math.max(viewRect.left - currentImageRect.left, viewRect.right - currentImageRect.right);

                        if (leftRange > 0) {
                            transWidth += leftRange;

                            if (transWidth == 0) {
                                if (leftRange > this.swipeThreshold) {
                                    touchMode = 0;
                                    if (pageChangedListener != null) this.pageChangedListener.nextPage(this);
                                }
                            }
                        }

                        if (rightRange < 0) {
                            transWidth += rightRange;
                            if (transWidth == 0) {
                                if (-1 * rightRange > this.swipeThreshold) {
                                    touchMode = 0;
                                    if (pageChangedListener != null) this.pageChangedListener.prevPage(this);
                                }
                            }
                        }
                        this.matrix.postTranslate(transWidth, transHeight);
                    }
                } else if (touchMode == 2) {
                    float newDist = this.spacing(event);
                    if (newDist > 10f) {
                        this.matrix.set(this.savedMatrix);
                        float ratio = newDist / this.oldDist;
                        // For example, scale 4 with fingers spreading from 200 to 400 px asks for
                        // ratio 2, which would reach 8; with maxScale 6.4 the ratio is cut to 1.6.
                        if (ratio * scale > this.maxScale) {
                            ratio = this.maxScale / scale;
                        } else if (ratio * scale < this.minScale) {
                            // Pinching below fit scale resets to the fitted layout. The break
                            // skips postScale, and the matrix from resetPos is applied after the
                            // switch.
                            this.resetPos(true);
                            break;
                        }
                        this.matrix.postScale(ratio, ratio, this.midPoint.x, this.midPoint.y);
                    }
                }
                break;
        }
        this.setImageMatrix(matrix);
        // Returning true consumes every event, so this view receives the rest of each gesture.
        return true;
    }

    public interface OnPageChangedListener {
        public abstract void nextPage(View v) ;
        public abstract void prevPage(View v) ;
    }
	
    public void setOnPageChangedListener(OnPageChangedListener onPageChangedListener) {
        this.pageChangedListener = onPageChangedListener;
    }

}
