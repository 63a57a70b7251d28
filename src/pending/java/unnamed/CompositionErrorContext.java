/*
 * A coroutine context element that wraps an androidx.compose.runtime.c instance for error
 * handling. It exposes that instance's trace list and its C flag, and it attaches traces to
 * throwables through InvalidPackage.hasFatalCause. Its context operations fold, get, minusKey and
 * plus all delegate to the CoroutineContext.Element helpers.
 */
package unnamed;

import java.util.List;

public final class CompositionErrorContext implements ErrorContext, LocationSource, CoroutineContext.Element {
    /**
     * Every instance returns this same static key from getKey.
     */
    public static final CompositionErrorKey key = new CompositionErrorKey();
    public final androidx.compose.runtime.c composition;

    public static final class CompositionErrorKey implements CoroutineContext.Key<CompositionErrorContext> {
        @Override
        public final String toString() {
            return "CompositionErrorContext";
        }
    }

    public CompositionErrorContext(androidx.compose.runtime.c cVar) {
        this.composition = cVar;
    }

    @Override
    public final boolean attachTrace(Throwable th, Object obj) {
        // Passes the throwable and a SwitchedInvoker bound to this element, selector 13 and obj to
        // hasFatalCause, and returns its result unchanged.
        return InvalidPackage.hasFatalCause(th, new SwitchedInvoker(this, 13, obj));
    }

    @Override
    public final <R> R fold(R initial, BiAction<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.a_2.a(this, initial, operation);
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> contextKey) {
        return CoroutineContext.Element.a_2.b(this, contextKey);
    }

    @Override
    public final CoroutineContext.Key<?> getKey() {
        return key;
    }

    @Override
    public final List<DelimitedPackageItem> getTrace(Integer num) {
        // The argument is ignored; the list comes directly from the wrapped instance's h0 call.
        return this.composition.h0();
    }

    @Override
    public final boolean isComposing() {
        return this.composition.C;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> contextKey) {
        return CoroutineContext.Element.a_2.c(this, contextKey);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // The helper receives the other context first and this element second.
        return CoroutineContext.Element.a_2.d(context, this);
    }
}
