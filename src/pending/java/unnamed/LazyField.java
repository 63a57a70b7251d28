/*
 * Makes lazily resolved values behave like their resolved form. Equality, hashing and text all go
 * through getValue(null) on the base class. LazyIterator walks a map's entries and replaces any
 * entry that holds a LazyField with a LazyEntry. A LazyEntry resolves its value when read. Its
 * setValue installs a MessageLite directly and drops the stored encoded form.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class LazyField extends LazyFieldBase {
    @Override
    public final boolean equals(Object obj) {
        // The resolved value does the comparison, so the result depends on that value's own
        // equals. A plain object equal to the resolved value also compares equal here.
        return getValue(null).equals(obj);
    }

    @Override
    public final int hashCode() {
        return getValue(null).hashCode();
    }

    @Override
    public final String toString() {
        return getValue(null).toString();
    }

    public static final class LazyIterator<K> implements Iterator {
        public final Iterator<Map.Entry<K, Object>> iterator;

        public LazyIterator(Iterator<Map.Entry<K, Object>> iterator) {
            this.iterator = iterator;
        }

        @Override
        public final boolean hasNext() {
            return iterator.hasNext();
        }

        @Override
        public final Object next() {
            Map.Entry<K, Object> entry = iterator.next();
            // Lazy values are handed out wrapped so they resolve on access
            if (entry.getValue() instanceof LazyField) {
                LazyEntry lazyEntry = new LazyEntry<>();
                lazyEntry.entry = entry;
                return lazyEntry;
            }
            return entry;
        }

        @Override
        public final void remove() {
            iterator.remove();
        }
    }

    public static final class LazyEntry<K> implements Map.Entry<K, Object> {
        public Map.Entry<K, LazyField> entry;

        @Override
        public final K getKey() {
            return entry.getKey();
        }

        @Override
        public final Object getValue() {
            LazyFieldBase value = entry.getValue();
            if (value == null) {
                return null;
            }
            // A missing lazy field yields null instead of resolving anything.
            return value.getValue(null);
        }

        @Override
        public final Object setValue(Object obj) {
            if (obj instanceof MessageLite) {
                LazyFieldBase value = entry.getValue();
                MessageLite message = (MessageLite) obj;
                MessageLite previous = value.value;
                // Clearing encoded leaves the new message as the only stored form, so later reads
                // use it instead of re-decoding old bytes.
                value.encoded = null;
                value.value = message;
                return previous;
            }
            // Any value that is not a MessageLite is passed to Conditions.fail instead of being
            // stored.
            Conditions.fail("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
            return null;
        }
    }
}
