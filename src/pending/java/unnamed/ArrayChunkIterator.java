/*
 * Base for read-only iterators over a slice of an Object array: reset installs the array, the end
 * bound and the start index, and hasNext compares index with size.
 */
package unnamed;

import java.util.Iterator;

public abstract class ArrayChunkIterator<K, V, T> implements Iterator<T>, MappedMarker {
    public Object[] buffer;
    public int index;
    public int size;

    public ArrayChunkIterator() {
        buffer = Scope2.EMPTY.buffer;
    }

    public final void reset(Object[] objArr, int i, int i2) {
        buffer = objArr;
        size = i;
        index = i2;
    }

    public final boolean hasNext() {
        return index < size;
    }

    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
