/*
 * Caches the serialized size of a message. getSerializedSize reads the memoized value and, when it
 * is unset, computes it through the given schema and stores it. The base getter and setter throw
 * UnsupportedOperationException, so getSerializedSize works only in subclasses that override both.
 */
package unnamed;

public abstract class AbstractMessage<MessageType extends AbstractMessage<MessageType, BuilderType>, BuilderType extends AbstractMessage.Builder<MessageType, BuilderType>> implements SerializableMessage {
    protected int memoizedHashCode = 0;

    public static abstract class Builder<MessageType extends AbstractMessage<MessageType, BuilderType>, BuilderType extends AbstractMessage.Builder<MessageType, BuilderType>> implements MessageBase, Cloneable {
    }

    public int getMemoizedSerializedSize() {
        throw new UnsupportedOperationException();
    }

    public int getSerializedSize(SerializationSchema schema) {
        int size = getMemoizedSerializedSize();
        // -1 means the size has not been computed yet. The first call computes and stores it, and
        // later calls return the stored value.
        if (size == -1) {
            size = schema.computeSize(this);
            setMemoizedSerializedSize(size);
        }
        return size;
    }

    public void setMemoizedSerializedSize(int size) {
        throw new UnsupportedOperationException();
    }
}
