/*
 * Captures the arguments for ContentScreen.Content and replays them each time it is invoked as a
 * composable body with a Composer.
 */
package unnamed;

public final class ContentLambda2 implements BiAction {
    public final boolean isExpanded;
    public final ChannelSource uiState;
    public final ModifierNodes theme;
    public final boolean isDark;
    public final ShapeHolder scrollState;
    public final ClickHandler onClick;
    public final DismissHandler onDismiss;
    public final ContentColors colors;

    /**
     * The trailing int is accepted but not stored, so it has no effect on what invoke passes on.
     */
    public ContentLambda2(boolean isExpanded, ChannelSource uiState, ModifierNodes theme, boolean isDark, ShapeHolder scrollState, ClickHandler onClick, DismissHandler onDismiss, ContentColors colors, int i) {
        this.isExpanded = isExpanded;
        this.uiState = uiState;
        this.theme = theme;
        this.isDark = isDark;
        this.scrollState = scrollState;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.colors = colors;
    }

    /**
     * obj must be the Composer, and obj2 is only null-checked through getClass, so a null throws
     * before Content runs. The changed flags passed are always updateChangedFlags(385), whatever
     * obj2 holds.
     */
    @Override // unnamed.BiAction
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        ContentScreen.Content(this.isExpanded, this.uiState, this.theme, this.isDark, this.scrollState, this.onClick, this.onDismiss, this.colors, composer, ComposeKeyProvider.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
