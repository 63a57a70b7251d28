/*
 * Deferred task over a MagnifierNode whose kind, fixed at construction, picks what invoke does:
 * refresh the magnifier, report the node's center offset, or report a position resolved from the
 * current coordinates.
 */
package unnamed;

public final class LazyPositionSupplier implements ChannelSource {
    public final int kind;
    public final MagnifierNode owner;

    public LazyPositionSupplier(MagnifierNode magnifierNode, int kind) {
        this.kind = kind;
        this.owner = magnifierNode;
    }

    @Override // unnamed.ChannelSource
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Runs for its effect only; the Unit return just satisfies the interface.
                this.owner.updateMagnifier();
                return Unit.INSTANCE;
            case 1:
                long j = this.owner.centerOffset;
                return new Offset(j);
            default:
                Session session = (Session) this.owner.coordinatesState.getValue();
                // With no session yet, a fixed packed fallback offset is returned instead of
                // resolving one.
                return new Offset(session != null ? session.resolveOffset(0L) : 9205357640488583168L);
        }
    }
}
