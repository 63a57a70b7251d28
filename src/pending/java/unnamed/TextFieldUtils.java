/*
 * Holds two composable functions and one data helper. TextFieldContent records per-argument change
 * bits, caches the transformed text, picks an input phase from focus and emptiness, and works out
 * two label colors from the typography. It then hands a content lambda to TextFieldDecorator.
 * SelectionHandle optionally wraps its content in a text style. Both functions end by storing a
 * restart object holding all their arguments on the scope returned by c.V(). unwrapCachedValue
 * returns a DataWrapper's unwrapped value or null.
 */
package unnamed;

public final class TextFieldUtils
{
    public static final void TextFieldContent(final TextFieldKind kind, final String s, final BiAction biAction, final TextTransformation transformation, final BiAction biAction2, final boolean b, final boolean b2, final InteractionSourceRef interactionSource, final PaddingSpec padding, final ShapeHolder shapeHolder, final FieldColors colors, final ComposableContent content, final androidx.compose.runtime.a a, final int n, final int n2) {
        final androidx.compose.runtime.c c = a.n(418608794);
        int n3;
        // Each argument has a 3-bit slot in n, then in n2 for the second group. A slot the caller
        // already filled is kept. An empty slot gets the higher value when the composer reports a
        // change and the lower one otherwise; for example, kind gets 4 or 2 and s gets 32 or 16,
        // with each later slot shifted left by 3 bits.
        if ((n & 0x6) == 0x0) {
            n3 = (c.g(kind.ordinal()) ? 4 : 2) | n;
        }
        else {
            n3 = n;
        }
        if ((n & 0x30) == 0x0) {
            n3 |= c.G(s) ? 32 : 16;
        }
        if ((n & 0x180) == 0x0) {
            n3 |= c.i(biAction) ? 256 : 128;
        }
        if ((n & 0xC00) == 0x0) {
            n3 |= c.G(transformation) ? 2048 : 1024;
        }
        if ((n & 0x6000) == 0x0) {
            n3 |= c.i(biAction2) ? 16384 : 8192;
        }
        if ((n & 0x30000) == 0x0) {
            // These three slots are filled from c.i(null) rather than from any parameter.
            n3 |= c.i(null) ? 131072 : 65536;
        }
        if ((n & 0x180000) == 0x0) {
            n3 |= c.i(null) ? 1048576 : 524288;
        }
        if ((n & 0xC00000) == 0x0) {
            n3 |= c.i(null) ? 8388608 : 4194304;
        }
        if ((n & 0x6000000) == 0x0) {
            n3 |= c.b(b) ? 67108864 : 33554432;
        }
        if ((n & 0x30000000) == 0x0) {
            n3 |= c.b(b2) ? 536870912 : 268435456;
        }
        int n13;
        if ((n2 & 0x6) == 0x0) {
            // The first slot of n2 likewise comes from c.b(false) rather than from a parameter.
            n13 = n2 | (c.b(false) ? 4 : 2);
        }
        else {
            n13 = n2;
        }
        if ((n2 & 0x30) == 0x0) {
            n13 |= c.G(interactionSource) ? 32 : 16;
        }
        if ((n2 & 0x180) == 0x0) {
            n13 |= c.G(padding) ? 256 : 128;
        }
        if ((n2 & 0xC00) == 0x0) {
            n13 |= c.G(shapeHolder) ? 2048 : 1024;
        }
        if ((n2 & 0x6000) == 0x0) {
            n13 |= c.G(colors) ? 16384 : 8192;
        }
        if ((n2 & 0x30000) == 0x0) {
            n13 |= c.i(content) ? 131072 : 65536;
        }
        // If the masked bits of n3 equal 0x12492492 and those of n13 equal 0x12492, the second
        // argument to c.z is false. When c.z returns false, c.s() runs in place of the body.
        if (c.z(n3 & 0x1, (n3 & 0x12492493) != 0x12492492 || (0x12493 & n13) != 0x12492)) {
            // changed is set when the slot of s reads 0x20 or the slot of transformation reads
            // 0x800. In that case, or when the cached slot still holds the sentinel a_2.a, the
            // text is transformed again and stored with c.B. Otherwise the cached
            // TransformedTextResult is reused.
            final int changed = ((n3 & 0x70) == 0x20 ? 1 : 0) | ((n3 & 0x1C00) == 0x800 ? 1 : 0);
            Object o3 = c.e();
            if (changed != 0 || o3 == androidx.compose.runtime.a.a_2.a) {
                o3 = transformation.apply(new AnnotatedText(s));
                c.B(o3);
            }
            final String n4 = ((TransformedTextResult) o3).text.content;
            final InputPhase phase;
            // Focus wins over emptiness, so a focused field is Focused even when empty. Only an
            // unfocused field is split by emptiness, and that test uses the transformed text, not
            // the raw s.
            if ((Boolean) InteractionStates.collectFocusState(interactionSource, c, n13 >> 3 & 0xE).getValue()) {
                phase = InputPhase.Focused;
            }
            else if (n4.length() == 0) {
                phase = InputPhase.UnfocusedEmpty;
            }
            else {
                phase = InputPhase.UnfocusedNotEmpty;
            }
            final FocusedColorProvider focusedColorProvider = new FocusedColorProvider(colors, b2, interactionSource);
            final LocalValueKey typographyKey = TextStyles.LOCAL_TYPOGRAPHY;
            final TypeScale typeScale = (TypeScale) c.I(typographyKey);
            final TextStyleSpec g = typeScale.primaryStyle;
            final TextStyleSpec l = typeScale.secondaryStyle;
            final long primaryColor = g.color();
            final long unspecified = ColorValue.UNSPECIFIED;
            // Only one of the two styles carries its own color
            final boolean b4;
            // For example, a specified primary color with an unspecified secondary gives true,
            // while two specified colors, or two unspecified ones, give false.
            if (ColorEquality.areEqual(primaryColor, unspecified) && !ColorEquality.areEqual(l.color(), unspecified) || !ColorEquality.areEqual(g.color(), unspecified) && ColorEquality.areEqual(l.color(), unspecified)) {
                b4 = true;
            }
            else {
                b4 = false;
            }
            // Every c.H(key) below is matched by a c.T(false) on each path, so the group nesting
            // is the same whichever branch runs.
            c.H(-1443813555);
            final long n19 = ((TypeScale) c.I(typographyKey)).secondaryStyle.color();
            long n20;
            long c4;
            if (b4) {
                c.H(-887928539);
                // When b4 holds and the secondary color's raw value is 16, the focused-color
                // provider's color for the current phase replaces it; otherwise the typography
                // color is used as is.
                if (n19 == 16L) {
                    c4 = ((ColorValue) focusedColorProvider.invoke(phase, c, 0)).value;
                }
                else {
                    c4 = n19;
                }
                c.T(false);
                n20 = c4;
            }
            else {
                c.H(1218284988);
                c.T(false);
                n20 = n19;
            }
            c.T(false);
            c.H(-1443806289);
            // The primary color follows the same rule, giving n22.
            final long n21 = ((TypeScale) c.I(typographyKey)).primaryStyle.color();
            long n22;
            long c5;
            if (b4) {
                c.H(-1026713946);
                if (n21 == 16L) {
                    c5 = ((ColorValue) focusedColorProvider.invoke(phase, c, 0)).value;
                }
                else {
                    c5 = n21;
                }
                c.T(false);
                n22 = c5;
            }
            else {
                c.H(798166043);
                c.T(false);
                n22 = n21;
            }
            c.T(false);
            final ComposableContent b5 = ComposableLambdas.create(33336375, new FieldContentBlock(biAction2, n4, colors, b2, interactionSource, shapeHolder, kind, biAction, b, padding, b4, content), c);
            // b6 tells the decorator whether biAction2 was supplied.
            final boolean b6 = biAction2 != null;

           TextFieldDecorator.INSTANCE.decorate(phase, n20, n22, focusedColorProvider, b6, b5, c, 1769472);
        }
        else {
            c.s();
        }
        // Runs on both the composed and the skipped path. When c.V() returns a scope, a
        // TextFieldContentRestart holding every argument and both bit masks is stored on it as d.
        final androidx.compose.runtime.e v = c.V();
        if (v != null) {
            v.d = new TextFieldContentRestart(kind, s, biAction, transformation, biAction2, b, b2, interactionSource, padding, shapeHolder, colors, content, n, n2);
        }
    }

