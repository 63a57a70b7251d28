package unnamed;

/**
 * Node that forwards each event payload to its callback; callback must be assigned before the
 * first onEvent.
 */
public final class ForwardingCallback extends ModifierNodes.ModifierNode implements CallbackInterface {
    public Function1<? super EventScope, Unit> callback;

    public ForwardingCallback() {
        // This constructor always fails.
        throw null;
    }

    @Override
    public final void onEvent(EventPayload payload) {
        this.callback.invoke(payload);
    }

    /**
     * Leaves callback null, so it must be set before any event arrives.
     */
    public ForwardingCallback(int i) {
    }
}
