package unnamed;

/**
 * An iterator containing only a single value.
 *
 * @param value the single [Object] to iterate.
 */
public final class SingleValueIterator extends BaseIterator {

    public boolean consumed;
    public final Object value;

    public SingleValueIterator(Object value) {
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        return !consumed;
    }

    @Override
    public final Object next() {
        // The flag is set before returning, so every later call falls through to the
        // no-such-element path.
        if (!consumed) {
            consumed = true;
            return value;
        }
        HashCombiner.throwNoSuchElement();
        return null;
    }
}
