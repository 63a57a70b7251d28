package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Objects;

public final class ImmutableMapEntrySet extends ImmutableIndexedList {
    final ArrayImmutableMap backingMap;

    @Override
    public final Object get(int i) {
        ArrayImmutableMap map = this.backingMap;

        // Validate index to avoid IndexOutOfBoundsException
        IndexChecks.checkElementIndex(i, ArrayImmutableMap.sizeOf(map));

        // The lookup is multiplied by 2 because the array holds pairs of (key, value)
        Object key = ArrayImmutableMap.keysAndValues(map)[i + i];
        key.getClass(); // Null check for the key

        Object value = ArrayImmutableMap.keysAndValues(map)[i + i + 1];
        value.getClass(); // Null check for the value

        Map.Entry<Object, Object> entry = new AbstractMap.SimpleImmutableEntry<>(key, value);

        return entry;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return ArrayImmutableMap.sizeOf(this.backingMap);
    }

    public ImmutableMapEntrySet(ArrayImmutableMap map) {
        Objects.requireNonNull(map);
        this.backingMap = map;
    }
}
