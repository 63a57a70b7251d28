/*
 * Wraps a sequence so it can be iterated only once: iterator atomically takes the stored sequence
 * and clears the reference.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleUseSequence<T> implements jk4<T> {
    public final AtomicReference<jk4<T>> source;

    public SingleUseSequence(jk4<? extends T> sequence) {
        this.source = new AtomicReference<>((jk4<T>) sequence);
    }

    @Override
    public final Iterator<T> iterator() {
        // getAndSet makes exactly one call see the sequence, even under concurrent calls; every
        // later call finds null and goes to CoroutineStateErrors.l.
        jk4<T> current = this.source.getAndSet(null);
        if (current != null) {
            return current.iterator();
        }
        CoroutineStateErrors.l("This sequence can be consumed only once.");
        return null;
    }
}
