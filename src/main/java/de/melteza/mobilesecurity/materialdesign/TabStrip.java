package de.melteza.mobilesecurity.materialdesign;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;

/**
 * SlidingTabLayout's row of tabs: draws a bottom border, the selection indicator under the
 * selected tab (sliding with the pager's offset) and the dividers between the tabs.
 */
final class TabStrip extends LinearLayout {

    private static final int BOTTOM_BORDER_DP = 0;
    private static final int INDICATOR_DP = 3;
    private static final int DIVIDER_DP = 1;
    private static final float DIVIDER_HEIGHT = 0.5f;
    private static final int DEFAULT_INDICATOR_COLOR = 0xFF33B5E5;

    private final int bottomBorderThickness;
    private final Paint bottomBorderPaint;
    private final int indicatorThickness;
    private final Paint indicatorPaint;
    private final Paint dividerPaint;

    private int selectedPosition;
    private float selectionOffset;

    private SlidingTabLayout$TabColorizer customTabColorizer;
    private final SimpleTabColorizer defaultTabColorizer;

    TabStrip(Context context) {
        super(context);
        setWillNotDraw(false);
        final float density = getResources().getDisplayMetrics().density;

        defaultTabColorizer = new SimpleTabColorizer();
        defaultTabColorizer.setIndicatorColors(DEFAULT_INDICATOR_COLOR);
        defaultTabColorizer.setDividerColors(Color.argb(0x20, 0, 0, 0));

        bottomBorderThickness = (int) (BOTTOM_BORDER_DP * density);
        bottomBorderPaint = new Paint();
        bottomBorderPaint.setColor(Color.argb(0x26, 0, 0, 0));

        indicatorThickness = (int) (INDICATOR_DP * density);
        indicatorPaint = new Paint();

        dividerPaint = new Paint();
        dividerPaint.setStrokeWidth((int) (DIVIDER_DP * density));
    }

    void setCustomTabColorizer(SlidingTabLayout$TabColorizer customTabColorizer) {
        this.customTabColorizer = customTabColorizer;
        invalidate();
    }

    void setSelectedIndicatorColors(int... colors) {
        // Make sure that the custom colorizer is removed
        customTabColorizer = null;
        defaultTabColorizer.setIndicatorColors(colors);
        invalidate();
    }

    void onViewPagerPageChanged(int position, float positionOffset) {
        selectedPosition = position;
        selectionOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final int height = getHeight();
        final int childCount = getChildCount();
        final int dividerHeightPx = (int) (Math.min(Math.max(0f, DIVIDER_HEIGHT), 1f) * height);
        final SlidingTabLayout$TabColorizer tabColorizer = customTabColorizer != null ? customTabColorizer : defaultTabColorizer;

        // Thick colored underline below the current selection
        if (childCount > 0) {
            View selectedTitle = getChildAt(selectedPosition);
            int left = selectedTitle.getLeft();
            int right = selectedTitle.getRight();
            int color = tabColorizer.getIndicatorColor(selectedPosition);

            if (selectionOffset > 0f && selectedPosition < (childCount - 1)) {
                int nextColor = tabColorizer.getIndicatorColor(selectedPosition + 1);
                if (color != nextColor) {
                    color = blendColors(nextColor, color, selectionOffset);
                }
                // Draw the selection partway between the tabs
                View nextTitle = getChildAt(selectedPosition + 1);
                left = (int) (selectionOffset * nextTitle.getLeft() + (1.0f - selectionOffset) * left);
                right = (int) (selectionOffset * nextTitle.getRight() + (1.0f - selectionOffset) * right);
            }

            indicatorPaint.setColor(color);
            canvas.drawRect(left, height - indicatorThickness, right, height, indicatorPaint);
        }

        // Thin underline along the entire bottom edge
        canvas.drawRect(0, height - bottomBorderThickness, getWidth(), height, bottomBorderPaint);

        // Vertical separators between the titles
        int separatorTop = (height - dividerHeightPx) / 2;
        for (int i = 0; i < childCount - 1; i++) {
            View child = getChildAt(i);
            dividerPaint.setColor(tabColorizer.getDividerColor(i));
            canvas.drawLine(child.getRight(), separatorTop, child.getRight(), separatorTop + dividerHeightPx, dividerPaint);
        }
    }

    /** Blends two colours, ratio 1.0 giving color1 and 0.0 giving color2. */
    private static int blendColors(int color1, int color2, float ratio) {
        final float inverseRation = 1f - ratio;
        float r = (Color.red(color1) * ratio) + (Color.red(color2) * inverseRation);
        float g = (Color.green(color1) * ratio) + (Color.green(color2) * inverseRation);
        float b = (Color.blue(color1) * ratio) + (Color.blue(color2) * inverseRation);
        return Color.rgb((int) r, (int) g, (int) b);
    }

    /** Cycles through the colours it was given, one per position. */
    private static final class SimpleTabColorizer implements SlidingTabLayout$TabColorizer {
        private int[] indicatorColors;
        private int[] dividerColors;

        @Override
        public int getIndicatorColor(int position) {
            return indicatorColors[position % indicatorColors.length];
        }

        @Override
        public int getDividerColor(int position) {
            return dividerColors[position % dividerColors.length];
        }

        void setIndicatorColors(int... colors) {
            indicatorColors = colors;
        }

        void setDividerColors(int... colors) {
            dividerColors = colors;
        }
    }
}
