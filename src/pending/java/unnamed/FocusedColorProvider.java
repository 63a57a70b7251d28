/*
 * When invoked with a composer, it picks a color from the ColorSet. The color is colors.disabled
 * when not enabled; otherwise it is colors.focused or colors.unfocused, according to the Boolean
 * that InteractionStates.observeFocused reports for the interaction source. The chosen value is
 * wrapped in a Color and passed with the composer to a runtime call, and the Color read back from
 * the resulting state is returned.
 */
package unnamed;

public final class FocusedColorProvider implements TriFunction {
    public final ColorSet colors;
    public final boolean enabled;
    public final InteractionSource focusState;

    public FocusedColorProvider(ColorSet colorSet, boolean enabled, InteractionSource interactionSource) {
        this.colors = colorSet;
        this.enabled = enabled;
        this.focusState = interactionSource;
    }

    @Override
    public final Object invoke(Object state, Object composerArg, Object changed) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        ((Number) changed).intValue();
        composer.H(1423138213);
        FocusState focusState = FocusState.Focused;
        composer.H(727091888);
        ObservableState observableState = InteractionStates.observeFocused(this.focusState, composer, 0);
        long color;
        // The enabled flag comes first: focus is observed above in every case but is ignored when
        // disabled, so a disabled field that has focus still gets colors.disabled.
        if (this.enabled) {
            if (((Boolean) observableState.getValue()).booleanValue()) {
                color = this.colors.focused;
            } else {
                color = this.colors.unfocused;
            }
        } else {
            color = this.colors.disabled;
        }
        ObservableState colorState = androidx.compose.runtime.f.f(new Color(color), composer);
        composer.A();
        Color value = (Color) colorState.getValue();
        long colorValue = value.a;
        composer.A();
        return value;
    }
}
