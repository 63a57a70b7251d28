/*
 * Holds at most one pending Mutation at a time. A newly enqueued mutation replaces it through
 * compare-and-set and cancels the replaced one's completion, unless the new mutation has a lower
 * priority.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public final class MutationQueue
{
    public final AtomicReference<Mutation> pending;
    public final MutationMutex mutex;

    public MutationQueue() {
        this.pending = new AtomicReference<>(null);
        this.mutex = new MutationMutex();
    }

    public final void enqueue(final Mutation mutation) {
        while (true) {
            final AtomicReference<Mutation> pending = this.pending;
            final Mutation current = pending.get();
            // Only a strictly lower priority is rejected, by throwing CancellationException and
            // leaving the current mutation in place. An equal priority replaces the current one.
            if (current != null && mutation.priority.compareTo(current.priority) < 0) {
                throw new CancellationException("Current mutation had a higher priority");
            }
            do {
                // After a successful swap, the replaced mutation's completion is cancelled with a
                // MutationInterruption. If the swap fails because pending changed, the outer loop
                // reads the new value and checks priority again.
                if (pending.compareAndSet(current, mutation)) {
                    if (current != null) {
                        MutationInterruption block = new MutationInterruption();
                        current.completion.cancel(block);
                    }
                    return;
                }
            } while (pending.get() == current);
        }
    }

    public static final class Mutation
    {
        public final MutationPriority priority;
        public final CancellableJob completion;

        public Mutation(final MutationPriority priority, final CancellableJob completion) {
            this.priority = priority;
            this.completion = completion;
        }
    }
}
