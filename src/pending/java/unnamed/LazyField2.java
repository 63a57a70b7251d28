/*
 * Holds a message value that can be kept as raw bytes and parsed only on first access.
 * ensureParsed parses delayedBytes under the object's lock, using the default instance's parser
 * and the stored extension registry. A failed parse marks the field corrupted, so later accesses
 * fail at once. getValue, equals, hashCode and toString all work on the parsed value. LazyEntry
 * and LazyEntryIterator wrap map entries so that values stored as LazyField2 are returned as their
 * parsed messages.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public class LazyField2 {
    /**
     * corrupted and value are volatile so that the unlocked check in ensureParsed sees writes made
     * inside the lock.
     */
    public volatile boolean corrupted;
    public final iy2 defaultInstance;
    public final a71 extensionRegistry;
    public volatile iz delayedBytes;
    public volatile iy2 value;

    public static final class LazyEntry<K> implements Map.Entry<K, Object> {
        public final Map.Entry<K, LazyField2> entry;

        public LazyEntry(Map.Entry<K, LazyField2> entry) {
            this.entry = entry;
        }

        @Override // java.util.Map.Entry
        public K getKey() {
            return this.entry.getKey();
        }

        @Override // java.util.Map.Entry
        public Object getValue() {
            // A null LazyField2 in the map gives null without any parsing.
            LazyField2 lazyField = this.entry.getValue();
            if (lazyField == null) {
                return null;
            }
            return lazyField.getValue();
        }

        @Override // java.util.Map.Entry
        public Object setValue(Object newValue) {
            // The previous result is the old entry's value field read directly, without parsing it
            // first.
            if (newValue instanceof iy2) {
                iy2 previous = this.entry.getValue().value;
                // The new value replaces the whole LazyField2 in the map instead of updating the
                // old object.
                this.entry.setValue(new LazyField2((iy2) newValue));
                return previous;
            }
            // For other types, an error is reported, null is returned and the entry is left
            // unchanged.
            Errors.report("Lazy field only supports MessageLite values.");
            return null;
        }
    }

    public static final class LazyEntryIterator<K> implements Iterator {
        public Iterator<Map.Entry<K, Object>> iterator;

        @Override
        public boolean hasNext() {
            return this.iterator.hasNext();
        }

        @Override // java.util.Iterator
        public Object next() {
            Map.Entry entry = this.iterator.next();
            // Entries whose value is a LazyField2 are wrapped; all others are returned as they
            // are.
            if (entry.getValue() instanceof LazyField2) {
                return new LazyEntry<>(entry);
            }
            return entry;
        }

        @Override
        public void remove() {
            this.iterator.remove();
        }
    }

    public final void ensureParsed() throws j62 {
        boolean extensionDeclaredLite;
        // The unlocked null check lets a field that is already parsed skip the lock; the lock
        // makes parses run one at a time.
        if (this.value == null) {
            synchronized (this) {
                if (!this.corrupted) {
                    // The mode a71.b picks the parser method: c when it equals
                    // LAZY_VERIFY_ON_ACCESS, and b otherwise.
                    extensionDeclaredLite = a71.b == a71.a.LAZY_VERIFY_ON_ACCESS;
                    try {
                        if (extensionDeclaredLite) {
                            this.value = this.defaultInstance.getParserForType().c(this.delayedBytes, this.extensionRegistry);
                        } else {
                            this.value = this.defaultInstance.getParserForType().b(this.delayedBytes, this.extensionRegistry);
                        }
                    } catch (j62 e) {
                        // Marking the field corrupted makes any later ensureParsed throw at once
                        // instead of parsing again.
                        this.corrupted = true;
                        throw e;
                    }
                } else {
                    throw new j62("Repeat access to corrupted lazy field");
                }
            }
        }
    }

    /**
     * Wraps a value that is already parsed: there are no pending bytes, the default instance comes
     * from the value, and the registry comes from a71.b().
     */
    public LazyField2(iy2 value) {
        this.value = value;
        this.defaultInstance = value.getDefaultInstanceForType();
        this.extensionRegistry = a71.b();
        this.delayedBytes = null;
        this.corrupted = false;
    }

    public iy2 getValue() {
        try {
            ensureParsed();
            return this.value;
        } catch (j62 e) {
            // In LAZY_VERIFY_ON_ACCESS mode a parse failure surfaces as g62; otherwise the default
            // instance is returned in place of the unreadable value.
            if (a71.b == a71.a.LAZY_VERIFY_ON_ACCESS) {
                throw new g62(e);
            }
            return this.defaultInstance;
        }
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (obj instanceof LazyField2) {
            LazyField2 lazyField = (LazyField2) obj;
            // Two fields with pending bytes are equal without parsing when they share the same
            // registry object and their bytes are equal. Otherwise the parsed values are compared.
            // Any object that is not a LazyField2 is compared with this field's parsed value.
            if (this.delayedBytes != null && lazyField.delayedBytes != null
                    && this.extensionRegistry == lazyField.extensionRegistry
                    && this.delayedBytes.equals(lazyField.delayedBytes)) {
                return true;
            }
            return getValue().equals(lazyField.getValue());
        }
        return getValue().equals(obj);
    }

    public int hashCode() {
        // Hashing always goes through the parsed value, so it forces a parse even for fields that
        // equals matched by their bytes.
        return getValue().hashCode();
    }

    public String toString() {
        return getValue().toString();
    }
}
