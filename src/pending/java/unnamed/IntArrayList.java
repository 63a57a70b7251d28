/*
 * A growable list of primitive ints kept in the values array inherited from IntListBase, with size
 * counting the used prefix. push grows the array through ensureCapacity before writing, and
 * removeAt and set report an out-of-range index and return without touching the array.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayList extends IntListBase {
    public IntArrayList() {
        this(16);
    }

    public IntArrayList(int i) {
        this.values = i == 0 ? IntArrays.EMPTY : new int[i];
    }

    public final void push(int value) {
        ensureCapacity(this.size + 1);
        int[] values = this.values;
        int size = this.size;
        values[size] = value;
        this.size = size + 1;
    }

    public final void ensureCapacity(int minCapacity) {
        int[] values = this.values;
        if (values.length < minCapacity) {
            // Grows to half again the current length or to the requested size, whichever is
            // larger: length 16 with minCapacity 17 gives 24, and the empty array with minCapacity
            // 1 gives 1.
            this.values = Arrays.copyOf(values, Math.max(minCapacity, (values.length * 3) / 2));
        }
    }

    public final void removeAt(int index) {
        if (index < 0 || index >= this.size) {
            HashUtil.reportIndexOutOfBounds("Index must be between 0 and size");
            return;
        }
        int[] values = this.values;
        int removed = values[index];
        int size = this.size;
        // The tail is moved down over index only when a later element exists; the old last slot
        // keeps its value and is dropped just by decrementing size.
        if (index != size - 1) {
            ArrayUtils.copyInto(index, index + 1, size, values, values);
        }
        this.size--;
    }

    public final void set(int index, int value) {
        if (index < 0 || index >= this.size) {
            HashUtil.reportIndexOutOfBounds("Index must be between 0 and size");
            return;
        }
        int[] values = this.values;
        int old = values[index];
        values[index] = value;
    }
}
