/*
 * Composes a surface around channelSource and passes the content as a k6 lambda built through
 * lb0.b. When defaults apply, it resolves shape, tint, colors and stroke from the current
 * composition. Like the chip composables, it builds a dirty mask, lets composerImpl.z decide
 * whether to run or skip, and registers an e7 restart lambda with the resolved values.
 */
package unnamed;

public final class SurfaceTheme {
    public static final void renderSurface(final tj channelSource, final kb0 theme, a03 shape, final jk1 onClick, jk1 onLongClick, xm4 tint, long backgroundColor, long borderColor, xu0 borderStroke, androidx.compose.runtime.a composer, final int changed) {
        androidx.compose.runtime.c composerImpl = composer.n(1409209698);
        // Only channelSource is compared; the constant 0x6490180 fills the bits of the other
        // slots.
        int dirty = changed | (composerImpl.i(channelSource) ? 4 : 2) | 0x6490180;
        xu0 resolvedStroke;
        a03 resolvedShape;
        xm4 resolvedTint;
        if (composerImpl.z(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            composerImpl.v0();
            int dirtyDefaults;
            // When bit 1 of changed is set and b0() is false, the caller's shape, tint and stroke
            // are kept. Otherwise the defaults apply and backgroundColor and borderColor are
            // recomputed. Both branches clear the bits outside 0xfe00ffff.
            if ((changed & 1) != 0 && !composerImpl.b0()) {
                composerImpl.s();
                dirtyDefaults = dirty & 0xfe00ffff;
                resolvedShape = shape;
                resolvedTint = tint;
                resolvedStroke = borderStroke;
            } else {
                // Defaults come from the current theme's shapes and colors.
                a94 defaultTint = ((zn4) composerImpl.I(ao4.a)).b;
                backgroundColor = ((i90) composerImpl.I(j90.a)).e();
                borderColor = j90.b(backgroundColor, composerImpl);
                dirtyDefaults = dirty & 0xfe00ffff;
                // With defaults, the stroke is xu0(0) and the shape is a03.a.c.
                resolvedStroke = new xu0(0);
                a03.a defaultShape = a03.a.c;
                resolvedTint = defaultTint;
                resolvedShape = defaultShape;
            }
            composerImpl.U();
            // Only channelSource's bits (dirtyDefaults & 0xe) are passed through, with 0x1b0 for
            // the other slots.
            n9.a(channelSource, resolvedStroke, lb0.b(-488319269, new k6(theme, resolvedShape, onClick, onLongClick, resolvedTint, backgroundColor, borderColor), composerImpl), composerImpl, dirtyDefaults & 0xe | 0x1b0);
        } else {
            composerImpl.s();
            resolvedShape = shape;
            resolvedTint = tint;
            resolvedStroke = borderStroke;
        }
        androidx.compose.runtime.e scope = composerImpl.V();
        if (scope != null) {
            // The restart lambda receives the resolved shape, tint and stroke, the two colors and
            // the original changed mask.
            scope.d = new e7(channelSource, theme, resolvedShape, onClick, onLongClick, resolvedTint, backgroundColor, borderColor, resolvedStroke, changed);
        }
    }


}
