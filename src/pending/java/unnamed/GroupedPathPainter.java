/*
 * Draws a group of painters as one: each child is drawn in list order with this group's stored
 * matrix and the caller's context, alpha and canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.Iterator;

public final class GroupedPathPainter extends PathPainter.Painter {
    public final ArrayList children;
    public final Matrix matrix;

    public GroupedPathPainter(ArrayList arrayList, Matrix matrix) {
        this.children = arrayList;
        this.matrix = matrix;
    }

    @Override
    public final void draw(Matrix parentMatrix, DrawContext pathContext, int alpha, Canvas canvas) {
        // Children share the canvas, so later ones paint over earlier ones.
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            ((PathPainter.Painter) it.next()).draw(this.matrix, pathContext, alpha, canvas);
        }
    }
}
