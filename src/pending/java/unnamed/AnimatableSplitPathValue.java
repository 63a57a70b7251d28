/*
 * Describes an animated point whose x and y coordinates come from two separate float animations,
 * combined into a single point animation.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class AnimatableSplitPathValue implements AnimatableValue<PointF, PointF> {
    public final AnimatableFloatValue xAnimatable;
    public final AnimatableFloatValue yAnimatable;

    public AnimatableSplitPathValue(AnimatableFloatValue xValue, AnimatableFloatValue yValue) {
        this.xAnimatable = xValue;
        this.yAnimatable = yValue;
    }

    @Override
    public final KeyframeAnimation<PointF, PointF> createAnimation() {
        // Each axis builds its own animation, and SplitDimensionAnimation joins the two into one
        // point.
        return new SplitDimensionAnimation(this.xAnimatable.createAnimation(), this.yAnimatable.createAnimation());
    }

    @Override
    public final List<Keyframe<PointF>> getKeyframes() {
        // No combined keyframe list exists because keyframes live on each axis; callers must use
        // createAnimation.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        // The point counts as static only when both axes are; one animated axis makes the whole
        // point animated.
        return this.xAnimatable.isStatic() && this.yAnimatable.isStatic();
    }
}
