/*
 * Emits a full-width, clickable box with a center-aligned layout whose content is
 * StatusContent.body, run under the alpha value already in effect. The click area uses a rounded
 * shape and the given onClick, and a restart object carrying the call's arguments is registered.
 */
package unnamed;

public final class StatusSection {

    public static final void content(int changed, Action0 onClick, UiModifier modifier, androidx.compose.runtime.a composer, boolean enabled) {
        androidx.compose.runtime.c restartComposer = composer.n(1316660641);
        // The dirty mask takes 4 when the composer reports onClick as different and 2 otherwise,
        // merged with changed and the constant bits 0xd80.
        int dirty = (restartComposer.i(onClick) ? 4 : 2) | changed | 0xd80;
        if (restartComposer.z(dirty & 1, (dirty & 0x2493) != 9362)) {
            CompositionLocalKey themeLocal = ThemeLocals.current;
            UiModifier sized = modifier.then(LayoutModifiers.fillWidth);
            androidx.compose.material.c shape = Shapes.rounded(4);
            RippleConfig ripple = new RippleConfig(0);
            enabled = true;
            UiModifier clickable = Clickables.clickable(sized, null, shape, true, ripple, onClick, 8);
            LayoutPolicy layoutPolicy = BoxLayouts.layoutPolicy(Alignments.Defaults.center, false);
            int keyHash = restartComposer.C();
            LocalMap localMap = restartComposer.O();
            UiModifier materialized = ModifierMaterializer.materialize(clickable, restartComposer);
            UiNode.COMPANION.getClass();
            // Without an applier the call fails before any node is started.
            if (restartComposer.a_4 == null) {
                ComposeHelpers.throwInvalidApplier();
                throw null;
            }
            restartComposer.p();
            if (restartComposer.S) {
                restartComposer.j(androidx.compose.ui.node.e.b0);
            } else {
                restartComposer.y();
            }
            NodeUpdater.set(UiNode.Setters.layoutPolicy, restartComposer, layoutPolicy);
            NodeUpdater.set(UiNode.Setters.localMap, restartComposer, localMap);
            // The composite key hash is written when S is set or the value the composer returns
            // differs from keyHash, so an unchanged hash is not rewritten.
            if (restartComposer.S || !Comparisons.areEqual(restartComposer.e(), keyHash)) {
                restartComposer.B(keyHash);
                restartComposer.d(keyHash, UiNode.Setters.compositeKeyHash);
            }
            NodeUpdater.set(UiNode.Setters.modifier, restartComposer, materialized);
            restartComposer.H(-1874697310);
            CompositionLocalKey alphaLocal = ContentLocals.alpha;
            float value = ((Number) restartComposer.I(alphaLocal)).floatValue();
            restartComposer.T(false);
            // The alpha read just above is provided again, unchanged, around the body.
            LocalProviders.provide(alphaLocal.provides(value), StatusContent.body, restartComposer, 56);
            restartComposer.T(true);
        } else {
            restartComposer.s();
        }
        androidx.compose.runtime.e scope = restartComposer.V();
        if (scope != null) {
            // The scope's d field gets a StatusContentRestart holding this call's changed,
            // onClick, modifier and enabled values; nothing is stored when V returns null.
            scope.d = new StatusContentRestart(changed, onClick, modifier, enabled);
        }
    }
}
