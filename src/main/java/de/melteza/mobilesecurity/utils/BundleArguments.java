package de.melteza.mobilesecurity.utils;

import android.os.Bundle;

/**
 * Reads a fragment's arguments: the value under the key, or the default where the bundle is
 * missing or holds no value of that type under the key.
 */
public final class BundleArguments {

    private BundleArguments() {
    }

    public static <T> T get(Bundle args, Class<T> type, String key, T defaultValue) {
        if (args == null) {
            return defaultValue;
        }
        final Object value = args.get(key);
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }
}
