/*
 * WeakReference that takes any Object and casts it unchecked to T when constructed.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakTarget<T> extends WeakReference<T> {

    @SuppressWarnings("unchecked")
    public WeakTarget(Object obj) {
        super((T) obj);
    }
}
