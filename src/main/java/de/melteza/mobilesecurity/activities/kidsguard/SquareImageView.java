/*
 * Image view that, like PaddedFrameLayout, makes itself a square after the normal measure pass,
 * scaled by two preferences: layout size and icon size. The first factor starts from this class's
 * MIN_SIZE but uses PaddedFrameLayout's span, and the second maps icon size onto this class's
 * range of 0.4 to 0.8.
 */
package de.melteza.mobilesecurity.activities.kidsguard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

public class SquareImageView extends ImageView {
    public static float MIN_SIZE = 0.4f;
    public static float MAX_SIZE = 0.8f;

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        MobileSecurityPreferences preferences = new MobileSecurityPreferences(this.getContext());

        // For example, layout 1 and icon 1 give (0.4 + 0.45) * 0.8 = 0.68, so 68 percent, while
        // layout 0 and icon 0 give 0.4 * 0.4 = 0.16.
        float normalSize = MIN_SIZE + (PaddedFrameLayout.MAX_SIZE - PaddedFrameLayout.MIN_SIZE) * preferences.getKidsguardAppLayoutSize();
        normalSize = normalSize * (MIN_SIZE + (MAX_SIZE - MIN_SIZE) * preferences.getKidsguardAppIconSize());

        int widthPercent = (int)(normalSize * 100);
        int measuredWidth = (int)(this.getMeasuredWidth() * widthPercent / 100.0f);
        int measuredHeight = (int)(this.getMeasuredHeight() * widthPercent / 100.0f);

        // As in PaddedFrameLayout, the smaller measured side sets the square.
        if (this.getMeasuredWidth() < this.getMeasuredHeight()) {
            //calculate height according to the width
            setMeasuredDimension(measuredWidth, measuredWidth);
        } else {
            //calculate width according to the height
            setMeasuredDimension(measuredHeight, measuredHeight);
        }
    }

}
