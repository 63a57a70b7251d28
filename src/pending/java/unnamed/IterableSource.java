/*
 * Gives one iteration interface over several sources, chosen by `kind`: an iterable, an existing
 * iterator returned as it is (and so consumable only once), a registry-backed iterator, lines of a
 * character sequence, or a list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class IterableSource implements Entries {
    public final int kind;
    public final Object value;

    public IterableSource(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    /**
     * Only works for instances built with the no-argument constructor, since it casts `value` to a
     * list.
     */
    public void addPair(String key, Object item) {
        ((ArrayList) this.value).add(new KeyValue(key, item));
    }

    @Override
    public final Iterator iterator() {
        Object obj = this.value;
        int i = this.kind;
        if (i == 0) {
            return ((Iterable) obj).iterator();
        }
        if (i == 1) {
            return (Iterator) obj;
        }
        if (i == 2) {
            return Registry.iteratorOf((BiAction) obj);
        }
        // Kind 4 and any unrecognised kind fall through to iterating `value` as a list.
        if (i != 3) {
            return ((ArrayList) obj).iterator();
        }
        return new LineIterator((CharSequence) obj);
    }

    public IterableSource() {
        this.kind = 4;
        this.value = new ArrayList<>();
    }
}
