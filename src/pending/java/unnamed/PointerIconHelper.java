/*
 * Sets a view's pointer icon from a spec. A default spec clears the icon, a system spec uses its
 * own type, and any other spec uses a fixed system icon type.
 */
package unnamed;

import android.content.Context;
import android.view.PointerIcon;
import android.view.View;

public final class PointerIconHelper {

    public static final PointerIconHelper instance = new PointerIconHelper();

    public final void applyPointerIcon(View view, PointerIconSpec pointerIconSpec) {
        PointerIcon pointerIcon;
        Context context = view.getContext();
        if (pointerIconSpec instanceof DefaultPointer) {
            pointerIcon = null;
        } else if (pointerIconSpec instanceof SystemPointer) {
            pointerIcon = PointerIcon.getSystemIcon(context, ((SystemPointer) pointerIconSpec).type);
        } else {
            pointerIcon = PointerIcon.getSystemIcon(context, 1000);
        }
        // Calls the setter only when the icon differs from the current one.
        if (!w52.a(view.getPointerIcon(), pointerIcon)) {
            view.setPointerIcon(pointerIcon);
        }
    }
}
