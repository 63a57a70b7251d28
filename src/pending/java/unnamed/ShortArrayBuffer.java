/*
 * A growable buffer of shorts whose build returns a copy cut down to size.
 */
package unnamed;

import java.util.Arrays;

public final class ShortArrayBuffer extends PrimitiveArrayBuffer<short[]> {
    public short[] backingArray;
    public int size;

    @Override
    public final Object build() {
        return Arrays.copyOf(this.backingArray, this.size);
    }

    @Override
    public final void ensureCapacity(int i) {
        // Grows only when the array is shorter than requested, to the larger of the request and
        // twice the current length: length 8 with a request of 10 gives 16, and length 0 gives
        // exactly the request.
        short[] sArr = this.backingArray;
        if (sArr.length < i) {
            int length = sArr.length * 2;
            if (i < length) {
                i = length;
            }
            this.backingArray = Arrays.copyOf(sArr, i);
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
