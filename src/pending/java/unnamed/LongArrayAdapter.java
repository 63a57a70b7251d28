/*
 * Serialization adapter for long arrays, shared through INSTANCE, which is built on
 * LongArraySerializer. Decoding fills a growable LongArrayBuilder, adding one decoded element per
 * readElement call. Encoding writes the first n values as long elements.
 */
package unnamed;

public final class LongArrayAdapter extends PrimitiveArrayAdapter
{
    public static final LongArrayAdapter INSTANCE;
    
    static {
        INSTANCE = new LongArrayAdapter(LongArraySerializer.INSTANCE);
    }
    
    public LongArrayAdapter(final KSerializer kSerializer) {
        super(kSerializer);
    }
    
    @Override
    public final int sizeOf(final Object o) {
        return ((LongArrayValue)o).values.length;
    }
    
    @Override
    public final void readElement(final CompositeDecoder compositeDecoder, final int n, final Object o) {
        final LongArrayBuilder longArrayBuilder = (LongArrayBuilder)o;
        longArrayBuilder.getClass();
        // Capacity is ensured before the write, and size is post-incremented, so values are stored
        // in the order they are read.
        final long value = compositeDecoder.decodeElement(super.descriptor, n).longValue();
        ArrayBuilders.ensureCapacity(longArrayBuilder);
        longArrayBuilder.values[longArrayBuilder.size++] = value;
    }
    
    @Override
    public final Object toBuilder(final Object o) {
        final long[] values = ((LongArrayValue)o).values;
        final LongArrayBuilder longArrayBuilder = new LongArrayBuilder();
        // Size starts at the array's length, so later readElement calls append after the existing
        // values.
        longArrayBuilder.values = values;
        longArrayBuilder.size = values.length;
        longArrayBuilder.ensureCapacity(10);
        return longArrayBuilder;
    }
    
    @Override
    public final Object emptyValue() {
        // An empty value has a zero-length array, so sizeOf reports 0.
        final long[] array = new long[0];
        return new LongArrayValue(array);
    }
    
    @Override
    public final void writeContent(final CompositeEncoder compositeEncoder, final Object o, final int n) {
        final long[] values = ((LongArrayValue)o).values;
        compositeEncoder.getClass();
        // Indices 0 to n - 1 are written. An n larger than the array throws
        // ArrayIndexOutOfBoundsException, and 0 writes nothing.
        for (int i = 0; i < n; ++i) {
            compositeEncoder.encodeElement(super.descriptor, i).encodeLong(values[i]);
        }
    }
}
