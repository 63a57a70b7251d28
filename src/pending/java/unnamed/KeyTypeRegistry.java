/*
 * Static initialisation that registers one key type with the global Registry when the class loads.
 * A one-entry map from key class to entry is built only to reject duplicate factories. The key
 * manager is then registered, and the wrapper registration depends on a feature flag. Any
 * GeneralSecurityException stops the class from loading.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Registers the key manager and, unless {@link FeatureFlags#isEnabled()}, the primitive wrapper
 * when the class is loaded.
 */
public final class KeyTypeRegistry {
    public static final int VERSION;

    static {
        VERSION = 0;
        KeyTypeEntry[] entries = {new KeyTypeEntryImpl(6, KeyProto.class)};
        Map<Class<?>, KeyTypeEntry> map = new HashMap<>();
        KeyTypeEntry first = entries[0];
        if (!map.containsKey(first.keyClass)) {
            map.put(first.keyClass, first);
            Collections.unmodifiableMap(map);
            try {
                Registry.register(KeyManagers.MANAGER);
                if (!FeatureFlags.isEnabled()) {
                    Registry.registerWrapper(new PrimitiveWrapper(PrimitiveInterface.class, new KeyTypeEntry[]{
                            new KeyTypeEntryImpl(
                                    6,
                                    KeyProto.class
                            ),
                    }), true);
                }
            } catch (final GeneralSecurityException e1) {
                // Because the failure happens in a static initialiser, the first use fails with
                // this error and later uses of the class fail with NoClassDefFoundError.
                throw new ExceptionInInitializerError(e1);
            }
        } else {
            // The failure message names the duplicated key class, appended after the fixed text.
            ErrorHelper.fail(SwitchHandler.appendClassName(first.keyClass, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
        }
    }
}
