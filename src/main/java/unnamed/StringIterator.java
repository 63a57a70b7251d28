/*
 * Read-only iterator that forwards hasNext and next to the String iterator in the public delegate
 * field, which must be set before first use.
 */
package unnamed;

import java.util.Iterator;

public final class StringIterator implements Iterator
{
    public Iterator<String> delegate;
    
    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }
    
    @Override
    public final Object next() {
        return (String)this.delegate.next();
    }
    
    /**
     * Removal is refused because this iterator only exposes elements.
     */
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
