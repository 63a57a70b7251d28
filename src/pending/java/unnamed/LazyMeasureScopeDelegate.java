/*
 * Implements MeasureScope by forwarding each of its methods unchanged to the MeasureScopeSource
 * given at construction. It also holds the LazyDelegateSource, a layout scope produced by that
 * source's layoutFactory, and an items cache that starts empty. The constructor runs in a set
 * order: layoutFactory.invoke runs first, then LazyLayoutInit.init, and the cache is created last.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class LazyMeasureScopeDelegate implements MeasureScope {
    public final LazyDelegateSource delegate;
    public final MeasureScopeSource density;
    public final androidx.compose.foundation.lazy.layout.b layoutScope;
    public final ItemsCacheMap<List<LazyLayoutItem>> itemsCache;

    public LazyMeasureScopeDelegate(LazyDelegateSource lazyDelegateSource, MeasureScopeSource measureScopeSource) {
        this.delegate = lazyDelegateSource;
        this.density = measureScopeSource;
        // The factory is invoked once for each delegate, so every delegate gets its own layout
        // scope, and the cast throws if the factory returns another type.
        this.layoutScope = (androidx.compose.foundation.lazy.layout.b) lazyDelegateSource.layoutFactory.invoke();
        LazyLayoutInit.init();
        this.itemsCache = new ItemsCacheMap<>();
    }

    /**
     * One of two layout overloads. This one also takes a ruler block before the placement block,
     * and both pass every argument through unchanged.
     */
    @Override
    public MeasureResult layout(int i, int i2, Map<AlignmentLine, Integer> alignmentLines, UnaryAction<? super RulerScope, UnitValue> function1, UnaryAction<? super Placeable.PlacementScope, UnitValue> function12) {
        return density.layout(i, i2, alignmentLines, function1, function12);
    }

    @Override
    public boolean isLookingAhead() {
        return density.isLookingAhead();
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return density.getLayoutDirection();
    }

    @Override
    public float getDensity() {
        return density.getDensity();
    }

    @Override
    public float getFontScale() {
        return density.getFontScale();
    }

    /**
     * The short-named conversions are forwarded without change, so their results are whatever the
     * MeasureScopeSource returns.
     */
    @Override
    public long N(float f) {
        return density.N(f);
    }

    @Override
    public long O(long size) {
        return density.O(size);
    }

    @Override
    public float D0(float f) {
        return density.D0(f);
    }

    /**
     * roundToPx has a long and a float overload, and both delegate, so rounding is decided
     * entirely by the MeasureScopeSource.
     */
    @Override
    public int roundToPx(long size) {
        return density.roundToPx(size);
    }

    @Override
    public long u1(long size) {
        return density.u1(size);
    }

    @Override
    public float c0(long j) {
        return density.c0(j);
    }

    @Override
    public float toDp(int i) {
        return density.toDp(i);
    }

    @Override
    public MeasureResult layout(int i, int i2, Map<AlignmentLine, Integer> alignmentLines, UnaryAction<? super Placeable.PlacementScope, UnitValue> placementBlock) {
        return density.layout(i, i2, alignmentLines, placementBlock);
    }

    @Override
    public int roundToPx(float f) {
        return density.roundToPx(f);
    }

    @Override
    public long v0(float f) {
        return density.v0(f);
    }

    @Override
    public float N0(float f) {
        return density.N0(f);
    }

    @Override
    public float y1(long j) {
        return density.y1(j);
    }
}
