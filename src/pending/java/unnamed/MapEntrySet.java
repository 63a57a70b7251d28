/*
 * A MapBase whose elements are map entries; it only forwards its scope and chunk iterators to the
 * superclass.
 */
package unnamed;

import java.util.Map;

public final class MapEntrySet<K, V> extends MapBase<K, V, Map.Entry<? extends K, ? extends V>> {
    public MapEntrySet(Scope2 scope2, ArrayChunkIterator[] arrayChunkIteratorArr) {
        super(scope2, arrayChunkIteratorArr);
    }
}
