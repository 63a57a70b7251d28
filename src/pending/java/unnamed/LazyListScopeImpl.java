/*
 * Collects list item intervals. The constructor runs the caller's builder against this scope, and
 * each items call appends a Window2 covering the next n indices.
 */
package unnamed;

public final class LazyListScopeImpl extends androidx.compose.foundation.lazy.layout.a<LazyListInterval> implements ActionHandler {
    public final IntervalList intervals;

    public LazyListScopeImpl(final Function1<? super ActionHandler, Unit> function1) {
        final IntervalList intervals = new IntervalList();
        intervals.vector = new ObjectVector<>(new Window2[16]);
        this.intervals = intervals;
        // The builder runs only after intervals is set, because its items calls write into it.
        function1.invoke(this);
    }

    @Override
    public final void items(final int n, final Function1 key, final ComposableLambda content) {
        final LazyListInterval interval = new LazyListInterval(key, content);
        final IntervalList intervals = this.intervals;
        if (n < 0) {
            Preconditions.throwIllegalArgument("size should be >=0");
        }
        if (n == 0) {
            return;
        }
        // Each window starts at the running size: items(3) then items(2) give windows at 0 and 3
        // and a size of 5.
        final Window2 e = new Window2<>(intervals.size, n, interval);
        intervals.size += n;
        ((ObjectVector) intervals.vector).add(e);
    }

    @Override
    public final IntervalList b() {
        return this.intervals;
    }
}
