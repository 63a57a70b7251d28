/*
 * Mutable serializable box around one long; toString prints that number.
 */
package unnamed;

import java.io.Serializable;

public final class LongValue implements Serializable {
    public long element;

    @Override
    public String toString() {
        return String.valueOf(this.element);
    }
}
