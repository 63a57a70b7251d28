/*
 * Wraps a Cursor for CursorWrapper's own calls, but sends every cross-process window call and
 * getWrappedCursor to the separate windowedCursor field.
 */
package unnamed;

import android.database.AbstractWindowedCursor;
import android.database.CrossProcessCursor;
import android.database.Cursor;
import android.database.CursorWindow;
import android.database.CursorWrapper;

public final class WindowedCursorWrapper extends CursorWrapper implements CrossProcessCursor {

    /**
     * The constructor does not set this; it must be assigned before any overridden method runs, or
     * those methods throw NullPointerException.
     */
    public AbstractWindowedCursor windowedCursor;

    public WindowedCursorWrapper(Cursor cursor) {
        super(cursor);
    }

    @Override
    public final void fillWindow(int position, CursorWindow window) {
        this.windowedCursor.fillWindow(position, window);
    }

    @Override
    public final CursorWindow getWindow() {
        return this.windowedCursor.getWindow();
    }

    @Override
    public final Cursor getWrappedCursor() {
        // Returns windowedCursor, not the cursor given to super, so callers that unwrap this get
        // the windowed one.
        return this.windowedCursor;
    }

    @Override
    public final boolean onMove(int oldPosition, int newPosition) {
        return this.windowedCursor.onMove(oldPosition, newPosition);
    }
}
