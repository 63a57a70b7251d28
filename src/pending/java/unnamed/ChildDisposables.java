/*
 * A lifecycle observer whose attach and detach do nothing. On release, it walks the pending vector
 * of state holders, removes each holder's observer from the shared children set, and then releases
 * that observer.
 */
package unnamed;

import java.util.Set;

public final class ChildDisposables implements LifecycleObserver {
    public final Set<LifecycleObserver> children;
    public final ObjectVector<StateHolder> pending = new ObjectVector<>(new StateHolder[16]);

    public ChildDisposables(Set<LifecycleObserver> children) {
        this.children = children;
    }

    @Override
    public final void onAttached() {
    }

    @Override
    public final void onDetached() {
    }

    @Override
    public final void onReleased() {
        ObjectVector<StateHolder> vector = this.pending;
        Object[] items = vector.content;
        int i = 0;
        // The size is read once before the loop, so holders added during release are not visited.
        int size = vector.size;
        while (i < size) {
            LifecycleObserver lifecycleObserver = ((StateHolder) items[i]).getSpec();
            this.children.remove(lifecycleObserver);
            lifecycleObserver.onReleased();
            i++;
        }
    }
}
