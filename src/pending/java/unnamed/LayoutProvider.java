package unnamed;

/**
 * Single-method contract that builds a LayoutResult from a LazyMeasureScopeDelegate and a long
 * value.
 */
public interface LayoutProvider
{
    LayoutResult createLayout(final LazyMeasureScopeDelegate p0, final long p1);
}
