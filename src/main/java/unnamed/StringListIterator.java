/*
 * Read-only list iterator over the String list iterator in the public delegate field, which must
 * be set before any call. Moving in either direction and the index queries pass straight through
 * to the delegate. The add, set and remove methods always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator
{
    public ListIterator<String> delegate;
    
    @Override
    public final void add(final Object o) {
        // The cast runs before the throw, so a non-String argument fails with ClassCastException
        // instead of UnsupportedOperationException.
        final String s = (String)o;
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }
    
    @Override
    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }
    
    @Override
    public final Object next() {
        return (String)this.delegate.next();
    }
    
    @Override
    public final int nextIndex() {
        return this.delegate.nextIndex();
    }
    
    @Override
    public final Object previous() {
        return (String)this.delegate.previous();
    }
    
    @Override
    public final int previousIndex() {
        return this.delegate.previousIndex();
    }
    
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final void set(final Object o) {
        // As in add, a non-String argument fails on the cast first.
        final String s = (String)o;
        throw new UnsupportedOperationException();
    }
}
