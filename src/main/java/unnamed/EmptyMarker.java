/*
 * Marker type whose instances all compare equal to each other; equality depends only on the
 * runtime type.
 */
package unnamed;

import androidx.annotation.Keep;

@Keep
public final class EmptyMarker {
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof EmptyMarker) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
