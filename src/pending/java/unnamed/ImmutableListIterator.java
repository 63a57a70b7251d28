/*
 * Bidirectional iterator over an ImmutableList, starting at a chosen index. The cursor sits
 * between elements: next returns the element at the cursor and then advances it, while previous
 * steps back first and then returns. The size is fixed at construction, so the bounds checks use
 * that snapshot.
 */
package unnamed;

public final class ImmutableListIterator<E> extends ReadOnlyListIterator<Object> {
    public int cursor;
    public final ImmutableList<E> list;
    public final int size;

    public ImmutableListIterator(ImmutableList<E> immutableList, int index) {
        int listSize = immutableList.size();
        // Valid start positions run from 0 to the size inclusive. For a list of 3, index 3 is
        // accepted, and then hasNext is false while previous returns element 2.
        if (index < 0 || index > listSize) {
            ArrayUtils.throwIndexOutOfBounds(ComposeHelpers.badIndexMessage(index, "index", listSize));
            throw null;
        }
        this.size = listSize;
        this.cursor = index;
        this.list = immutableList;
    }

    public final E get(int index) {
        return this.list.get(index);
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            return this.get(this.cursor++);
        } else {
            HashCombiner.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (this.hasPrevious()) {
            return this.get(--this.cursor);
        } else {
            HashCombiner.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public final int previousIndex() {
        // At cursor 0 this gives -1, the list-iterator value for having no previous element.
        return this.cursor - 1;
    }
}
