/*
 * Read-only List view over a LazyStringArrayList. Reads, size and iteration are forwarded to the
 * delegate, and the returned iterators wrap the delegate's own iterators so that their mutating
 * calls throw. addByteString and the mutators inherited from AbstractList throw
 * UnsupportedOperationException. Changes made to the delegate show through this view.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class StringListWrapper extends AbstractList implements LazyStringList, RandomAccess
{
    public final LazyStringArrayList delegate;
    
    public StringListWrapper(final LazyStringArrayList delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public final void addByteString(final ByteString byteString) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final LazyStringList asLazyList() {
        // Returns this same wrapper instance.
        return this;
    }
    
    @Override
    public final Object get(final int n) {
        // Goes through the delegate's get, whereas getRawElement reads the delegate's backing list
        // directly and bypasses that method.
        return (String)this.delegate.get(n);
    }
    
    @Override
    public final List<?> getUnderlyingList() {
        // Callers get an unmodifiable view of the backing list.
        return Collections.unmodifiableList(this.delegate.list);
    }
    
    @Override
    public final Object getRawElement(final int n) {
        return this.delegate.list.get(n);
    }
    
    @Override
    public final Iterator<String> iterator() {
        // The StringIterator wrapper makes remove throw.
        final StringIterator stringIterator = new StringIterator();
        stringIterator.delegate = this.delegate.iterator();
        return stringIterator;
    }
    
    @Override
    public final ListIterator<String> listIterator(final int n) {
        final StringListIterator stringListIterator = new StringListIterator();
        // AbstractList's listIterator() calls this with 0, so both entry points share this
        // wrapper.
        stringListIterator.delegate = this.delegate.listIterator(n);
        return stringListIterator;
    }
    
    @Override
    public final int size() {
        return this.delegate.size();
    }
}
