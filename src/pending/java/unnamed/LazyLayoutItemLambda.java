/*
 * Builds one composable block from values captured at construction. invoke receives a composer and
 * a change bitmask. When composer.z returns true, it builds a modifier chain from the scroll
 * offset, spans, orientation and captured modifiers, then passes that chain to ComposeScaffold
 * together with a SlotContainer holding the other captured values. When z returns false, only
 * composer.s() runs. invoke only reads the captured fields, apart from updating
 * scrollState.lastConstraints.
 */
package unnamed;

public final class LazyLayoutItemLambda implements BiAction {
    public final PaddingSpec contentPadding;
    public final DensityInfo density;
    public final FlingSpec flingBehavior;
    public final IndexMapper lazyLayoutMeasure;
    public final LazyItemProvider itemProvider;
    public final LayoutDirectionState layoutDirection;
    public final OverscanSpec overscan;
    public final UnaryAction measurePolicy;
    public final PlacementSpec placementPolicy;
    public final boolean reverse;
    public final ScrollPositionState scrollState;
    public final CoroutineContextProvider coroutineScope;
    public final ModifierNode modifierStart;
    public final ModifierNode modifierEnd;
    /**
     * The span pair goes through SpanChecks.checkSpans on every call to invoke; the pair (1,
     * Integer.MAX_VALUE) leaves the LazySpanModifier out.
     */
    public final int minSpan;
    public final int maxSpan;
    public final ViewState state;
    public final boolean userScrollEnabled;
    public final ModifierNode paddingStart;
    public final ModifierNode paddingEnd;

