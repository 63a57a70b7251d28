/*
 * Positions the tab selection indicator drawable while the tab layout animates from one tab to
 * another, driven by a fraction from 0 to 1. Type 0 moves the left and right edges on separate
 * sine and cosine curves, so the indicator stretches toward the target and then catches up. Any
 * other type fades the indicator out and back in, jumping to the target tab at the midpoint. Only
 * horizontal bounds and alpha change; top and bottom are kept from the drawable's current bounds.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorAnimation extends TabIndicatorInterpolator {
    // 0: elastic stretch between tabs, otherwise fade out and in
    public final int type;

    public TabIndicatorAnimation(int i) {
        super();
        this.type = i;
    }

    @Override
    public final void updateIndicatorForOffset(TabLayout tabLayout, View startTab, View endTab, float fraction, Drawable selectionIndicator) {
        switch (this.type) {
            case 0: {
                RectF startBounds = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, startTab);
                RectF endBounds = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, endTab);
                float leftFraction;
                float rightFraction;
                // The edge in the direction of travel leads, the other one trails
                if (startBounds.left < endBounds.left) {
                    // fraction times π/2 runs the angle from 0 to π/2, so both curves go from 0 to
                    // 1; at fraction 0.5 moving right the left edge has covered about 0.29 of its
                    // way and the right edge about 0.71.
                    double angle = fraction * 3.141592653589793 / 2.0;
                    leftFraction = (float) (1.0 - Math.cos(angle));
                    rightFraction = (float) Math.sin(angle);
                } else {
                    double angle = fraction * 3.141592653589793 / 2.0;
                    leftFraction = (float) Math.sin(angle);
                    rightFraction = (float) (1.0 - Math.cos(angle));
                }

                selectionIndicator.setBounds(AnimationMath.lerpInt((int) startBounds.left, leftFraction, (int) endBounds.left), selectionIndicator.getBounds().top,
                        AnimationMath.lerpInt((int) startBounds.right, rightFraction, (int) endBounds.right), selectionIndicator.getBounds().bottom);
                return;
            }
            default: {
                RectF bounds = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, fraction < 0.5f ? startTab : endTab);
                fraction = fraction < 0.5f ? AnimationMath.lerpInRange(1.0f, 0.0f, 0.0f, 0.5f, fraction) : AnimationMath.lerpInRange(0.0f, 1.0f, 0.5f, 1.0f, fraction);
                selectionIndicator.setBounds(((int) bounds.left), selectionIndicator.getBounds().top, ((int) bounds.right), selectionIndicator.getBounds().bottom);
                selectionIndicator.setAlpha(((int) (fraction * 255.0f)));
                return;
            }
        }
    }
}
