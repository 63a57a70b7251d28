/*
 * Iterates an al3 map through a stack of per-level iterators and supports remove. next records the
 * key it is about to return. remove deletes that key through pd5.b(map) and, while iteration can
 * continue, rebuilds the iterator path from the map's root node down to the current key. The
 * recorded map.q value is checked in next and refreshed after each remove.
 */
package unnamed;

public class MutableHamtIterator<K, V, T> extends zk3<K, V, T>
{
    public K lastKey;
    public boolean canRemove;
    public final al3<K, V> map;
    public int expectedModCount;

    public MutableHamtIterator(al3<K, V> map, hc5<K, V, T>[] iters)
    {
        super(map.o, iters);
        this.map = map;
        expectedModCount = map.q;
    }

    public final void rebuildPath(int hash, gc5<?,?> node, K key, int level)
    {
        hc5<K, V, T>[] iters = this.c;

        // Past the maximum depth the node holds colliding entries side by side
        if (level * 5 > 30)
        {
            hc5<K, V, T> iter = iters[level];
            Object[] buffer = node.d;
            iter.b(buffer, buffer.length, 0);
            while (!w52.a(iter.c[iter.o], key))
            {
                iters[level].o += 2;
            }

            this.n = level;
            return;
        }

        final int mask = node.a;
        final int bit = 1 << rx3.b(hash, level * 5);

        if (node.h(bit))
        {
            int offs = node.f(bit);
            // The length passed is twice the number of bits set in the node's mask. For example, a
            // mask of 0b1011 has 3 set bits, so the length is 6.
            iters[level].b(node.d, Integer.bitCount(mask) * 2, offs);
            this.n = level;
        } else
        {
            int offs = node.t(bit);
            gc5<?,?> child = node.s(offs);

            iters[level].b(node.d, Integer.bitCount(mask) * 2, offs);
            rebuildPath(hash, child, key, level + 1);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T next()
    {
        // A change to map.q since the last sync sends control to kl.n instead of advancing.
        if (map.q != this.expectedModCount)
        {
            kl.n();
        } else
        {
            if (o)
            {
                hc5<K, V, T> i = this.c[n];
                // The key is read before super.next advances, so remove later deletes the entry
                // that was just returned.
                lastKey = (K) i.c[i.o];
                canRemove = true;
                return super.next();
            }

            h35.l();
        }

        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void remove()
    {
        // Throws when next has not been called, or when remove is called twice without a call to
        // next in between.
        if (!canRemove)
        {
            throw new IllegalStateException();
        }

        K key = null;

        if (o)
        {
            if (o)
            {
                hc5<K, V, T> i = this.c[n];
                key = (K) i.c[i.o];
                K lastKey = this.lastKey;
                pd5.b(map).remove(lastKey);

                rebuildPath(key != null ? key.hashCode() : 0, map.o, key, 0);
            } else
            {
                h35.l();
                return;
            }
        } else
        {
            K lastKey = this.lastKey;
            pd5.b(map).remove(lastKey);
        }

        lastKey = null;

        this.canRemove = false;
        // The count is resynced so that this iterator's own removal does not trip the check in the
        // next call to next.
        this.expectedModCount = map.q;
    }
}
