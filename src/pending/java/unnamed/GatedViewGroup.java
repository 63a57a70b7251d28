/*
 * A zero-size ViewGroup that ignores layout requests and draws its children only in a pass where
 * some LayerView child is flagged invalidated. drawChildren lets getChildCount expose the children
 * during that pass alone.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

public final class GatedViewGroup extends ViewGroup {
    public boolean drawChildren;

    protected GatedViewGroup() {
        super(null);
    }

    // Children are drawn only when at least one of them is invalidated;
    // outside of that pass the group reports no children.
    @Override
    public final void dispatchDraw(Canvas canvas) {
        // The super call is needed, because the overridden getChildCount returns 0 here and the
        // loop would be skipped.
        int childCount = super.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            childAt.getClass();
            // Every child must be a LayerView, or this cast throws ClassCastException.
            if (((LayerView) childAt).invalidated) {
                this.drawChildren = true;
                try {
                    super.dispatchDraw(canvas);
                } finally {
                    this.drawChildren = false;
                }
                // One flagged child is enough, since the single super.dispatchDraw call covers all
                // of them.
                return;
            }
        }
    }

    @Override
    public int getChildCount() {
        return this.drawChildren ? super.getChildCount() : 0;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void requestLayout() {
    }
}