    /**
     * Arguments map to fields by name, except i, i2, z and z2, which become minSpan, maxSpan,
     * reverse and userScrollEnabled, composition, which becomes overscan, and function1, which
     * becomes measurePolicy. Nothing is computed here.
     */
    public LazyLayoutItemLambda(LazyItemProvider lazyItemProvider, ViewState state, int i, int i2, boolean z, ScrollPositionState scrollState, DensityInfo density, LayoutDirectionState layoutDirection, ModifierNode modifierStart, ModifierNode modifierEnd, ModifierNode paddingStart, ModifierNode paddingEnd, PaddingSpec paddingValues, OverscanSpec composition, boolean z2, FlingSpec flingBehavior, CoroutineContextProvider coroutineScope, UnaryAction function1, IndexMapper lazyLayoutMeasure, PlacementSpec placementPolicy) {
        this.itemProvider = lazyItemProvider;
        this.state = state;
        this.minSpan = i;
        this.maxSpan = i2;
        this.reverse = z;
        this.scrollState = scrollState;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.modifierStart = modifierStart;
        this.modifierEnd = modifierEnd;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.contentPadding = paddingValues;
        this.overscan = composition;
        this.userScrollEnabled = z2;
        this.flingBehavior = flingBehavior;
        this.coroutineScope = coroutineScope;
        this.measurePolicy = function1;
        this.lazyLayoutMeasure = lazyLayoutMeasure;
        this.placementPolicy = placementPolicy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DensityInfo density = this.density;
        long packedRange = density.packedRange;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int changed = (Integer) obj2;
        // composer.z gets bit 0 of changed and a flag that is false only when the low two bits
        // equal 2. For example, changed 2 gives (0, false) and changed 3 gives (1, true).
        if (composer.z(changed & 1, (changed & 3) != 2)) {
                ViewState stateComposer = this.state;
                float softwareKeyboardVisible = ((FloatHolder) stateComposer.scrollOffset.getValue()).value;
                // A zero scroll offset becomes NaN as the second value passed to c: 0.0 gives
                // (0.0, NaN), while 12.5 gives (12.5, 12.5).
                float readHeight = !FloatHolder.isEqual(softwareKeyboardVisible, 0.0F) ? softwareKeyboardVisible : Float.NaN;
                ModifierNode then = androidx.compose.foundation.layout.b.c(softwareKeyboardVisible, readHeight);
                int minSpan = this.minSpan;
                int maxSpan = this.maxSpan;
                SpanChecks.checkSpans(minSpan, maxSpan);
                LazyItemProvider start = this.itemProvider;
                // The span modifier is appended only when reverse is true and the spans differ
                // from (1, Integer.MAX_VALUE). Either the default pair or reverse false leaves the
                // chain unchanged.
                if ((minSpan != 1 || maxSpan != Integer.MAX_VALUE) && this.reverse) {
                    LazySpanModifier lazySpanModifier3 = new LazySpanModifier(start, minSpan, maxSpan);
                    then = then.then(lazySpanModifier3);
                }
                // The DispatchLambda is cached through the composer. A new one is built and stored
                // with B only when composer.i(stateComposer) returns true or composer.e() returns
                // androidx.compose.runtime.a.a_2.a; otherwise the stored instance is reused.
                boolean z = composer.i(stateComposer);
                Object current = composer.e();
                if (z || current == androidx.compose.runtime.a.a_2.a) {
                    current = new DispatchLambda(25, stateComposer);
                    composer.B(current);
                }
                NullaryAction inspectorName = (NullaryAction) current;
                ScrollPositionState stateItem = this.scrollState;
                AlignmentSpec selection = (AlignmentSpec) stateItem.orientation.getValue();
                int measureRounding = BidiConstants.baseValue;
                // Compares the packed range with lastConstraints one half at a time. A different
                // high 32 bits gives the new high half, a different low half gives the new low
                // half, and identical values give toIndex(packedRange). For example, new (100,
                // 200) against old (100, 300) gives 200.
                int width2 = (int) (packedRange >> 32);
                long constraintsValue = stateItem.lastConstraints;
                if (width2 == (int) (constraintsValue >> 32)) {
                    width2 = (int) (packedRange & 4294967295L);
                    if (width2 == (int) (constraintsValue & 4294967295L)) {
                        width2 = BidiConstants.toIndex(packedRange);
                    }
                }
                // lastConstraints is overwritten only after the comparison, so the next call
                // compares against this range.
                stateItem.lastConstraints = packedRange;
                LazyLayoutItemPinner lazyLayoutItemPinner = density.content;
                TransformResult receiver = LayoutSlotsFactory.create(this.layoutDirection, lazyLayoutItemPinner);
                ModifierNode lazyColumnSemantics;
                // The orientation picks the scroll modifier. Any other value goes to
                // Errors.unreachable, and the method returns null if that call returns.
                switch (selection) {
                    case Vertical:
                        lazyColumnSemantics = new VerticalScrollModifier(stateItem, width2, receiver, inspectorName);
                        break;
                    case Horizontal:
                        lazyColumnSemantics = new HorizontalScrollModifier(stateItem, width2, receiver, inspectorName);
                        break;
                    default:
                        Errors.unreachable();
                        return null;
                }
                // Each then appends to the chain in a fixed order: the wrapped base, the scroll
                // modifier, modifierStart, modifierEnd, the item provider modifier, paddingStart
                // and paddingEnd, and contentPadding last through applyAlphaModifier. Changing
                // that order changes the resulting modifier.
                ModifierNode scrollNode2 = ComposeInsetsHolder.applyModifier(then);
                ModifierNode mutableScrollableElement = ModifierWrappers.wrap(scrollNode2);
                ModifierNode lazyLayoutSemantics = mutableScrollableElement.then(lazyColumnSemantics);
                ModifierNode prefixElement = this.modifierStart;
                lazyLayoutSemantics = lazyLayoutSemantics.then(prefixElement);
                ModifierNode paddingElement = this.modifierEnd;

                lazyLayoutSemantics = lazyLayoutSemantics.then(paddingElement);
                lazyLayoutSemantics = lazyLayoutSemantics.then(new ItemProviderModifier(start));
                ModifierNode clipifyModifier = this.paddingStart;

                lazyLayoutSemantics = lazyLayoutSemantics.then(clipifyModifier);
                ModifierNode clipElement2 = this.paddingEnd;
                lazyLayoutSemantics = lazyLayoutSemantics.then(clipElement2);
                PaddingSpec paddingValues = this.contentPadding;
                ModifierNode paddedSemantics = ModifierExtensions.applyAlphaModifier(lazyLayoutSemantics, paddingValues);
                // The remaining captured values, plus maxSpan, go into SlotContainer, which
                // LambdaHolders.create wraps as the content passed to ComposeScaffold together
                // with the composer.
                SlotContainer slotContainer = new SlotContainer(this.overscan, stateComposer, this.userScrollEnabled, this.flingBehavior, this.coroutineScope, this.measurePolicy, density, this.lazyLayoutMeasure, this.placementPolicy, paddingValues, maxSpan);
                ComposeScaffold.ComposeScaffold(paddedSemantics, LambdaHolders.create(1412697320, slotContainer, composer), composer, 48);
        } else {
            // In this branch no modifier is built and the cached DispatchLambda is neither read
            // nor replaced.
            composer.s();
        }
        // Both branches return UnitValue.INSTANCE; only the unreachable orientation case returns
        // null.
        return UnitValue.INSTANCE;
    }
}
