/*
 * Deferred placement step: captures measuring inputs at construction, then when invoked with a
 * placement scope passes them all to LayoutEngine.measure. The layout direction is read from the
 * owner at invoke time, not at construction, so a direction change in between is picked up. The
 * config is held and its spec read on each call.
 */
package unnamed;

public final class MeasureCallback implements Function1 {
    public final AbstractPlaceable scope;
    public final MeasureNode node;
    public final MeasureScope owner;
    public final int widthSpec;
    public final int heightSpec;
    public final MeasureConfig config;

    public MeasureCallback(AbstractPlaceable abstractPlaceable, MeasureNode measureNode, MeasureScope measureScope, int i, int i2, MeasureConfig measureConfig) {
        this.scope = abstractPlaceable;
        this.node = measureNode;
        this.owner = measureScope;
        this.widthSpec = i;
        this.heightSpec = i2;
        this.config = measureConfig;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        // The argument must be a PlacementScope; anything else fails the cast with
        // ClassCastException.
        AbstractPlaceable.PlacementScope placementScope = (AbstractPlaceable.PlacementScope) obj;
        LayoutDirection layoutDirection = this.owner.getLayoutDirection();
        ViewSpec spec = this.config.spec;
        LayoutEngine.measure(placementScope, this.scope, this.node, layoutDirection, this.widthSpec, this.heightSpec, spec);
        // Unit is returned because the work is only the measure side effect.
        return Unit.INSTANCE;
    }
}
