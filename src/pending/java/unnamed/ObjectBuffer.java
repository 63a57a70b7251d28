/*
 * Plain mutable holder of an element array, its used size and a callback.
 */
package unnamed;

public final class ObjectBuffer {
    public Object[] elements;
    public int size;
    public BufferCallback callback;
}
