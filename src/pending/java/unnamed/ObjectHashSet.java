/*
 * Holds a kind tag plus mask, size, threshold and an untyped table, which the methods read in
 * different ways. add and remaining treat table as an open-addressing Object[] set. getShortAt
 * treats it as a ByteBuffer, with size as a base offset and threshold as a bound. add grows the
 * array by doubling once size reaches threshold.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ObjectHashSet {
    public final int kind;
    public int mask;
    public int size;
    public int threshold;
    public Object table;

    public ObjectHashSet(int i) {
        this.kind = i;
    }

    /**
     * The no-arg form fixes kind at 2 and creates the shared Registry.instance on first use.
     */
    public ObjectHashSet() {
        this.kind = 2;
        if (Registry.instance == null) {
            Registry.instance = new Registry();
        }
    }

    /**
     * Returns the short at byte offset size + i, or 0 for any i at or above threshold.
     */
    public int getShortAt(int i) {
        if (i < this.threshold) {
            return ((ByteBuffer) this.table).getShort(this.size + i);
        }
        return 0;
    }

    /**
     * Requires table to be an Object[] whose length is a power of two, with mask equal to length
     * minus one and threshold below length, so probing always reaches an empty slot. An element
     * already present, by equals, leaves the set unchanged.
     */
    public void add(Element element) {
        Object[] objArr = (Object[]) this.table;
        int i2 = this.mask;
        // Multiplying by a fixed odd constant and folding the high half into the low bits spreads
        // hash codes before the mask keeps only the index bits.
        int iHashCode2 = element.hashCode() * (-1640531527);
        int i5 = (iHashCode2 ^ (iHashCode2 >>> 16)) & i2;
        // linear probing; an empty slot ends the search and takes the element
        probe:
        if (objArr[i5] != null) {
            if (objArr[i5].equals(element)) {
                return;
            }
            do {
                i5 = (i5 + 1) & i2;
                if (objArr[i5] == null) {
                    break probe;
                }
            } while (!objArr[i5].equals(element));
            return;
        }
        objArr[i5] = element;
        int i6 = this.size + 1;
        this.size = i6;
        // Growth doubles the array and reinserts every element. Example: with length 16, mask 15
        // and threshold 12, the 12th insert builds a 32-slot array with mask 31 and threshold 24.
        if (i6 >= this.threshold) {
            Object[] objArr2 = (Object[]) this.table;
            int length = objArr2.length << 1;
            int i7 = length - 1;
            Object[] objArr3 = new Object[length];
            int length2 = objArr2.length;
            int i8 = i6;
            // Runs exactly size times; each pass scans down from the previous position to the next
            // non-null slot, so every stored element is moved without reading past index 0.
            while (true) {
                int i9 = i8 - 1;
                if (i8 == 0) {
                    break;
                }
                do {
                    length2--;
                } while (objArr2[length2] == null);
                Object obj = objArr2[length2];
                int hash = obj.hashCode() * (-1640531527);
                int iHashCode3 = (hash ^ (hash >>> 16)) & i7;
                if (objArr3[iHashCode3] != null) {
                    do {
                        iHashCode3 = (iHashCode3 + 1) & i7;
                    } while (objArr3[iHashCode3] != null);
                }
                objArr3[iHashCode3] = objArr2[length2];
                i8 = i9;
            }
            this.mask = i7;
            this.threshold = (int) (length * 0.75f);
            this.table = objArr3;
        }
    }

    /**
     * Number of additions left before the next growth.
     */
    public int remaining() {
        return this.threshold - this.size;
    }

    @Override
    public String toString() {
        // Kind 0 prints as an empty string; all other kinds use Object's default form.
        switch (this.kind) {
            case 0:
                return "";
            default:
                return super.toString();
        }
    }
}
