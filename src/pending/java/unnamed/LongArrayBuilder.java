/*
 * Growable buffer of long values with a separate used count; a() copies exactly the first size
 * values into a new we5.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayBuilder extends es3 {
    public long[] values;
    public int size;

    @Override
    public final Object a() {
        long[] copy = Arrays.copyOf(this.values, this.size);
        return new we5(copy);
    }

    @Override
    public final void b(int requestedCapacity) {
        long[] vals = this.values;
        // Grows only when the array is too small, to the larger of double the length and the
        // request: length 4 with request 5 gives 8, and request 20 gives 20. The size is left
        // unchanged.
        if (vals.length < requestedCapacity) {
            int doubled = vals.length * 2;
            this.values = Arrays.copyOf(vals, requestedCapacity < doubled ? doubled : requestedCapacity);
        }
    }

    @Override
    public final int d() {
        return this.size;
    }
}
