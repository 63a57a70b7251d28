/*
 * Hover-icon node keyed by a fixed class-name string that shows icons through an IconDisplay taken
 * from node locals, doing nothing when none is provided.
 */
package unnamed;

public final class PointerHoverIconNode extends HoverIconNode {


    public final String iconClassName;

    public PointerHoverIconNode(HoverIcon icon) {
        super(icon, null);
        this.iconClassName = "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }

    @Override
    public final Object getKey() {
        return this.iconClassName;
    }

    @Override
    public final void displayIcon(DisplayedIcon icon) {
        IconDisplay display = (IconDisplay) NodeLocals.currentValue(this, ProviderErrors.iconDisplay);
        if (display != null) {
            display.show(icon);
        }
    }

    @Override
    public final boolean acceptsPointerType(int i) {
        // Pointer types 3 and 4 are rejected; every other int, negatives included, is accepted.
        return (i == 3 || i == 4) ? false : true;
    }
}
