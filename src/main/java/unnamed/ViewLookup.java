package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds a view below a layout's root, as a view binding does (androidx.viewbinding's
 * ViewBindings.findChildViewById; that library is not served here).
 */
public final class ViewLookup {

    private ViewLookup() {
    }

    /**
     * Searches the root's children and their subtrees, not the root itself. Returns null when
     * the root is no ViewGroup or no child holds the id.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            T view = (T) rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
