package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator<K, V> implements Iterator, KMappedMarker {
    public final MutableHamtIterator<K, V, Map.Entry<K, V>> delegate;

    public EntryIterator(PersistentHashMap<K, V> persistentHashMap) {
        // Each chunk iterator is created with this iterator as its owner.
        ArrayChunkIterator[] chunkIterators = new ArrayChunkIterator[8];
        for (int i = 0; i < 8; i++) {
            chunkIterators[i] = new EntryChunkIterator<>(this);
        }
        this.delegate = new MutableHamtIterator<>(persistentHashMap, chunkIterators);
    }

    @Override
    public final boolean hasNext() {
        // Reads a flag kept by the delegate; nothing is computed here.
        return this.delegate.hasNextFlag;
    }

    @Override
    public final Object next() {
        Map.Entry<K, V> entry = (Map.Entry<K, V>) this.delegate.next();
        return entry;
    }

    @Override
    public final void remove() {
        this.delegate.remove();
    }
}
