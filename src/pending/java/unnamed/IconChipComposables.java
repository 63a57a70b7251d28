/*
 * A singleton holding two Compose functions. The first draws a border whose color and width follow
 * the enabled flag and the interaction state read from source. The second lays out an outlined
 * text field with a label, shape, colors and padding. Both open a restart group and build a dirty
 * mask from the changed bits and their arguments, and composerImpl.z decides from that mask
 * whether the body runs or the group is skipped. Both end by registering a restart lambda that
 * calls the same function again with the resolved arguments.
 */
package unnamed;

public final class IconChipComposables {
    public static final IconChipComposables INSTANCE = new IconChipComposables();

    public final void renderAnimatedChip(boolean enabled, w42 source, jr0 colors, xm4 shape, float borderStroke, float diameter, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c composerImpl = composer.n(943754022);
        // Each compared argument adds two bits: the higher value when the composer reports it
        // changed, the lower one when not. For example, enabled adds 4 when changed and 2 when
        // not. The two float parameters are not compared; the constant 0x90000 fills their slots.
        int dirty = changed | (composerImpl.b(enabled) ? 4 : 2) | (composerImpl.b(false) ? 32 : 16) | (composerImpl.G(source) ? 256 : 128)
                | (composerImpl.G(colors) ? 2048 : 1024) | (composerImpl.G(shape) ? 16384 : 8192) | 0x90000;
        // The first argument is the force bit (dirty & 1). The second is true when any masked bit
        // differs from the all-unchanged pattern 4793490.
        if (composerImpl.z(dirty & 1, (0x492493 & dirty) != 4793490)) {
            composerImpl.v0();
            int dirtyDefaults;
            // When bit 1 of changed is set and composerImpl.b0() is false, the caller's
            // borderStroke and diameter are kept; otherwise they are replaced with the defaults
            // 2.0 and 1.0.
            if ((changed & 1) != 0 && !composerImpl.b0()) {
                composerImpl.s();
                // Both branches clear bits 0x3f0000, which are the slots of borderStroke and
                // diameter.
                dirtyDefaults = dirty & ~0x3f0000;
            } else {
                dirtyDefaults = dirty & ~0x3f0000;
                borderStroke = 2.0F;
                diameter = 1.0F;
            }
            composerImpl.U();
            // Both states come from the same pu0.h call on source. (dirtyDefaults & 0x1ffe) >> 6 &
            // 0xe moves source's bits, 128 and 256, down to 2 and 4.
            wu4 highlightState = pu0.h(source, composerImpl, (dirtyDefaults & 0x1ffe) >> 6 & 0xe);
            composerImpl.H(998675979);
            wu4 activeState = pu0.h(source, composerImpl, (dirtyDefaults & 0x1ffe) >> 6 & 0xe);
            // Border color depends on whether the chip is disabled, active or idle.
            long color;
            if (!enabled) {
                color = colors.h;
            } else if ((Boolean) activeState.getValue()) {
                color = colors.e;
            } else {
                color = colors.f_2;
            }
            wu4 animatedColor;
            if (enabled) {
                composerImpl.H(318120148);
                // An enabled chip animates toward the chosen color with the spec from ze.c(150, 6,
                // null); a disabled chip wraps the color in state directly, with no animation.
                animatedColor = sq4.a(color, ze.c(150, 6, null), composerImpl, 48);
                composerImpl.A();
            } else {
                composerImpl.H(318223006);
                animatedColor = androidx.compose.runtime.f.f(new u80(color), composerImpl);
                composerImpl.A();
            }
            composerImpl.A();
            // The width target is borderStroke while the highlight state is true and diameter
            // otherwise, so with the defaults it is 2.0 versus 1.0.
            float targetWidth = ((Boolean) highlightState.getValue()).booleanValue() ? borderStroke : diameter;
            // Only an enabled chip animates its border width.
            wu4 animatedWidth;
            if (enabled) {
                composerImpl.H(1361082574);
                ad5 spec = ze.c(150, 6, null);
                int animationDefault = ee.a_4;
                animatedWidth = ee.a(new qx0(targetWidth), u8.D, spec, "DpAnimation", composerImpl, 384);
                composerImpl.T(false);
            } else {
                composerImpl.H(1361186796);
                // A disabled chip uses diameter directly and ignores the highlight state.
                animatedWidth = androidx.compose.runtime.f.f(new qx0(diameter), composerImpl);
                composerImpl.T(false);
            }
            // The animated width and color are combined into an xu holding the width and a ts4
            // made from the color. lv.a then draws them with the given shape.
            xu value = (xu) androidx.compose.runtime.f.f(new xu(((qx0) animatedWidth.getValue()).c,
                    new ts4(((u80) animatedColor.getValue()).a)), composerImpl).getValue();
            float width = value.a;
            ts4 brush = value.b;
            lv.a(new wu(width, brush, shape), composerImpl, 0);
        } else {
            composerImpl.s();
        }
        androidx.compose.runtime.e scope = composerImpl.V();
        if (scope != null) {
            // The restart lambda captures borderStroke and diameter after any defaults were
            // applied, together with the original changed mask.
            scope.d = new e45(this, enabled, source, colors, shape, borderStroke, diameter, changed);
        }
    }

