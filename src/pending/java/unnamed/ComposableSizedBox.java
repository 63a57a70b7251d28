/*
 * Two-argument action that renders content at an optional fixed size. It holds a packed size, an
 * enabled flag, a modifier and a content function. invoke receives a composer object and an int
 * flag. When composer.z allows it and the size differs from the compared constant, it first emits
 * a node with a row measure policy and a modifier sized from the packed width and height, then
 * renders BoxContent inside that node. Otherwise it renders BoxContent directly with the given
 * modifier. In both branches the ContentCallback is cached through the composer and rebuilt only
 * when composer.i reports a change or the stored value equals androidx.compose.runtime.a.a_2.a.
 */
package unnamed;

public final class ComposableSizedBox implements BiAction {
    public final long size;
    public final boolean enabled;
    public final ModifierNode modifier;
    public final ContentFunction content;

    public ComposableSizedBox(long size, boolean enabled, ModifierNode modifier, ContentFunction content) {
        this.size = size;
        this.enabled = enabled;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int intValue = (Integer) obj2;
        // z receives bit 0 of intValue and whether its two low bits differ from 2. For example,
        // intValue 2 passes 0 and false, and intValue 3 passes 1 and true. When z returns false,
        // only s is called and nothing is rendered.
        if (composer.z(intValue & 1, (intValue & 3) != 2)) {
            long packedSize = this.size;
            boolean isEnabled = this.enabled;
            ModifierNode modifierNode = this.modifier;
            ContentFunction contentFunction = this.content;
            Object obj3 = androidx.compose.runtime.a.a_2.a;
            //a packed size other than the unspecified one wraps the content in a sized row
            if (packedSize != 9205357640488583168L) {
                composer.H(3458246);
                // enabled selects the alternate arrangement preset instead of the standard one.
                // The same flag is also passed to BoxContent.render.
                LayoutArrangement.Axis arrangement = isEnabled
                        ? ((LayoutArrangement.Presets) null).alternate
                        : ((LayoutArrangement.Presets) null).standard;
                // Width and height are unpacked from the single long size and applied on top of
                // the caller's modifier. The arguments 0.0f, 0.0f and 12 are passed through as
                // given.
                ModifierNode sizedModifier = androidx.compose.foundation.layout.b.e(modifierNode, PackedSize.width(packedSize), PackedSize.height(packedSize), 0.0f, 0.0f, 12);
                RowPolicy measurePolicy = RowLayout.measurePolicy(arrangement, LayoutAlignment.Presets.vertical, composer, 0);
                int keyHash = Long.hashCode(composer.t());
                LocalValuesMap localMap = composer.w();
                ModifierNode materialized = ModifierMaterializer.materialize(sizedModifier, composer);
                // When q returns null, reportMissingApplier runs and throw null raises a
                // NullPointerException, so the node setup below is never reached.
                if (composer.q() == null) {
                    ComposeChecks.reportMissingApplier();
                    throw null;
                }
                composer.p();
                if (composer.k()) {
                    composer.j(androidx.compose.ui.node.e.b0);
                } else {
                    composer.y();
                }
                // The measure policy, local values, composite key hash and, after refresh, the
                // materialized modifier are written in this order to the node just opened.
                NodeUpdater.set(NodeSetters.Keys.measurePolicy, composer, measurePolicy);
                NodeUpdater.set(NodeSetters.Keys.localMap, composer, localMap);
                NodeUpdater.set(NodeSetters.Keys.compositeKeyHash, composer, Integer.valueOf(keyHash));
                NodeUpdater.refresh(composer);
                NodeUpdater.set(NodeSetters.Keys.modifier, composer, materialized);
                boolean changed = composer.i(contentFunction);
                Object rememberedValue = composer.e();
                if (changed || rememberedValue == obj3) {
                    // The sized branch builds its ContentCallback with 0, and the unsized branch
                    // builds it with 1.
                    rememberedValue = new ContentCallback(contentFunction, 0);
                    composer.B(rememberedValue);
                }
                // The size and the caller's modifier already sit on the row node, so the inner
                // content gets the empty ModifierNode.Companion.INSTANCE and 6 as its first
                // argument.
                BoxContent.render(6, (ChannelSource) rememberedValue, ModifierNode.Companion.INSTANCE, composer, isEnabled);
                composer.F();
            } else {
                composer.H(4389176);
                boolean changed = composer.i(contentFunction);
                Object rememberedValue2 = composer.e();
                if (changed || rememberedValue2 == obj3) {
                    rememberedValue2 = new ContentCallback(contentFunction, 1);
                    composer.B(rememberedValue2);
                }
                // Without a size, the caller's modifier goes straight to BoxContent.render, with 0
                // as the first argument.
                BoxContent.render(0, (ChannelSource) rememberedValue2, modifierNode, composer, isEnabled);
            }
            composer.A();
        } else {
            composer.s();
        }
        return Unit.INSTANCE;
    }
}
