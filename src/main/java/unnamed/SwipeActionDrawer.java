/*
 * Draws a colored background and an icon behind a RecyclerView row while it is swiped, and reports
 * each finished swipe to a SwipeListener with the row's adapter position. ItemTouchHelper calls
 * onChildDraw on each frame of a swipe. That method picks the start pair for rightward movement
 * and the end pair for leftward movement, and drawIconAndBackground sets their bounds and draws
 * them. Dragging rows to reorder them is turned off.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class SwipeActionDrawer extends ItemTouchHelper.SimpleCallback {
    public final SwipeListener callbacks;
    public final Drawable endIcon;
    public final GradientDrawable endBackground;
    public final Drawable startIcon;
    public final GradientDrawable startBackground;

    /**
     * super(0, i) turns off all drag directions and enables swipes in the direction flags i.
     */
    public SwipeActionDrawer(SwipeActionIcons icons, SwipeListener listener, int i) {
        super(0, i);
        this.callbacks = listener;
        this.startIcon = icons.startIcon;
        this.endIcon = icons.endIcon;
        this.startBackground = icons.startBackground;
        this.endBackground = icons.endBackground;
    }

    public final void drawIconAndBackground(Canvas c, GradientDrawable background, Drawable icon, View view, int iconLeft, int iconRight, int backLeft, int backRight) {
        // Centers the icon vertically in the row: a row at top 100 and height 200 with an end icon
        // 48 high gives top 176 and bottom 224.
        int top = view.getTop() + ((view.getHeight() - this.endIcon.getIntrinsicHeight()) / 2);
        int intrinsicHeight = this.endIcon.getIntrinsicHeight() + top;
        background.setBounds(backLeft, view.getTop(), backRight, view.getBottom());
        icon.setBounds(iconLeft, top, iconRight, intrinsicHeight);
        background.draw(c);
        icon.draw(c);
    }

    /** Rows are swiped, never moved. */
    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    /** A swiped row goes to the listener with the direction it was swiped in. */
    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        this.callbacks.onSwiped(viewHolder.getBindingAdapterPosition(), direction);
    }

    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // super applies the library's default swipe translation before the background and icon are
        // drawn.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        View view = viewHolder.itemView;
        // A positive dX is a rightward swipe, and the background grows with dX from 40 in from the
        // left edge: left 0 and dX 300 give 40 to 340, with the icon 85 in. A dX of 0 draws
        // nothing.
        if (dX > 0.0f) {
            int left = view.getLeft() + 85;
            int left2 = view.getLeft() + 85 + this.startIcon.getIntrinsicWidth();
            drawIconAndBackground(canvas, this.startBackground, this.startIcon, view, left, left2, view.getLeft() + 40, view.getLeft() + ((int) dX) + 40);
        } else if (dX < 0.0f) {
            int right = (view.getRight() - 85) - this.endIcon.getIntrinsicWidth();
            int right2 = view.getRight() - 85;
            drawIconAndBackground(canvas, this.endBackground, this.endIcon, view, right, right2, view.getRight() + ((int) dX) - 40, view.getRight() - 40);
        }
    }
}
