/*
 * Saves and restores thread-bound context elements around a call. `c` finds the elements by
 * folding over the context: with none it returns sentinel `a`, with a count it builds a `b85`
 * snapshot, and otherwise it calls `D0` on the single element. `a` takes whatever `c` returned. It
 * ignores the sentinel, replays a snapshot element by element, and otherwise finds the single
 * element by folding with `c` before passing it the saved state.
 */
package unnamed;

public final class s75 {
    public static final ad2 a = new ad2("NO_THREAD_ELEMENTS", 2);
    public static final ContextFoldOperation b = new ContextFoldOperation(4);
    public static final ContextFoldOperation c = new ContextFoldOperation(5);
    public static final ContextFoldOperation d = new ContextFoldOperation(6);

    public static final void a(qi0 context, Object state) {
        if (state != a) {
            if (!(state instanceof b85)) {
                // When the state is neither the sentinel nor a snapshot, exactly one element is
                // assumed to exist, and `getClass()` throws if the fold finds none.
                Object element = context.fold(null, s75.c);
                element.getClass();
                ((r75) element).V0(state);
                return;
            }
            b85 threadState = (b85) state;
            r75<Object>[] elements = threadState.c;
            int index = elements.length - 1;
            // restore the elements in reverse order
            if (index >= 0) {
                while (true) {
                    int nextIndex = index - 1;
                    r75<Object> current = elements[index];
                    current.getClass();
                    // Each element gets back the value stored at its own index in the snapshot.
                    current.V0(threadState.b[index]);
                    if (nextIndex < 0) {
                        return;
                    }
                    index = nextIndex;
                }
            }
        }
    }

    public static final Object b(qi0 context) {
        // Folds starting from 0 to compute the value `c` uses when no state is passed in.
        Object count = context.fold(0, b);
        count.getClass();
        return count;
    }

    public static final Object c(qi0 context, Object state) {
        if (state == null) {
            state = b(context);
        }
        if (state == Integer.valueOf(0)) {
            return a;
        }
        if (state instanceof Integer) {
            // Builds the snapshot by folding the context into a `b85` sized for the counted
            // elements.
            return context.fold(new b85(((Number) state).intValue(), context), d);
        }
        return ((r75) state).D0();
    }
}
