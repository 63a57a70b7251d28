/*
 * Presents a HashStorage's entries as a set: size and membership are answered from the map itself,
 * and iteration starts at the map's root node.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntrySet<K, V> extends BaseSet<Map.Entry<? extends K, ? extends V>> {

    public final HashStorage<K, V> map;

    public EntrySet(HashStorage<K, V> map) {
        this.map = map;
    }

    @Override
    public final int getSize() {
        return this.map.size;
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Map.Entry)) {
            return false;
        } else {
            Map.Entry entry = (Map.Entry) element;
            Object key = entry.getKey();
            V value = this.map.get(key);
            // A non-null stored value settles membership by equals. A null lookup cannot tell a
            // missing key from a null value, so a null-valued entry matches only when containsKey
            // confirms the key.
            if (value != null) {
                return value.equals(entry.getValue());
            }
            return entry.getValue() == null && this.map.containsKey(entry.getKey());
        }
    }

    @Override
    public final Iterator iterator() {
        int chunkCount = 8;
        StorageNode<K, V> node = this.map.node;
        ArrayChunkIterator[] chunks = new ArrayChunkIterator[chunkCount];

        for (int i = 0; i < chunkCount; ++i) {
            chunks[i] = new MapEntryIterator<>();
        }

        return new EntrySetIterator<>(node, chunks);
    }
}
