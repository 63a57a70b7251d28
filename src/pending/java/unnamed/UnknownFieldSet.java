/*
 * Keeps protocol-buffer fields a parser did not recognise, as parallel tag and value arrays, so
 * they can be compared, sized and written back out. Each tag packs the field number and wire type
 * as field << 3 | type. The value type follows the wire type: Long for varint and fixed64,
 * ByteBlock for length-delimited, Integer for fixed32, and a nested set for groups. parseField and
 * addField append only while the set is mutable. getSerializedSize caches its result, and writeTo
 * emits fields in insertion order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSet {
    /**
     * EMPTY is immutable, so parseField or addField on it goes to
     * Errors.throwUnsupportedOperation. The no-argument constructor instead starts mutable with
     * room for 8 fields.
     */
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);
    public int count;
    public int[] tags;
    public Object[] values;
    public boolean mutable;
    /**
     * -1 marks the size as not yet computed.
     */
    public int serializedSize = -1;

    public UnknownFieldSet() {
        this(0, new int[8], new Object[8], true);
    }

    public UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    /**
     * The result holds ours' fields followed by theirs', in order, in new arrays. It is mutable
     * even if neither input is; for example, 2 + 3 fields give a set of 5.
     */
    public static UnknownFieldSet concat(UnknownFieldSet ours, UnknownFieldSet theirs) {
        int count = ours.count + theirs.count;
        int[] tags = Arrays.copyOf(ours.tags, count);
        System.arraycopy(theirs.tags, 0, tags, ours.count, theirs.count);
        Object[] values = Arrays.copyOf(ours.values, count);
        System.arraycopy(theirs.values, 0, values, ours.count, theirs.count);
        return new UnknownFieldSet(count, tags, values, true);
    }

    public final void ensureMutable() {
        if (this.mutable) {
            return;
        }
        Errors.throwUnsupportedOperation();
    }

    /**
     * Growth goes to the largest of the requested length, one and a half times the count, and 8.
     * For example, count 8 in full arrays asking for 9 grows both arrays to 12.
     */
    public final void ensureCapacity(int length) {
        if (length > this.tags.length) {
            int cap = this.count;
            int fluidLen = (cap / 2) + cap;
            if (fluidLen >= length) {
                length = fluidLen;
            }
            if (length < 8) {
                length = 8;
            }
            this.tags = Arrays.copyOf(this.tags, length);
            this.values = Arrays.copyOf(this.values, length);
        }
    }

    public final int getSerializedSize() {
        int size = this.serializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        for (int i = 0; i < this.count; i++) {
            int tag = this.tags[i];
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType == 0) {
                long longValue = ((Long) this.values[i]).longValue();
                // A varint takes a variable number of bytes, so each Long's size is computed.
                // Fixed64 and fixed32 add a constant 8 or 4 bytes after the tag.
                size2 += CodedOutput.computeTagSize(fieldNumber) + CodedOutput.computeVarintSize(longValue);
            } else if (wireType == 1) {
                ((Long) this.values[i]).getClass();
                size2 += CodedOutput.computeTagSize(fieldNumber) + 8;
            } else if (wireType == 2) {
                size2 += CodedOutput.computeBytesSize(fieldNumber, (ByteBlock) this.values[i]);
            } else if (wireType != 3) {
                if (wireType == 5) {
                    ((Integer) this.values[i]).getClass();
                    size2 += CodedOutput.computeTagSize(fieldNumber) + 4;
                } else {
                    throw new IllegalStateException(ProtoParseException.invalidWireType());
                }
            } else {
                // A group is framed by a start tag and an end tag of the same field number, hence
                // the tag size counted twice plus the nested set's own size.
                size2 += CodedOutput.computeTagSize(fieldNumber) * 2 + ((UnknownFieldSet) this.values[i]).getSerializedSize();
            }
        }
        this.serializedSize = size2;
        return size2;
    }

    public final boolean parseField(int tag, CodedInput input) throws IOException {
        int i;
        ensureMutable();
        int fieldNumber = tag >>> 3;
        int wireType = tag & 7;
        // Returns false only for an end-group tag, which tells the enclosing group loop to stop;
        // every stored field returns true.
        if (wireType == 0) {
            addField(tag, Long.valueOf(input.readInt64()));
            return true;
        }
        if (wireType != 1) {
            if (wireType == 2) {
                addField(tag, input.readBytes());
                return true;
            }
            if (wireType != 3) {
                if (wireType != 4) {
                    if (wireType != 5) {
                        throw ProtoParseException.invalidWireType();
                    }
                    addField(tag, Integer.valueOf(input.readFixed32()));
                    return true;
                }
                if (input.recursionDepth == 0) {
                    input.checkLastTagWas(0);
                }
                return false;
            }
            // Nested groups raise recursionDepth around the inner loop, so checkRecursionLimit
            // sees how deep parsing has gone.
            input.checkRecursionLimit();
            input.recursionDepth++;
            UnknownFieldSet subGroup = new UnknownFieldSet();
            // Reads inner fields until tag 0 or an end-group tag. For field 5, the start tag is 43
            // and the expected end tag is 44.
            while (true) {
                i = input.readTag();
                if (i == 0) {
                    break;
                }
                if (!subGroup.parseField(i, input)) {
                    break;
                }
            }
            input.recursionDepth--;
            // The last tag read is checked against this field's end-group tag, 4 | fieldNumber <<
            // 3.
            input.checkLastTagWas(4 | (fieldNumber << 3));
            addField(tag, subGroup);
            return true;
        }
        addField(tag, Long.valueOf(input.readFixed64()));
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet that = (UnknownFieldSet) obj;
        int n = this.count;
        // Equality is order-sensitive: the same fields stored in a different order compare
        // unequal.
        if (n == that.count) {
            int[] thisTags = this.tags;
            int[] thatTags = that.tags;
            for (int i = 0; i < n; i++) {
                if (thisTags[i] != thatTags[i]) {
                    return false;
                }
            }
            Object[] thisValues = this.values;
            Object[] thatValues = that.values;
            int n5 = this.count;
            for (int i2 = 0; i2 < n5; i2++) {
                if (!thisValues[i2].equals(thatValues[i2])) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public final void addField(int tag, Object value) {
        ensureMutable();
        // Room for one more slot is ensured before writing at index count.
        ensureCapacity(this.count + 1);
        int[] iArr = this.tags;
        int i = this.count;
        iArr[i] = tag;
        this.values[i] = value;
        this.count = i + 1;
    }

    public final void writeTo(CodedOutputWriter output) throws IOException {
        CodedOutput out = output.output;
        if (this.count == 0) {
            return;
        }
        for (int i = 0; i < this.count; i++) {
            int tag = this.tags[i];
            Object obj = this.values[i];
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType == 0) {
                out.writeUInt64(fieldNumber, (Long) obj);
            } else if (wireType == 1) {
                out.writeFixed64(fieldNumber, (Long) obj);
            } else if (wireType == 2) {
                out.writeBytes(fieldNumber, (ByteBlock) obj);
            } else if (wireType == 3) {
                // A group is written as its start tag, then the nested fields, then the end tag of
                // the same field number.
                out.writeTag(fieldNumber, 3);
                ((UnknownFieldSet) obj).writeTo(output);
                out.writeTag(fieldNumber, 4);
            } else if (wireType == 5) {
                out.writeFixed32(fieldNumber, (Integer) obj);
            } else {
                Errors.sneakyThrow(ProtoParseException.invalidWireType());
                return;
            }
        }
    }

    @Override
    public final int hashCode() {
        int n = this.count;
        // Mixes the count, the tags and the values in order, matching what equals compares.
        int result = (527 + n) * 31;
        int[] hashCodes = this.tags;
        int result2 = 17;
        int hashCode = 17;
        for (int i = 0; i < n; i++) {
            hashCode = (hashCode * 31) + hashCodes[i];
        }
        int result3 = (result + hashCode) * 31;
        Object[] objArr = this.values;
        int n5 = this.count;
        for (int i2 = 0; i2 < n5; i2++) {
            result2 = (result2 * 31) + objArr[i2].hashCode();
        }
        return result3 + result2;
    }
}
