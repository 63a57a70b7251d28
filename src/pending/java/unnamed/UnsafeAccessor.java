/*
 * Reads, writes and clears reference fields of a target, each located by a long offset.
 */
package unnamed;

public interface UnsafeAccessor {
    void clearReference(long offset, Object target);

    Accessor.Reference getReference(long offset, Object target);

    void putReference(long offset, Object target, Object value);
}
