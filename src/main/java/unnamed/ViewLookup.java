package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Finds a view below a layout's root: the name several screens give the view-binding lookup
 * (ViewBindings.findChildViewById).
 */
public final class ViewLookup {

    private ViewLookup() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
