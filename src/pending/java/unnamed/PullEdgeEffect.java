/*
 * An EdgeEffect that captures display density at construction. It resets pullDistance to zero on
 * every absorb, pull and release before handing over to the platform behaviour.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class PullEdgeEffect extends EdgeEffect {
    public final float density;
    public float pullDistance;

    public PullEdgeEffect(Context context) {
        super(context);
        // Density is read once here, so later changes to the display metrics are not picked up.
        this.density = DisplayUtils.getDisplayMetrics(context).density * 1.0f;
    }

    @Override
    public void onAbsorb(int velocity) {
        this.pullDistance = 0.0F;
        super.onAbsorb(velocity);
    }

    @Override
    public void onPull(float deltaDistance, float displacement) {
        this.pullDistance = 0.0F;
        super.onPull(deltaDistance, displacement);
    }

    @Override
    public void onPull(float deltaDistance) {
        this.pullDistance = 0.0F;
        super.onPull(deltaDistance);
    }

    @Override
    public void onRelease() {
        this.pullDistance = 0.0F;
        super.onRelease();
    }
}
