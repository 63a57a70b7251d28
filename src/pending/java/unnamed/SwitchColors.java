/*
 * Holds eleven fixed colors for a toggle control and picks one per call from the enabled flag and
 * the ToggleState (On, Off or Indeterminate). Enabled border and track colors, and every thumb
 * color, are returned as animated color state. Disabled border and track colors are wrapped in a
 * Color and are not animated. On each normal path, composer.H and composer.A calls come in nested
 * pairs, one pair inside the animate-or-wrap branch.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class SwitchColors implements SwitchColorSource {
    public final long checkedBorderColor;
    public final long checkedThumbColor;
    public final long checkedTrackColor;
    public final long disabledBorderColor;
    public final long disabledCheckedTrackColor;
    public final long disabledIndeterminateBorderColor;
    public final long disabledIndeterminateTrackColor;
    public final long disabledUncheckedTrackColor;
    public final long uncheckedBorderColor;
    public final long uncheckedThumbColor;
    public final long uncheckedTrackColor;

    public SwitchColors(long checkedThumbColor, long uncheckedThumbColor, long checkedTrackColor,
            long uncheckedTrackColor, long disabledCheckedTrackColor, long disabledUncheckedTrackColor,
            long disabledIndeterminateTrackColor, long checkedBorderColor, long uncheckedBorderColor,
            long disabledBorderColor, long disabledIndeterminateBorderColor) {
        this.checkedThumbColor = checkedThumbColor;
        this.uncheckedThumbColor = uncheckedThumbColor;
        this.checkedTrackColor = checkedTrackColor;
        this.uncheckedTrackColor = uncheckedTrackColor;
        this.disabledCheckedTrackColor = disabledCheckedTrackColor;
        this.disabledUncheckedTrackColor = disabledUncheckedTrackColor;
        this.disabledIndeterminateTrackColor = disabledIndeterminateTrackColor;
        this.checkedBorderColor = checkedBorderColor;
        this.uncheckedBorderColor = uncheckedBorderColor;
        this.disabledBorderColor = disabledBorderColor;
        this.disabledIndeterminateBorderColor = disabledIndeterminateBorderColor;
    }

    @Override
    public final ColorState borderColor(boolean enabled, ToggleState state, Composer composer) {
        long color;
        composer.H(-1568341342);
        if (enabled) {
            // When enabled, Indeterminate shares the checked border color, so only Off differs.
            switch (state) {
                case On:
                case Indeterminate:
                    color = this.checkedBorderColor;
                    break;
                case Off:
                    color = this.uncheckedBorderColor;
                    break;
                default:
                    Errors.throwUnreachable();
                    return null;
            }
        }
        else {
            // When disabled, On and Off share disabledBorderColor, and only Indeterminate has its
            // own border color.
            switch (state) {
                case On:
                case Off:
                    color = this.disabledBorderColor;
                    break;
                case Indeterminate:
                    color = this.disabledIndeterminateBorderColor;
                    break;
                default:
                    Errors.throwUnreachable();
                    return null;
            }
        }
        ColorState colorState;
        if(enabled) {
            composer.H(-1801897268);
            // Off uses 100 as the first spec argument, while On and Indeterminate use 50; the
            // other two arguments are fixed.
            AnimationSpec animationSpec = AnimationSpecs.createSpec((state == ToggleState.Off ? 100 : 50), 6, null);
            colorState = ColorAnimators.animateColor(color, animationSpec, composer, 0);
            composer.A();
        }
        else {
            composer.H(-1801716724);
            // No animation spec is built for disabled colors; the chosen color is wrapped in a
            // Color and handed to f.f.
            colorState = androidx.compose.runtime.f.f(new Color(color), composer);
            composer.A();
        }
        // This A pairs with the H at the top of the method; the branch above has already paired
        // its own.
        composer.A();
        return colorState;
    }

    @Override
    public ColorState thumbColor(ToggleState state, Composer composer) {
        // No enabled flag is taken, so a disabled switch gets the same thumb colors. Indeterminate
        // uses checkedThumbColor because only Off selects the unchecked one.
        composer.H(544656267);
        AnimationSpec animationSpec = AnimationSpecs.createSpec((state == ToggleState.Off ? 100 : 50), 6, null);
        ColorState colorState = ColorAnimators.animateColor((state == ToggleState.Off ? this.uncheckedThumbColor : this.checkedThumbColor), animationSpec, composer, 0);
        composer.A();
        return colorState;
    }

    @Override
    public final ColorState trackColor(boolean enabled, ToggleState state, Composer composer) {
        long color;
        composer.H(840901029);
        if(enabled) {
            switch (state) {
                case On:
                case Indeterminate:
                    color = this.checkedTrackColor;
                    break;
                case Off:
                    color = this.uncheckedTrackColor;
                    break;
                default:
                    Errors.throwUnreachable();
                    return null;
            }
        }
        else {
            // Disabled tracks, unlike disabled borders, have a distinct color for each of the
            // three states.
            switch (state) {
                case On:
                    color = this.disabledCheckedTrackColor;
                    break;
                case Indeterminate:
                    color = this.disabledIndeterminateTrackColor;
                    break;
                case Off:
                    color = this.disabledUncheckedTrackColor;
                    break;
                default:
                    Errors.throwUnreachable();
                    return null;
            }
        }
        ColorState colorState;
        if(enabled) {
            composer.H(-1260886423);
            // Example: enabled and Off picks uncheckedTrackColor and builds the spec with 100,
            // while enabled and Indeterminate picks checkedTrackColor with 50.
            AnimationSpec animationSpec = AnimationSpecs.createSpec((state == ToggleState.Off ? 100 : 50), 6, null);
            colorState = ColorAnimators.animateColor(color, animationSpec, composer, 0);
            composer.A();
        }
        else {
            composer.H(-1260705879);
            colorState = androidx.compose.runtime.f.f(new Color(color), composer);
            composer.A();
        }
        composer.A();
        return colorState;
    }
}
