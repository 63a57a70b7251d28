package unnamed;

public final class VectorSink implements Function1 {

    /**
     * These three shared instances choose their behaviour by kind.
     */
    public static final VectorSink FIRST = new VectorSink(0);
    public static final VectorSink SECOND = new VectorSink(1);
    public static final VectorSink NOOP = new VectorSink(2);

    public final int kind;

    public VectorSink(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            // Kinds 0 and 1 only cast the argument and read its values. A non-VectorHolder throws
            // ClassCastException.
            case 0: {
                // Reads the values of the holder; nothing else is done
                float[] data = ((VectorHolder) o).values;
                return Unit.INSTANCE;
            }

            case 1: {
                // Reads the values of the holder; nothing else is done
                float[] data = ((VectorHolder) o).values;
                return Unit.INSTANCE;
            }

            // Kind 2 and any other value require a Number, throw on null, and return null rather
            // than Unit.
            default: {
                // NOOP branch - returns null regardless of input
                ((Number) o).intValue(); // Unboxing of the unused input
                return null;
            }
        }
    }
}
