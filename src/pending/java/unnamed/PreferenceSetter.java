package unnamed;

/**
 * The key's type parameter ties the value's type to the key.
 */
public interface PreferenceSetter  {
    /**
     * Stores the value under the given key.
     */
    public <T> void set(PreferenceKey<T> key, T value);
}
