/*
 * Answers placement queries by delegating to the wrapped node, and resolves alignment lines to
 * floats in toPixels. Resolution tries the line's own calculation first. Otherwise it walks from
 * the node along x0() links and reads each node's recorded values. Where a node's filter accepts
 * the line, it runs that node's provider under snapshot read observation and then reads again.
 */
package unnamed;

public final class AlignmentLineScope extends AbstractPlaceable.PlacementScope {
    public final androidx.compose.ui.node.g node;

    public AlignmentLineScope(androidx.compose.ui.node.g node) {
        this.node = node;
    }

    @Override
    public final float getFontScale() {
        return node.H0();
    }

    // Looks the line up on this node and its ancestors, running and observing line providers where allowed.
    @Override
    public final float toPixels(PlacementLine line) {
        // A line with its own calculation skips the node search: it is invoked with this scope and
        // NaN, and its result is returned as is.
        SuspendFunction2<AbstractPlaceable.PlacementScope, Float, Float> calculation = line.calculation;
        if (calculation != null) {
            return ((Number) calculation.invoke(this, Float.NaN)).floatValue();
        }
        androidx.compose.ui.node.g origin = this.node;
        // When the starting node's A flag is set, no lookup runs and the result is NaN.
        if (origin.A) {
            return Float.NaN;
        }
        // The current node sits in a Holder so the lambda built for observeReads below sees the
        // node the loop is examining.
        Holder holder = new Holder<>();
        holder.element = origin;
        while (true) {
            LineValues lineValues = ((androidx.compose.ui.node.g) holder.element).C;
            int index;
            float value;
            // NaN is the not-found marker, so an absent line and a line stored as NaN both count
            // as missing and the search continues.
            if (lineValues != null && (index = ArraysExt.indexOf(line, lineValues.lines)) >= 0) {
                value = lineValues.values[index];
            } else {
                value = Float.NaN;
            }
            boolean missing = Float.isNaN(value);
            Object element = holder.element;
            // On a hit, n0 is called with origin.r1() and the line, then line.transform converts
            // the value from the holding node's f0() to the origin's.
            if (!missing) {
                ((androidx.compose.ui.node.g) element).n0(origin.r1(), line);
                return line.transform(value, ((androidx.compose.ui.node.g) holder.element).f0(), origin.f0());
            }
            androidx.compose.ui.node.g current = (androidx.compose.ui.node.g) element;
            SuspendFunction2 provider = current.t;
            if (provider != null) {
                // The provider is used only when filter u exists and returns true for this line; a
                // null filter skips the provider.
                SingleArgFunction filter = current.u;
                if (filter != null && (Boolean) filter.invoke(line)) {
                    androidx.compose.ui.node.g ownerNode = (androidx.compose.ui.node.g) holder.element;
                    ScatterMap observers = ownerNode.w;
                    // Built on first use and kept on the node, the map holds one LineObserver per
                    // line, reused on later calls with its scope refreshed from w0().
                    if (observers == null) {
                        long[] emptyGroup = ScatterMapDefaults.emptyGroup;
                        observers = new ScatterMap<>();
                        ownerNode.w = observers;
                    }
                    Object existing = observers.get(line);
                    if (existing == null) {
                        existing = new LineObserver(ownerNode.w0(), ownerNode, line);
                        observers.set(line, existing);
                    }
                    LineObserver observer = (LineObserver) existing;
                    observer.scope = ownerNode.w0();
                    // The provider runs only inside observeReads, so without a z or snapshot
                    // observer nothing new is computed and the re-read below sees unchanged
                    // values.
                    androidx.compose.ui.node.l owner = origin.r1().z;
                    if (owner != null) {
                        SnapshotObserver snapshotObserver = owner.getSnapshotObserver();
                        if (snapshotObserver != null) {
                            SwitchingLambda block = new SwitchingLambda(provider, holder, line, 9);
                            snapshotObserver.observer.observeReads(observer, androidx.compose.ui.node.g.F, block);
                        }
                    }
                    ((androidx.compose.ui.node.g) holder.element).n0(origin.r1(), line);
                    LineValues updatedValues = ((androidx.compose.ui.node.g) holder.element).C;
                    int updatedIndex;
                    float updatedValue;
                    if (updatedValues != null && (updatedIndex = ArraysExt.indexOf(line, updatedValues.lines)) >= 0) {
                        updatedValue = updatedValues.values[updatedIndex];
                    } else {
                        updatedValue = Float.NaN;
                    }
                    if (!Float.isNaN(updatedValue)) {
                        return line.transform(updatedValue, ((androidx.compose.ui.node.g) holder.element).f0(), origin.f0());
                    }
                }
            }
            // The walk stops at the first node whose x0() is null; that node gets the n0 call and
            // the result is NaN.
            androidx.compose.ui.node.g parent = ((androidx.compose.ui.node.g) holder.element).x0();
            if (parent == null) {
                ((androidx.compose.ui.node.g) holder.element).n0(origin.r1(), line);
                return Float.NaN;
            }
            holder.element = parent;
        }
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return node.getLayoutDirection();
    }

    @Override
    public final int getMaxWidth() {
        return node.e0();
    }

    @Override
    public final float getDensity() {
        return node.getDensity();
    }
}
