/*
 * Converts one FloatRect to a Rect and uses it as both the editor bounds and the handwriting
 * bounds of a cursor anchor builder.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

public final class CursorAnchorBounds {
    public static final void applyEditorBounds(CursorAnchorInfo.Builder builder, FloatRect floatRect) {
        builder.setEditorBoundsInfo(CursorBuilderFactory.create().setEditorBounds(RectUtils.toRect(floatRect)).setHandwritingBounds(RectUtils.toRect(floatRect)).build());
    }
}
