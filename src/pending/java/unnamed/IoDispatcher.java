/*
 * Singleton dispatcher named Dispatchers.IO that hands every runnable to vq0.p.o.c; its two
 * dispatch methods differ only in the third flag passed along.
 */
package unnamed;

public final class IoDispatcher extends si0 {
    public static final IoDispatcher INSTANCE;

    static {
        INSTANCE = new IoDispatcher();
    }

    @Override
    public final void q1(final qi0 context, final Runnable runnable) {
        vq0.p.o.c(runnable, true, false);
    }

    @Override
    public final void r1(final qi0 context, final Runnable runnable) {
        vq0.p.o.c(runnable, true, true);
    }

    @Override
    public final si0 t1(int parallelism) {
        // The parallelism is first passed to m06.t; a request of at least i25.d returns this same
        // dispatcher, and smaller ones go to the superclass.
        m06.t(parallelism);
        if (parallelism >= i25.d) {
            return this;
        }
        return super.t1(parallelism);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
