/*
 * Comparator whose order is chosen by variant. Variants 0 and 1 sort KeyedItems by the position a
 * KeyIndexMap gives their keys, and variants 2 and 3 use the same positions reversed. Any other
 * variant maps both objects through a CallbackDispatcher2 and compares the results as Comparables.
 */
package unnamed;

import java.util.Comparator;

public final class IndexedComparator implements Comparator {
    public final int variant;
    public final Object target;

    public IndexedComparator(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (variant) {
            case 0: {
                KeyedItem item = (KeyedItem) o1;
                KeyIndexMap indexMap = (KeyIndexMap) this.target;
                final int a = indexMap.getIndex(item.getKey());
                final int a2 = indexMap.getIndex(((KeyedItem) o2).getKey());
                // Integer.compareTo yields -1, 0 or 1 rather than a difference, so large indices
                // cannot overflow. For example, indices 3 and 7 give a negative result here and a
                // positive one in cases 2 and 3.
                return ((Integer) a).compareTo(a2);
            }
            case 1: {
                KeyedItem item = (KeyedItem) o1;
                KeyIndexMap indexMap = (KeyIndexMap) this.target;
                final int a3 = indexMap.getIndex(item.getKey());
                final int a4 = indexMap.getIndex(((KeyedItem) o2).getKey());
                return ((Integer) a3).compareTo(a4);
            }
            // Cases 2 and 3 order in reverse.
            case 2: {
                KeyedItem item = (KeyedItem) o2;
                KeyIndexMap indexMap = (KeyIndexMap) this.target;
                final int a5 = indexMap.getIndex(item.getKey());
                final int a6 = indexMap.getIndex(((KeyedItem) o1).getKey());
                return ((Integer) a5).compareTo(a6);
            }
            case 3: {
                KeyedItem item = (KeyedItem) o2;
                KeyIndexMap indexMap = (KeyIndexMap) this.target;
                final int a7 = indexMap.getIndex(item.getKey());
                final int a8 = indexMap.getIndex(((KeyedItem) o1).getKey());
                return ((Integer) a7).compareTo(a8);
            }
            default: {
                CallbackDispatcher2 e = (CallbackDispatcher2) this.target;
                // Both invoke results must be mutually comparable; a null first result or
                // mismatched types fail at compareTo.
                return ((Comparable) e.invoke(o1)).compareTo((Comparable) e.invoke(o2));
            }
        }
    }
}
