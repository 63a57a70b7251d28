/*
 * Live view of a MapStore's values as a collection. Size, contains, emptiness, iteration, single
 * removal and clear all go through to the map. Adding is unsupported. Bulk removal checks that the
 * map is mutable before using the inherited element-by-element algorithm.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class MapValuesCollection<V> extends SizedCollection<V> {
    public final MapStore<?, V> map;

    public MapValuesCollection(MapStore<?, V> map) {
        this.map = map;
    }

    @Override
    public final int count() {
        return this.map.size();
    }

    @Override
    public final boolean add(V element) {
        // A value cannot be added without a key, so both add methods throw.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection<? extends V> collection) {
        // The null check comes first, so a null argument throws NullPointerException rather than
        // UnsupportedOperationException.
        collection.getClass();
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsValue(element);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator<V> iterator() {
        return this.map.valuesIterator$kotlin_stdlib();
    }

    @Override
    public final boolean remove(Object element) {
        return this.map.removeValue$kotlin_stdlib((V) element);
    }

    @Override
    public final boolean removeAll(Collection<?> elements) {
        elements.getClass();
        // Mutability is checked first, so a read-only map fails even when no element would be
        // removed.
        this.map.checkIsMutable$kotlin_stdlib();
        return super.removeAll(elements);
    }

    @Override
    public final boolean retainAll(Collection<?> elements) {
        elements.getClass();
        this.map.checkIsMutable$kotlin_stdlib();
        // The inherited algorithm then removes values one at a time through this view.
        return super.retainAll(elements);
    }
}
