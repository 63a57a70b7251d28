/*
 * Holds five separate shared BufferPool instances, each constructed with the argument 20.
 */
package unnamed;

public final class BufferPools {
    public static final BufferPool BUFFER_POOL_1 = new BufferPool(20);
    public static final BufferPool BUFFER_POOL_2 = new BufferPool(20);
    public static final BufferPool BUFFER_POOL_3 = new BufferPool(20);
    public static final BufferPool BUFFER_POOL_4 = new BufferPool(20);
    public static final BufferPool BUFFER_POOL_5 = new BufferPool(20);
}
