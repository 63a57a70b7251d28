/*
 * Base for list iterators that cannot modify their list: add and set always throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public abstract class ImmutableListIterator2<E> extends ImmutableIterator<E> implements ListIterator<E> {
    @Override
    @Deprecated
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }
}
