/*
 * On each invoke, builds a map from the holder's current entries and returns it wrapped read-only.
 * The map is a new SwissHashMap sized to the entry count. Because a fresh map is made per call,
 * entries added to the list later do not appear in a map already returned.
 */
package unnamed;

import java.util.ArrayList;

public final class MapSnapshotFactory implements ChannelSource {
    public final EntryListHolder source;

    public MapSnapshotFactory(EntryListHolder source) {
        this.source = source;
    }

    @Override
    public Object invoke() {
        ArrayList<IndexedEntry> collection = source.entries;
        int capacity = collection.size();
        SwissHashMap map = new SwissHashMap<Object, Object>(capacity);

        for (IndexedEntry entry : collection) {
            Object key = entry.key;
            int index = entry.index;
            // entries with a key are stored under (index, key), others under the index alone
            ImmutableMapWrapper.putEntry(map, key != null ? new ValuePair(Integer.valueOf(index), entry.key) : Integer.valueOf(index), entry);
        }
        // The wrapper is what callers receive, so they do not get direct access to the
        // SwissHashMap.
        return new ImmutableMapWrapper<>(map);
    }
}
