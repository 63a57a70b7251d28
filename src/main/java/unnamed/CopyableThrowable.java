package unnamed;

/**
 * The self-bounded parameter makes createCopy return the implementing throwable's own type.
 */
public interface CopyableThrowable<T extends Throwable & CopyableThrowable<T>> {
    /**
     * Creates a copy of this throwable.
     */
    public T createCopy();
}
