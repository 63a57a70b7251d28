/*
 * Provides one shared pool of 2048-char arrays, and the kind of pool is chosen once, at class
 * load, from a system property.
 */
package unnamed;

public final class CharArrayPools {

    public static final Pool<char[]> CHAR_ARRAY_POOL;

    static {
        boolean disablePooling;
        // Only the text "true", in any letter case, disables pooling; a missing property or any
        // other value keeps the bounded pool.
        String property = System.getProperty("ktor.internal.cio.disable.chararray.pooling");
        if (property != null) {
            disablePooling = Boolean.parseBoolean(property);
        } else {
            disablePooling = false;
        }
        // With pooling off, every borrow allocates a fresh array; otherwise a BoundedPool built
        // with 4096 supplies arrays made by its create method.
        CHAR_ARRAY_POOL = disablePooling ? new Factory<char[]>() {
            @Override
            public final Object borrow() {
                return new char[2048];
            }
        } : new BoundedPool<char[]>(4096) {
            @Override
            public final Object create() {
                return new char[2048];
            }
        };
    }
}
