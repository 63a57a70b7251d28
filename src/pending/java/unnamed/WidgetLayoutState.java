/*
 * Per-widget chain layout record with neighbor links on each side and the baseline, the next
 * widget in the chain, and the chain member list with index, size, weight and flags. Only widget,
 * direction and wrapContent are fixed at construction; callers fill in the rest.
 */
package unnamed;

import java.util.ArrayList;

public final class WidgetLayoutState {
    public boolean horizontalChain;
    public boolean verticalChain;
    public LayoutWidget leftNeighbor;
    public LayoutWidget rightNeighbor;
    public LayoutWidget topNeighbor;
    public LayoutWidget bottomNeighbor;
    public LayoutWidget baselineNeighbor;
    public LayoutWidget nextInChain;
    public ArrayList<LayoutWidget> chainWidgets;
    public final int direction;
    public float weight = 0.0F;
    public final LayoutWidget widget;
    public int chainIndex;
    public int chainSize;
    public boolean resolved;
    public boolean matchConstraintDefault;
    public final boolean wrapContent;

    public WidgetLayoutState(LayoutWidget widget, int direction, boolean wrapContent) {
        this.widget = widget;
        this.direction = direction;
        this.wrapContent = wrapContent;
    }
}
