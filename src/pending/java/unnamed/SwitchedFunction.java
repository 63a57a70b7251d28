/*
 * A Function1 whose mode chooses among three behaviors, all using the stored index and source.
 * Mode 0 stores whether an IndexMatcher matches the index into a Holder and returns that result.
 * Mode 1 visits consecutive positions of an IndexedSource starting at the index. Every other mode
 * passes the index, the collection and the argument list to SnapshotStateList.a.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.Collection;
import java.util.List;

public final class SwitchedFunction implements Function1 {
    public final Object source;
    public final int index;
    public final int mode;

    public SwitchedFunction(final int index, final int mode, final Object source) {
        this.mode = mode;
        this.source = source;
        this.index = index;
    }

    /**
     * Mode 2 has no case of its own, so it lands in the default branch.
     */
    public SwitchedFunction(final int index, final Collection source) {
        this.mode = 2;
        this.index = index;
        this.source = source;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final int mode = this.mode;
        final Object source = this.source;
        final int index = this.index;
        switch (mode) {
            default: {
                return SnapshotStateList.a(index, (Collection)source, (List)o);
            }
            case 1: {
                final StateHolder2 stateHolder2 = (StateHolder2)source;
                final IndexedSource source2 = (IndexedSource)o;
                final BreakState breakState = stateHolder2.breakState;
                final StateSnapshot snapshot = ((StateSnapshot.Companion)null).current();
                final Function1 observer = snapshot != null ? snapshot.readObserver() : null;
                ((StateSnapshot.Companion)null).restoreNonObservable(snapshot, ((StateSnapshot.Companion)null).makeCurrentNonObservable(snapshot), observer);
                breakState.getClass();
                // A count of -1 falls back to two entries
                final int count2 = source2.count() == -1 ? 2 : source2.count();
                // Positions from index to index + count - 1 are visited. For example, index 5 with
                // a count of -1 visits 5 and 6.
                for (int i = 0; i < count2; ++i) {
                    source2.visit(index + i);
                }
                return Unit.INSTANCE;
            }
            case 0: {
                ((Holder)source).element = ((IndexMatcher)o).matches(index);
                return ((Holder)source).element;
            }
        }
    }
}
