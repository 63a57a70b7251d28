/*
 * Frame layout that, after the normal measure pass, shrinks itself to a square sized from the
 * kidsguard layout-size preference. That preference is mapped linearly onto the range from
 * MIN_SIZE to MAX_SIZE, and the side of the square is that fraction of the smaller measured
 * dimension.
 */
package de.melteza.mobilesecurity.activities.kidsguard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

public class PaddedFrameLayout extends FrameLayout {

    /**
     * Public and static, and SquareImageView reads these bounds as well.
     */
    public static float MIN_SIZE = 0.5f;
    public static float MAX_SIZE = 0.95f;

    public PaddedFrameLayout(Context context) {
        super(context);
    }

    public PaddedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaddedFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        MobileSecurityPreferences preferences = new MobileSecurityPreferences(this.getContext());

        // For example, a preference of 0.5 gives 0.5 + 0.45 * 0.5 = 0.725.
        float normalSize = MIN_SIZE + (MAX_SIZE - MIN_SIZE) * preferences.getKidsguardAppLayoutSize();

        // The factor is cut down to a whole percent, so 0.725 becomes 72 (or lower if float
        // rounding falls just under), and a width of 1000 px then yields 720.
        int widthPercent = (int)(normalSize * 100);
        int measuredWidth = (int)(this.getMeasuredWidth() * widthPercent / 100.0f);
        int measuredHeight = (int)(this.getMeasuredHeight() * widthPercent / 100.0f);

        // The smaller side decides, so the square always fits inside the first measurement.
        if (this.getMeasuredWidth() < this.getMeasuredHeight()) {
            //calculate height according to the width
            setMeasuredDimension(measuredWidth, measuredWidth);
        } else {
            //calculate width according to the height
            setMeasuredDimension(measuredHeight, measuredHeight);
        }
    }

}
