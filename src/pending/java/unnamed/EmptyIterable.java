/*
 * Shared empty sequence: slicing always returns the same EMPTY instance, and iteration uses
 * EmptyIterator.INSTANCE.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterable implements Entries, MappedMarker {
    public static final EmptyIterable EMPTY = new EmptyIterable();

    @Override
    public final Entries slice(int i) {
        return EMPTY;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
