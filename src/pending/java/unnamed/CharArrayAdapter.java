/*
 * Serialization adapter for char[] built on PrimitiveArrayAdapter. Decoding appends chars one at a
 * time into a CharArrayBuilder. Encoding writes the first n chars of an array, each tagged with
 * its element index under the shared descriptor. INSTANCE uses CharCodec.INSTANCE as the element
 * serializer.
 */
package unnamed;

public final class CharArrayAdapter extends PrimitiveArrayAdapter
{
    public static final CharArrayAdapter INSTANCE;

    public CharArrayAdapter(final ValueSerializer elementSerializer) {
    super(elementSerializer);
    }

    @Override
    public final int collectionSize(final Object o) {
        final char[] array = (char[])o;
        return array.length;
    }

    @Override
    public final void readElement(final StructureDecoder decoder, final int n, final Object o) {
        final CharArrayBuilder builder = (CharArrayBuilder)o;
        final char value = decoder.decodeChar(this.descriptor, n);
        // ensureRoom runs before the write at position, which is then post-incremented. n is the
        // element index handed to the decoder, not the buffer slot.
        PrimitiveBuilders.ensureRoom(builder);
        builder.buffer[builder.position++] = value;
    }

    @Override
    public final Object toBuilder(final Object o) {
        final char[] array = (char[])o;
        final CharArrayBuilder builder = new CharArrayBuilder();
        builder.buffer = array;
        // The builder takes the given array itself as its buffer, with position at its end, so
        // decoded chars are appended after the existing ones. ensureCapacity(10) then runs on that
        // buffer.
        builder.position = array.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new char[0];
    }

    @Override
    public final void writeContent(final StructureEncoder encoder, final Object o, final int n) {
        final char[] array = (char[])o;
        for (int i = 0; i < n; ++i) {
            encoder.encodeChar(this.descriptor, i, array[i]);
        }
    }

    static {
        INSTANCE = new CharArrayAdapter(CharCodec.INSTANCE);
    }
}
