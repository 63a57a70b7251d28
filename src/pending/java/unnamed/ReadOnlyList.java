/*
 * A read-only list contract whose SubList is a view over a source list shifted by an offset,
 * reading each element from the source.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface ReadOnlyList<E> extends List<E>, Collection<E>, KotlinCollectionMarker {

    final class SubList<E> extends BaseReadOnlyList<E> implements ReadOnlyList<E> {

        public final ReadOnlyList<E> source;
        public final int offset;
        public final int size;

        public SubList(ReadOnlyList<? extends E> source, int fromIndex, int toIndex) {
            this.source = (ReadOnlyList<E>) source;
            this.offset = fromIndex;
            // Bounds are checked against the source size, so the view covers source positions
            // fromIndex up to toIndex excluded.
            SharedUtils.checkRange(fromIndex, toIndex, source.size());
            this.size = toIndex - fromIndex;
        }

        @Override
        public final E get(int index) {
            SharedUtils.checkIndex(index, this.size);
            int position = this.offset + index;
            return this.source.get(position);
        }

        @Override
        public final int getSize() {
            return this.size;
        }

        @Override
        public final List subList(int fromIndex, int toIndex) {
            SharedUtils.checkRange(fromIndex, toIndex, this.size);
            int offset = this.offset;
            // Nested views point at the original source: a view at offset 2 asked for subList(1,
            // 3) covers source positions 3 to 5 excluded.
            return new ReadOnlyList.SubList<>(this.source, fromIndex + offset, offset + toIndex);
        }
    }
}
