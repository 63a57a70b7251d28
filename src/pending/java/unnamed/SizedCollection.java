/*
 * Builds a collection base whose size() always reports the value that subclasses give from
 * count().
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class SizedCollection<E> extends AbstractCollection<E> implements Collection<E>, CollectionMarker {

    public abstract int count();

    /**
     * Final, so subclasses change the reported size only through count().
     */
    @Override
    public final int size() {
        return this.count();
    }
}
