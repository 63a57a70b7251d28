/*
 * Base for coroutine dispatchers: a context element stored under the continuation-interceptor key.
 * It wraps continuations in DispatchedContinuation and leaves the actual running to subclasses
 * through dispatch. get and minusKey accept either the plain interceptor key or a polymorphic
 * AbstractContextKey such as KEY, so a lookup by the dispatcher key finds this element. Wrapped
 * continuations come back through releaseInterceptedContinuation, which waits out a claimed state
 * before releasing any cancellable continuation the state holds.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class CoroutineDispatcher extends AbstractContextElement implements ContinuationInterceptor {
    /**
     * KEY uses the interceptor key as its base, so lookups with it match any element whose own key
     * is that interceptor key. Its safeCast function then decides whether the element is returned.
     */
    public static final Key KEY;

    static {
        IndexedFunction safeCast = new IndexedFunction(22);
        KEY = new Key(ContinuationInterceptor.Key.INSTANCE, safeCast);
    }

    public CoroutineDispatcher() {
        super(ContinuationInterceptor.Key.INSTANCE);
    }

    public abstract void dispatch(final CoroutineContext context, final Runnable runnable);

    public void dispatchYield(final CoroutineContext context, final Runnable runnable) {
        SharedUtils.dispatchDefault(this, context, runnable);
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(final CoroutineContext.Key<E> key) {
        // Example: ownKey is ContinuationInterceptor.Key.INSTANCE, set by the constructor, so a
        // lookup with KEY passes because KEY.baseKey equals it. A polymorphic key that matches
        // neither gives null without calling safeCast.
        if (key instanceof AbstractContextKey) {
            final AbstractContextKey contextKey = (AbstractContextKey) key;
            final CoroutineContext.Key ownKey = this.key;
            if (ownKey != contextKey && contextKey.baseKey != ownKey) {
                return null;
            }
            final CoroutineContext.Element element = (CoroutineContext.Element) contextKey.safeCast.invoke(this);
            if (element != null) {
                return (E) element;
            }
        } else if (ContinuationInterceptor.Key.INSTANCE == key) {
            return (E) this;
        }
        return null;
    }

    /**
     * Only UnconfinedDispatcher answers false; every other subclass is dispatched unless it
     * overrides this.
     */
    public boolean isDispatchNeeded(final CoroutineContext context) {
        return !(this instanceof UnconfinedDispatcher);
    }

    public CoroutineDispatcher limitedParallelism(final int n) {
        Storage.checkParallelism(n);
        return new LimitedDispatcher(this, n);
    }

    @Override
    public final CoroutineContext minusKey(final CoroutineContext.Key<?> key) {
        CoroutineContext result = this;
        if (key instanceof AbstractContextKey) {
            final AbstractContextKey contextKey = (AbstractContextKey) key;
            final CoroutineContext.Key ownKey = this.key;
            if (ownKey != contextKey && contextKey.baseKey != ownKey) {
                return this;
            }
            // A match removes this element and leaves NoOpRunnable2.INSTANCE. A key that matches
            // but whose safeCast gives null leaves this context unchanged.
            if ((CoroutineContext.Element) contextKey.safeCast.invoke(this) != null) {
                return NoOpRunnable2.INSTANCE;
            }
        } else if (ContinuationInterceptor.Key.INSTANCE == key) {
            result = NoOpRunnable2.INSTANCE;
        }
        return result;
    }

    @Override
    public final DispatchedContinuation interceptContinuation(final ContinuationBase continuationBase) {
        return new DispatchedContinuation<>(this, continuationBase);
    }

    @Override
    public final void releaseInterceptedContinuation(final Continuation<?> continuation) {
        final DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
        Unsafe unsafe;
        long offset;
        // Wait while the continuation state is still claimed.
        do {
            unsafe = UnsafeAccess.UNSAFE;
            offset = DispatchedContinuation.stateOffset;
        } while (unsafe.getObjectVolatile(dispatched, offset) == SharedUtils.CLAIMED);
        // The state is read again after the loop, so the value checked is one that is no longer
        // CLAIMED. Only a CancellableContinuation state is released; other states are left alone.
        final Object state = unsafe.getObjectVolatile(dispatched, offset);
        CancellableContinuation cancellableContinuation;
        if (state instanceof CancellableContinuation) {
            cancellableContinuation = (CancellableContinuation) state;
        } else {
            cancellableContinuation = null;
        }
        if (cancellableContinuation != null) {
            cancellableContinuation.release();
        }
    }

    @Override
    public String toString() {
        return new StringBuilder(getClass().getSimpleName()).append('@').append(CoroutineIntrinsics.hexAddress(this)).toString();
    }

    @Keep
    public static final class Key extends AbstractContextKey<ContinuationInterceptor, CoroutineDispatcher> {
        public Key(final CoroutineContext.Key baseKey, final Function1 safeCast) {
            super(baseKey, safeCast);
        }
    }
}
