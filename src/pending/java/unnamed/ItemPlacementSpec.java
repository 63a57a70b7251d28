/*
 * Holds the settings a Measurable needs to turn one measured item into a Placeable: arrangement,
 * content padding, gap, an animation delay and the result holder from state. createItem adds the
 * gap after every item except index itemCount - 1. It reads the layout direction from the
 * delegate's density at call time.
 */
package unnamed;

import java.util.List;

public final class ItemPlacementSpec extends Measurable {
    public final LazyMeasureScopeDelegate delegate;
    public final int itemCount;
    public final int gap;
    public final Alignment.IntArrangementWithLayout arrangement;
    public final int contentPaddingStart;
    public final int contentPaddingEnd;
    public final long animationDelay;
    public final StateHolder2 state;

    public ItemPlacementSpec(long measurePolicy, AppControlHelper appControlHelper, LazyMeasureScopeDelegate lazyMeasureScopeDelegate, int i, int i2, Alignment.IntArrangementWithLayout intArrangementWithLayout, int i3, int i4, long j, StateHolder2 stateHolder2) {
        super(measurePolicy, appControlHelper, lazyMeasureScopeDelegate);
        this.delegate = lazyMeasureScopeDelegate;
        this.itemCount = i;
        this.gap = i2;
        this.arrangement = intArrangementWithLayout;
        this.contentPaddingStart = i3;
        this.contentPaddingEnd = i4;
        this.animationDelay = j;
        this.state = stateHolder2;
    }

    @Override // unnamed.Measurable
    public final Placeable createItem(int i, Object obj, Object obj2, List<? extends ItemPlaceable> list, long j) {
        int i2;
        // With itemCount 5 and gap 8, indices 0 to 3 get 8 and index 4 gets 0. With itemCount 0,
        // no index equals -1, so every item gets the gap.
        i2 = this.itemCount;
        // the last item gets no trailing gap
        int i3 = i == i2 + (-1) ? 0 : this.gap;
        LayoutDirection layoutDirection = this.delegate.density.getLayoutDirection();
        // Every Placeable created here shares the same state.first holder.
        ResultHolder<Placeable> resultHolder = this.state.first;
        return new Placeable(i, list, this.arrangement, layoutDirection, this.contentPaddingStart, this.contentPaddingEnd, i3, this.animationDelay, obj, obj2, resultHolder, j);
    }
}
