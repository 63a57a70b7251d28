/*
 * Reads a flat buffer of alternating keys and values as map entries.
 */
package unnamed;

public final class MapEntryIterator<K, V> extends ArrayChunkIterator {
    @Override
    public final Object next() {
        // Each call consumes two slots: from index 0 it returns buffer[0] and buffer[1], and index
        // becomes 2.
        int i = this.index;
        this.index = i + 2;
        Object[] objArr = this.buffer;
        return new KeyValuePair<>(objArr[i], objArr[i + 1]);
    }
}
