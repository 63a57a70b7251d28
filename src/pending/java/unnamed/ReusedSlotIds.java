/*
 * Holds two identity-only marker objects and renderContent. renderContent emits one node for
 * byStateHolder through the composer: it builds a flag mask, materializes the modifier, and writes
 * state, context, measure policy, local map, modifier and key hash into the node. When
 * composerImpl.d0() is false, it stores a listener built from the holder. It then hands a
 * RestartBlock with the same arguments to the current scope.
 */
package unnamed;

public final class ReusedSlotIds {
    public static final Object placeholder;
    public static final Object reusedSlotId;

    static {
        // Only toString is overridden, so the marker prints as ReusedSlotId while equality still
        // means identity.
        Object obj = new Object() {
            @Override
            public final String toString() {
                return "ReusedSlotId";
            }
        };
        reusedSlotId = obj;
        // A plain Object, equal only to itself.
        placeholder = new Object();
    }

    public static final void renderContent(final ByStateHolder byStateHolder, final ModifierNodes modifierNodes, final BiAction composable, androidx.compose.runtime.a composer, final int i) {
        androidx.compose.runtime.c composerImpl = composer.n(-511989831);
        // Each argument adds one of two bits, 4, 32 or 256 when its check returns true and
        // otherwise 2, 16 or 128, combined with the incoming flags i.
        int i2 = (composerImpl.i(byStateHolder) ? 4 : 2) | i | (composerImpl.G(modifierNodes) ? 32 : 16) | (composerImpl.i(composable) ? 256 : 128);
        // 146 is 2|16|128. Under mask 147 the second argument is false only when those three bits
        // are set and the bit for 1 is clear.
        if (composerImpl.z(i2 & 1, (i2 & 147) != 146)) {
            // The key hash is the int hash of the long in composerImpl.T.
            final int hashCode = Long.hashCode(composerImpl.T);
            final androidx.compose.runtime.c.b context = composerImpl.M();
            final ModifierNodes modifier = ModifierMaterializer.materialize(modifierNodes, composerImpl);
            final LocalValuesMap localMap = composerImpl.O();
            if (composerImpl.a_4 == null) {
                ComposeHelpers.invalidApplier();
                // If invalidApplier returns, throw null raises NullPointerException, so nothing
                // below runs without an a_4.
                throw null;
            }
            composerImpl.p();
            if (composerImpl.S) {
                composerImpl.j(androidx.compose.ui.node.e.b0);
            } else {
                composerImpl.y();
            }
            // Holder, context, composable and local map are written before NodeUpdater.update, and
            // the modifier and key hash after it.
            NodeUpdater.set(byStateHolder.stateSetter, composerImpl, byStateHolder);
            NodeUpdater.set(byStateHolder.contextSetter, composerImpl, context);
            NodeUpdater.set(byStateHolder.measurePolicySetter, composerImpl, composable);
            UiNodeSetters.SETTERS.getClass();
            NodeUpdater.set(UiNodeSetters.Setters.SET_LOCAL_MAP, composerImpl, localMap);
            NodeUpdater.update(composerImpl);
            NodeUpdater.set(UiNodeSetters.Setters.SET_MODIFIER, composerImpl, modifier);
            Integer keyHash = Integer.valueOf(hashCode);
            NodeUpdater.set(UiNodeSetters.Setters.SET_COMPOSITE_KEY_HASH, composerImpl, keyHash);
            composerImpl.T(true);
            if (!composerImpl.d0()) {
                composerImpl.H(-1259245908);
                boolean i3 = composerImpl.i(byStateHolder);
                Object remembered = composerImpl.e();
                // A new TaskDispatcher2 with code 21 is made when composerImpl.i(byStateHolder) is
                // true or the stored value is androidx.compose.runtime.a.a_2.a; otherwise the
                // stored one is reused.
                if (i3 || remembered == androidx.compose.runtime.a.a_2.a) {
                    remembered = new TaskDispatcher2(21, byStateHolder);
                    composerImpl.B(remembered);
                }
                ChannelSource listener = (ChannelSource) remembered;
                EffectValue effectValue = EffectConstants.EMPTY;
                composerImpl.u(listener);
                composerImpl.T(false);
            } else {
                composerImpl.H(-1259187287);
                composerImpl.T(false);
            }
        } else {
            composerImpl.s();
        }
        androidx.compose.runtime.e scope = composerImpl.V();
        // The scope may be null, and then no RestartBlock is stored.
        if (scope != null) {
            scope.d = new RestartBlock(byStateHolder, modifierNodes, composable, i);
        }
    }
}
