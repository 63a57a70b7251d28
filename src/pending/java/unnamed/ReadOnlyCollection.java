/*
 * A read-only Collection view over a fixed array. Every mutator throws
 * UnsupportedOperationException, and queries read the array in place, so size is the array length.
 * exposeArray controls whether toArray may hand out the backing array itself.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class ReadOnlyCollection<T> implements Collection<T>, KotlinCollection {
    public final T[] elements;
    public final boolean exposeArray;

    public ReadOnlyCollection(T[] elements, boolean exposeArray) {
        this.elements = elements;
        this.exposeArray = exposeArray;
    }

    @Override // java.util.Collection
    public boolean add(T element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public boolean addAll(Collection<? extends T> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public boolean contains(Object element) {
        // A linear search, where a negative index means the element is absent.
        return ListUtils.indexOfElement(element, this.elements) >= 0;
    }

    @Override // java.util.Collection
    public boolean containsAll(Collection<?> collection) {
        // An empty argument is contained in any collection, including an empty one.
        if (collection instanceof java.util.Collection) {
            if (((java.util.Collection) collection).isEmpty()) {
                return true;
            }
        }
        // Stops at the first element that is not found, so the cost is one linear search per
        // element of the argument.
        for (Object element : collection) {
            if (ListUtils.indexOfElement(element, this.elements) < 0) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Collection
    public boolean isEmpty() {
        return this.elements.length == 0;
    }

    @Override // java.util.Collection
    public Iterator<T> iterator() {
        // The iterator walks the backing array from index 0.
        return new ArrayIterator(this.elements, 0);
    }

    @Override // java.util.Collection
    public boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public boolean removeAll(Collection<?> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public int size() {
        return this.elements.length;
    }

    @Override // java.util.Collection
    public Object[] toArray() {
        T[] array = this.elements;
        // The backing array is returned only when exposeArray is set and its runtime type is
        // exactly Object[]. A String[] backing array is still copied, so callers can store any
        // object in the result. When the array is shared, writes to it change this collection.
        if (this.exposeArray && array.getClass().equals(Object[].class)) {
            return array;
        }
        Object[] copyOf = Arrays.copyOf(array, array.length, Object[].class);
        return copyOf;
    }

    @Override // java.util.Collection
    public <T> T[] toArray(T[] array) {
        // Typed arrays are produced by SerializationUtils.toArrayOf, using the caller's array.
        return (T[]) SerializationUtils.toArrayOf(this, array);
    }
}
