package com.zalnodex.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out evenly on a circle, the first one at the chosen compass point and the
 * others clockwise after it (4 children from NORTH sit at north, east, south and west). The
 * circle is as large as needed for the children to sit side by side, within the space given.
 * While rotating is on, a drag turns the circle around its centre.
 */
public class CircleLayout extends ViewGroup {

    public enum FirstChildPosition {
        EAST(0f), SOUTH(90f), WEST(180f), NORTH(270f);

        /** Angle in degrees, clockwise from east, as the screen's y axis points down. */
        final float angle;

        FirstChildPosition(float angle) {
            this.angle = angle;
        }
    }

    private FirstChildPosition firstChildPosition = FirstChildPosition.NORTH;
    private boolean rotating = true;
    private float rotation = 0f;
    private float lastTouchAngle;

    public CircleLayout(Context context) {
        super(context);
    }

    public CircleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFirstChildPosition(FirstChildPosition firstChildPosition) {
        this.firstChildPosition = firstChildPosition;
        requestLayout();
    }

    public void setRotating(boolean rotating) {
        this.rotating = rotating;
    }

    private int getMaxChildSize() {
        int maxChildSize = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                maxChildSize = Math.max(maxChildSize, Math.max(child.getMeasuredWidth(), child.getMeasuredHeight()));
            }
        }
        return maxChildSize;
    }

    private int getVisibleChildCount() {
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) {
                count++;
            }
        }
        return count;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.AT_MOST));

        int maxChildSize = getMaxChildSize();
        // Children of the largest size placed edge to edge around the circle.
        int radius = (int) Math.ceil(getVisibleChildCount() * maxChildSize / (2 * Math.PI));
        radius = Math.max(radius, maxChildSize);
        int size = 2 * radius + maxChildSize;

        int width = resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int innerWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int innerHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int centerX = getPaddingLeft() + innerWidth / 2;
        int centerY = getPaddingTop() + innerHeight / 2;
        int radius = Math.max(0, (Math.min(innerWidth, innerHeight) - getMaxChildSize()) / 2);

        int count = getVisibleChildCount();
        if (count == 0) {
            return;
        }
        float step = 360f / count;
        int index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            double angle = Math.toRadians(firstChildPosition.angle + rotation + index * step);
            int childCenterX = centerX + (int) Math.round(radius * Math.cos(angle));
            int childCenterY = centerY + (int) Math.round(radius * Math.sin(angle));
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            child.layout(childCenterX - childWidth / 2, childCenterY - childHeight / 2,
                    childCenterX - childWidth / 2 + childWidth, childCenterY - childHeight / 2 + childHeight);
            index++;
        }
    }

    private float touchAngle(MotionEvent event) {
        double dx = event.getX() - getWidth() / 2f;
        double dy = event.getY() - getHeight() / 2f;
        return (float) Math.toDegrees(Math.atan2(dy, dx));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!rotating) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchAngle = touchAngle(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                float angle = touchAngle(event);
                rotation = (rotation + angle - lastTouchAngle) % 360f;
                lastTouchAngle = angle;
                requestLayout();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
