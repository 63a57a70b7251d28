/*
 * Declares a final generic type over a key type and a value type, with no members.
 */
package unnamed;

public final class KeyValueHolder<K, V> {}
