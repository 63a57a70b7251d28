/*
 * A zero-argument function whose result depends on the selector fixed at construction, with every
 * case reading the held value state. Selectors 0, 1 and any value other than 2 or 3 return the
 * stored Session and call Failures.illegalState with "Required value was null." when it is null.
 * Selector 2 invokes a stored function and returns its result, and selector 3 wraps a stored
 * function in a new LazyListScopeImpl.
 */
package unnamed;

public final class RequiredValueProvider implements Function0 {
    public final int selector;
    public final MutableValueState valueState;

    public RequiredValueProvider(MutableValueState mutableValueState, int i) {
        this.selector = i;
        this.valueState = mutableValueState;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        Session session = null;
        ValueState valueState = this.valueState;
        switch (selector) {
            case 0: {
                Session value = (Session) valueState.getValue();
                if (value != null) {
                    session = value;
                } else {
                    Failures.illegalState("Required value was null.");
                    StringsKt.unreachable();
                }
                return session;
            }
            case 1: {
                Session value2 = (Session) valueState.getValue();
                if (value2 != null) {
                    session = value2;
                } else {
                    Failures.illegalState("Required value was null.");
                    StringsKt.unreachable();
                }
                return session;
            }
            case 2:
                // The stored value must be a Function0; it is invoked on every call, so each call
                // gets a fresh result, and any other type fails with ClassCastException.
                return (androidx.compose.foundation.lazy.layout.b) ((Function0) valueState.getValue()).invoke();
            case 3:
                // Example: with a stored function f, every call builds and returns a new
                // LazyListScopeImpl(f), so callers never share a scope.
                return new LazyListScopeImpl((Function1) valueState.getValue());
            default: {
                Session value3 = (Session) valueState.getValue();
                if (value3 != null) {
                    session = value3;
                } else {
                    Failures.illegalState("Required value was null.");
                    StringsKt.unreachable();
                }
                return session;
            }
        }
    }
}
