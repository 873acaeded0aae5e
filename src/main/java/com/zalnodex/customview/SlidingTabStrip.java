/*
 * Draws the selection underline, a bottom border and vertical dividers beneath a row of tab child
 * views laid out by LinearLayout. A caller moves the underline with setScrollPosition, passing the
 * current tab index and a 0 to 1 fraction of the way to the next tab. onDraw then interpolates the
 * underline's edges and colour between those two children. Colours come from a caller-supplied
 * TabColorizer when one is set, otherwise from the built-in SimpleTabColorizer. Calling
 * setSelectedIndicatorColors replaces the built-in indicator colours and drops any custom
 * colorizer.
 */
package com.zalnodex.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

class SlidingTabStrip extends LinearLayout {

    private final int bottomBorderThickness;
    private final Paint bottomBorderPaint;

    private final int indicatorThickness;
    private final Paint indicatorPaint;

    private final float dividerHeight;
    private final Paint dividerPaint;

    private final SimpleTabColorizer defaultColorizer;
    private SlidingTabLayout.TabColorizer customColorizer;
    boolean indicatorDisabled = false;
    /**
     * Picks a colour by taking the position modulo the array length, so colours {A, B} give A, B,
     * A, B for positions 0 to 3. An empty array makes the modulo divide by zero and throw
     * ArithmeticException.
     */
    private static class SimpleTabColorizer implements SlidingTabLayout.TabColorizer {
        private int[] indicatorColors;
        private int[] dividerColors;

        @Override
        public final int getIndicatorColor(int position) {
            return indicatorColors[position % indicatorColors.length];
        }

        @Override
        public final int getDividerColor(int position) {
            return dividerColors[position % dividerColors.length];
        }

        void setIndicatorColors(int... colors) {
            indicatorColors = colors;
        }

        void setDividerColors(int... colors) {
            dividerColors = colors;
        }
    }

    private int selectedPosition;
    private float positionOffset;

    SlidingTabStrip(Context context) {
        this(context, null);
    }

    SlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // LinearLayout skips onDraw by default, so without clearing this flag the underline,
        // border and dividers would not be drawn at all.
        setWillNotDraw(false);

        final float density = getResources().getDisplayMetrics().density;

        TypedValue outValue = new TypedValue();
        // Resolves the theme's foreground colour. The divider colour is that colour with its alpha
        // replaced by 0x20.
        context.getTheme().resolveAttribute(android.R.attr.colorForeground,
                outValue, true);
        final int themeForegroundColor = outValue.data;

        defaultColorizer = new SimpleTabColorizer();
        defaultColorizer.setIndicatorColors(0xFFFFFFFF);
        defaultColorizer.setDividerColors(setColorAlpha(themeForegroundColor,
                (byte) 0x20));

        bottomBorderThickness = (int) (0 * density);
        bottomBorderPaint = new Paint();
        bottomBorderPaint.setColor(0xFFFFFFFF);

        // Sizes are given in dp and multiplied by density, so on a density-2.0 screen the 4 dp
        // underline is 8 px tall.
        indicatorThickness = (int) (4 * density);
        indicatorPaint = new Paint();

        dividerHeight = 0f;
        dividerPaint = new Paint();
        dividerPaint.setStrokeWidth(bottomBorderThickness);
    }

    void setScrollPosition(int position, float positionOffset) {
        this.selectedPosition = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    void setCustomTabColorizer(SlidingTabLayout.TabColorizer tabColorizer) {
        customColorizer = tabColorizer;
        invalidate();
    }

    /**
     * Only stores the flag and does not invalidate, so the change shows on the next redraw that
     * something else triggers.
     */
    public void setIndicatorDisabled(boolean disabled) {
        this.indicatorDisabled = disabled;
    }

    void setSelectedIndicatorColors(int... colors) {
        // Make sure that the custom colorizer is removed
        customColorizer = null;
        defaultColorizer.setIndicatorColors(colors);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final int height = getHeight();
        final int childCount = getChildCount();
        // dividerHeight is a fraction of the strip height, clamped to 0 to 1; for example, 0.5 on
        // a 48 px strip would give 24 px dividers centred vertically.
        final int dividerHeightPx = (int) (Math.min(Math.max(0f, dividerHeight),
                1f) * height);
        final SlidingTabLayout.TabColorizer tabColorizer = customColorizer != null ? customColorizer : defaultColorizer;

        // Thick colored underline below the current selection
        if (childCount > 0) {
            // selectedPosition must be a valid child index here, otherwise getChildAt returns null
            // and reading its edges throws.
            View selectedTitle = getChildAt(selectedPosition);
            int left = selectedTitle.getLeft();
            int right = selectedTitle.getRight();
            int color = tabColorizer.getIndicatorColor(selectedPosition);

            // Interpolation only runs while moving toward an existing next tab, since the last tab
            // has no neighbour.
            if (positionOffset > 0f && selectedPosition < (getChildCount() - 1)) {
                int nextColor = tabColorizer
                        .getIndicatorColor(selectedPosition + 1);
                if (color != nextColor) {
                    color = blendColors(nextColor, color, positionOffset);
                }

                // Draw the selection partway between the tabs
                View nextTitle = getChildAt(selectedPosition + 1);
                // With offset 0.25, a current left of 0 and a next left of 200, left becomes
                // 0.75·0 + 0.25·200 = 50.
                left = (int) (positionOffset * nextTitle.getLeft() + (1.0f - positionOffset) * left);
                right = (int) (positionOffset * nextTitle.getRight() + (1.0f - positionOffset)
                        * right);
            }

            indicatorPaint.setColor(color);
            if (!indicatorDisabled) {
                canvas.drawRect(left, height - indicatorThickness, right,
                        height, indicatorPaint);
            }
        }

        // DRAW BOTTOM LINE
        canvas.drawRect(0, height - bottomBorderThickness, getWidth(), height,
                bottomBorderPaint);

        int separatorTop = (height - dividerHeightPx) / 2;

        for (int i = 0; i < childCount - 1; i++) {
            View child = getChildAt(i);
            dividerPaint.setColor(tabColorizer.getDividerColor(i));
            // DRAW DIVIDER
            canvas.drawLine(child.getRight(), separatorTop, child.getRight(),
                    separatorTop + dividerHeightPx, dividerPaint);
        }
    }

    /**
     * Mixes each RGB channel, weighting color1 by ratio; onDraw passes the next tab's colour
     * first, so the blend drifts toward it as the offset grows. For example, red values of 255 and
     * 0 at ratio 0.25 give 63.75, truncated to 63. Alpha is not blended, because Color.rgb yields
     * an opaque colour.
     */
    private static int blendColors(int color1, int color2, float ratio) {
        final float inverseRatio = 1f - ratio;
        float r = (Color.red(color1) * ratio) + (Color.red(color2) * inverseRatio);
        float g = (Color.green(color1) * ratio) + (Color.green(color2) * inverseRatio);
        float b = (Color.blue(color1) * ratio) + (Color.blue(color2) * inverseRatio);
        return Color.rgb((int) r, (int) g, (int) b);
    }

    private static int setColorAlpha(int color, byte alpha) {
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }
}
