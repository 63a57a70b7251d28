/*
 * Merges provided composition locals into a new locals map and reads a local's current value from
 * such a map.
 */
package unnamed;

public final class CompositionProviderKt {
    public static final LocalsMap mergeProviders(ProvidedLocal<?>[] providedLocals, LocalsMap parentScope, LocalsMap previousScope) {
        LocalsHashMap empty = LocalsHashMap.EMPTY;
        LocalsHashMap.Builder builder = new LocalsHashMap.Builder(empty);
        builder.map = empty;
        for (ProvidedLocal<?> providedLocal : providedLocals) {
            androidx.compose.runtime.d local = providedLocal.local;
            // A provider is skipped when the parent scope already holds its local and canOverride
            // is false; otherwise local.d receives it along with previousScope's holder for the
            // same local.
            if (providedLocal.canOverride || !parentScope.containsKey(local)) {
                builder.put(local, local.d(providedLocal, (LocalValueHolder) previousScope.get(local)));
            }
        }
        return builder.build();
    }

    public static final <T> T currentValue(LocalsMap map, androidx.compose.runtime.d local) {
        Object value = map.get(local);
        // Falls back to the local's default holder when the map has no entry.
        return (T) ((LocalValueHolder) (value == null ? local.b() : value)).readValue(map);
    }
}
