/*
 * Holds ten int slots and marks each written index with its bit in mask. set ignores indexes
 * outside 0 to 9, and getLimit reads slot 4 only when bit 4 is set, otherwise 65535.
 */
package unnamed;

public final class SparseSlots {

    public int mask;

    public final int[] values = new int[10];

    public final int getLimit() {
        boolean hasLimit = (this.mask & 1 << 4) != 0;
        int limit = 65535;

        if (hasLimit) {
            limit = this.values[4];
        }

        return limit;
    }

    public final void set(int index, int value) {

        if (index >= 0 && index < this.values.length) {

            this.mask = this.mask | 1 << index;
            this.values[index] = value;
        }
    }
}