    public final void renderLabeledChip(String text, jk1 innerContent, boolean enabled, boolean singleLine, do5 transformation, w42 source, jk1 label, xm4 shape, jr0 colors, ug3 padding, kb0 container, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c composerImpl = composer.n(1154925202);
        int dirty;
        // Each parameter's two bits are computed only when the caller left them zero in changed,
        // so bits the caller supplied are kept. For example, text is compared only when changed &
        // 6 is 0.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.G(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.i(innerContent) ? 32 : 16;
        }
        // changedBit is used again below as the colors bit in dirty1.
        int changedBit = 256;
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.b(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.b(singleLine) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.G(transformation) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.G(source) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            // The fixed false argument and the three null arguments still get their bits in the
            // mask.
            dirty |= composerImpl.b(false) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.i(label) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.i(null) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.i(null) ? 536870912 : 268435456;
        }
        // dirty1 carries the slots after the tenth: a null argument, shape and colors are
        // compared, while the constants 0x400 and 0x36000 fill the other slots.
        int dirty1 = 0x36000 | (composerImpl.i(null) ? 4 : 2) | (composerImpl.G(shape) ? 32 : 16) | (!composerImpl.G(colors) ? 128 : changedBit) | 0x400;
        ug3 resolvedPadding;
        // The body runs, as composerImpl.z decides from the force bit, if either mask differs from
        // its all-unchanged pattern.
        if (composerImpl.z(dirty & 1, (0x12492493 & dirty) != 306783378 || (0x12493 & dirty1) != 74898)) {
            composerImpl.v0();
            int dirty1Defaults;
            // The caller's padding is kept only when bit 1 of changed is set and b0() is false.
            // Both branches clear 0x1c00, the padding slot in dirty1.
            if ((changed & 1) != 0 && !composerImpl.b0()) {
                composerImpl.s();
                dirty1Defaults = dirty1 & ~0x1c00;
                resolvedPadding = padding;
            } else {
                // Equal padding of 16 on every side when the defaults apply.
                resolvedPadding = new ug3(16.0F, 16.0F, 16.0F, 16.0F);
                dirty1Defaults = dirty1 & ~0x1c00;
            }
            composerImpl.U();
            // The field is always drawn in the Outlined style.
            z55 fieldType = z55.Outlined;
            int shiftedLeft = dirty << 3;
            int shiftedRight = dirty >> 9;
            int shiftedDefaults = dirty1Defaults << 6;
            // The masks are shifted so that each argument's bits land in its slot in n45.a's
            // parameter order. For example, text's bits 2 and 4 shift left by 3 to 16 and 32
            // (shiftedLeft & 0x70), which is the second slot, matching text as n45.a's second
            // argument. The constant 6 fills the first slot, the one for fieldType.
            n45.a(fieldType, text, innerContent, transformation, label, singleLine, enabled, source, resolvedPadding, shape, colors, container, composerImpl,
                    dirty >> 3 & 0x1c00 | (shiftedLeft & 0x70 | 6 | shiftedLeft & 0x380) | shiftedRight & 0xe000 | shiftedRight & 0x70000 | shiftedRight & 0x380000
                    | dirty1Defaults << 21 & 0x1c00000 | dirty << 15 & 0xe000000 | dirty << 21 & 0x70000000,
                    dirty >> 12 & 0x70 | dirty >> 18 & 0xe | shiftedDefaults & 0x1c00 | shiftedDefaults & 0xe000 | 0x30000);
        } else {
            composerImpl.s();
            // When the group is skipped, the caller's padding goes into the restart lambda
            // unchanged.
            resolvedPadding = padding;
        }
        androidx.compose.runtime.e scope = composerImpl.V();
        if (scope != null) {
            scope.d = new d45(this, text, innerContent, enabled, singleLine, transformation, source, label, shape, colors, resolvedPadding, container, changed);
        }
    }
}
