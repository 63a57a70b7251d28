/*
 * Holds a required buffer pool and an adjustable maximum size that starts at 262144, which is 256
 * times 1024.
 */
package unnamed;

public final class MemoryBudget {

    public final BufferPool bufferPool;
    public long maxSize;

    public MemoryBudget(BufferPool bufferPool) {
        if (bufferPool == null) {
            throw new NullPointerException("bufferPool == null");
        }
        this.bufferPool = bufferPool;
        this.maxSize = 262144;
    }
}
