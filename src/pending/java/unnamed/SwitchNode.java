/*
 * Node built on i60 that publishes its own enabled field into semantics under oi4.K.
 */
package unnamed;

public final class SwitchNode extends i60 {
    public boolean enabled;

    // Not usable: always fails after construction starts.
    public SwitchNode() {
        super();
        throw null;
    }

    public final void a2(final si4 semantics) {
        final boolean enabled = this.enabled;
        oi4.K.getClass();
        // The value is read when semantics are built, so a later change to the field shows up only
        // on the next call.
        semantics.a(oi4.K, enabled);
    }

    /**
     * All seven arguments go straight to i60; this constructor does not assign the enabled field
     * itself.
     */
    public SwitchNode(final v23 interactionSource, final tz1 indication, final boolean enabled, final boolean toggled, final String label, final q74 role, final tj1 onClick) {
        super(interactionSource, indication, enabled, toggled, label, role, onClick);
    }
}