    public static final void SelectionHandle(final long n, TextStyleSpec style, final BiAction biAction, final androidx.compose.runtime.a a, final int n2, final int n3) {
        final androidx.compose.runtime.c c = a.n(2064632657);
        // The slot for n is set from c.h(n) without first checking n2, unlike the other slots.
        final int n4 = (c.h(n) ? 4 : 2) | n2;
        // Bit 0x2 of n3 marks style as defaulted: its slot is forced to 0x30, and once the body
        // runs, style is set to null.
        final int styleDefault = n3 & 0x2;
        int n5;
        if (styleDefault != 0) {
            n5 = n4 | 0x30;
        }
        else {
            n5 = n4 | (c.G(style) ? 32 : 16);
        }
        // Bit 0x4 of n3 likewise forces the slot of the null argument to 0x180.
        if ((n3 & 0x4) != 0) {
            n5 |= 0x180;
        }
        else if ((n2 & 0x180) == 0x0) {
            n5 |= c.G(null) ? 256 : 128;
        }
        final int n6 = n5 | (c.i(biAction) ? 2048 : 1024);
        if (c.z(n6 & 0x1, (n6 & 0x493) != 0x492)) {
            if (styleDefault != 0) {
                style = null;
            }
            final ComposableContent n7 = ComposableLambdas.create(-650790565, new SelectionHandleContent(n, null, biAction), c);
            // A non-null style is provided around the content through TextStyleProviders.provide;
            // with a null style the content is invoked directly.
            if (style != null) {
                c.H(-162880673);
                TextStyleProviders.provide(style, n7, c, (n6 >> 3 & 0xE) | 0x30);
            }
            else {
                c.H(-162879037);
                n7.invoke(c, Integer.valueOf(6));
            }
            c.T(false);
        }
        else {
            c.s();
        }
        // style may have been reset to null above, so the restart captures the value that was
        // actually used.
        final TextStyleSpec finalStyle = style;
        final androidx.compose.runtime.e v = c.V();
        if (v != null) {
            v.d = new SelectionHandleRestart(n, finalStyle, biAction, n2, n3);
        }
    }

    /**
     * Returns unwrap() of the source's data when that data is a DataWrapper, and null for any
     * other value, including null.
     */
    public static final Object unwrapCachedValue(final DataSource source) {
        final Object i = source.getData();
        DataWrapper s;
        if (i instanceof DataWrapper) {
            s = (DataWrapper) i;
        }
        else {
            s = null;
        }
        if (s != null) {
            return s.unwrap();
        }
        return null;
    }
}
