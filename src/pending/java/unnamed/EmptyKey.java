/*
 * Key type with no state. The same object always equals itself, non-EmptyKey objects never match,
 * and every instance hashes like a one-element array holding null, which Arrays.hashCode gives as
 * 31.
 */
package unnamed;

import java.util.Arrays;

public final class EmptyKey implements ClientApi.Key {

    public EmptyKey() {
    }

    @Override
    public final boolean equals(final Object another) {
        if (another == this) {
            return true;
        }

        if (!(another instanceof EmptyKey)) return false;

        // Two distinct instances have no fields to compare, so their equality is decided by
        // CommonObjects.equal on two nulls.
        return CommonObjects.equal(null, null);
    }

    @Override
    public final int hashCode() {

        return Arrays.hashCode(new Object[]{null});
    }

    public static final EmptyKey INSTANCE = new EmptyKey(0);

    public EmptyKey(int unused) {
    }
}
