package unnamed;

import android.view.View;

/**
 * The view binding of the debug overview's web protection page (TextInputFragment): its root, the
 * button that opens the typed address, the check button and the address field.
 */
public final class LayoutBinding {
    public final View root;
    public final View button;
    public final View actionView;
    public final View inputView;

    public LayoutBinding(View root, View button, View actionView, View inputView) {
        this.root = root;
        this.button = button;
        this.actionView = actionView;
        this.inputView = inputView;
    }
}
