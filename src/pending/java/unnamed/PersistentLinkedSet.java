/*
 * An insertion-ordered persistent set. The index maps each element to a Pair2 of its previous and
 * next neighbours, and Sentinel.INSTANCE marks "no neighbour". first and last are the head and
 * tail of that chain. Every update returns a new set and leaves the receiver unchanged. Bulk
 * operations go through PersistentLinkedSetBuilder.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class PersistentLinkedSet<E> extends AbstractSet<E> implements PersistentSet<E> {
    /**
     * In the empty set, head and tail are both the sentinel.
     */
    public static final PersistentLinkedSet EMPTY = new PersistentLinkedSet(Sentinel.INSTANCE, Sentinel.INSTANCE, PersistentHashMap.EMPTY);
    public final PersistentHashMap<E, Pair2> index;
    public final Object last;
    public final Object first;

    public PersistentLinkedSet(Object first, Object last, PersistentHashMap<E, Pair2> index) {
        this.first = first;
        this.last = last;
        this.index = index;
    }

    @Override
    public int getSize() {
        return this.index.size;
    }

    @Override
    public boolean contains(Object obj) {
        return this.index.containsKey(obj);
    }

    @Override
    public Iterator<E> iterator() {
        return new PersistentLinkedSetIterator<>(this.first, this.index);
    }

    @Override
    public PersistentLinkedSet<E> addElement(E e) {
        // Adding an existing element returns the same instance, so the element keeps its original
        // position.
        if (this.index.containsKey(e)) {
            return this;
        }
        if (isEmpty()) {
            // A lone element is both head and tail.
            return new PersistentLinkedSet<E>(e, e, this.index.put(e, new Pair2()));
        }
        Pair2 last = (Pair2) this.index.get(this.last);
        // Two puts are needed. The old tail's links are rewritten so its next is e, keeping its
        // previous, and e is added pointing back to the old tail. Example: [a, b] plus c makes b's
        // links (a, c), gives c a back link to b, and moves last to c.
        return new PersistentLinkedSet<E>(this.first, e, this.index.put((E) this.last, new Pair2(last.first, e)).put(e, new Pair2(this.last)));
    }

    @Override
    public PersistentLinkedSet<E> removeElement(E e) {
        PersistentHashMap map = this.index;
        Object value = map.get(e);
        if (value == null) {
            return this;
        } else {
            Pair2 pair2 = (Pair2) value;
            Object previous = pair2.first;
            Object next = pair2.second;

            // The entry is removed straight from the trie, hashing null as 0. A new map is built
            // only when the root changed, and a null root means the set became empty.
            TrieNode root = map.root.removeEntry(e != null ? e.hashCode() : 0, 0, e);
            if (map.root != root) {
                if (root == null) {
                    map = PersistentHashMap.EMPTY;
                } else {
                    map = new PersistentHashMap<E, Pair2>(root, map.size - 1);
                }
            }

            PersistentHashMap updatedMap = map;
            // The neighbours are spliced together. Example: removing b from [a, b, c] sets a's
            // next to c and c's previous to a.
            if (previous != Sentinel.INSTANCE) {
                Pair2 previousLinks = (Pair2) updatedMap.get(previous);
                updatedMap = updatedMap.put(previous, new Pair2(previousLinks.first, next));
            }
            if (next != Sentinel.INSTANCE) {
                Pair2 nextLinks = (Pair2) updatedMap.get(next);
                updatedMap = updatedMap.put(next, new Pair2(previous, nextLinks.second));
            }
            // If the removed element was the head, first moves to next. If it was the tail, last
            // moves to previous. Removing the only element leaves both as the sentinel.
            return new PersistentLinkedSet<E>(previous != Sentinel.INSTANCE ? this.first : next, next != Sentinel.INSTANCE ? this.last : previous, updatedMap);
        }
    }

    @Override
    public PersistentSet<E> addAllElements(Collection<? extends E> collection) {
        // The builder applies the whole collection and then produces one new set.
        PersistentLinkedSetBuilder builder = new PersistentLinkedSetBuilder<>(this);
        builder.addAll(collection);
        return builder.build();
    }

    @Override
    public PersistentSet<E> removeAllElements(Collection<? extends E> collection) {
        PersistentLinkedSetBuilder builder = new PersistentLinkedSetBuilder<>(this);
        builder.removeAll(collection);
        return builder.build();
    }

    @Override
    public PersistentLinkedSetBuilder builder() {
        return new PersistentLinkedSetBuilder(this);
    }
}
