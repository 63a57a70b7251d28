/*
 * Contract for a list whose modifying operations (insert, append, remove, replace) each hand back
 * a PersistentList as their result instead of returning nothing. It also offers a builder and a
 * copy taking a ListConfig.
 */
package unnamed;

import java.util.Collection;

public interface PersistentList<E> extends ReadOnlyList<E>, Collection, MappedMarker {
    PersistentList<E> insertAt(int i, E obj);

    PersistentList<E> append(E obj);

    PersistentList<E> appendAll(Collection<? extends E> collection);

    PersistentList copyWithConfig(ListConfig config);

    PersistentListBuilder builder();

    PersistentList<E> without(E e);

    PersistentList<E> withoutAll(Collection<? extends E> collection);

    PersistentList<E> removeAt(int i);

    PersistentList<E> replaceAt(int i, E obj);
}
