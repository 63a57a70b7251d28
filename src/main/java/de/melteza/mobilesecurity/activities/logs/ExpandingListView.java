package de.melteza.mobilesecurity.activities.logs;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Canvas;
import androidx.core.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ListView;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.scan.LogEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * ListView that animates row expand and collapse. Views in drawnViews are painted over the
 * children after they are drawn.
 */
public class ExpandingListView extends ListView {

  boolean animating = false;
  // views drawn on top of the list in dispatchDraw
  List<View> drawnViews = new ArrayList<View>();
  int[] offsets;

  public ExpandingListView(Context context) {
    super(context);
  }

  public ExpandingListView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
  }

  public ExpandingListView(final Context context, final AttributeSet attrs,
                           final int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * Calculates vertical delta necessary to contract view into the top or push
   * it up off the bottom of the screen.
   *
   * @return the offset and the adjusted top2 value
   */
  final int[] computeScrollDelta(int top, int bottom, int top2, boolean expanding) {
    // Returns {offset, top2}. When expanding, offset scrolls the row back into view. When
    // collapsing, top2 is kept within the bounds of the row.
    int offset = 0;
    int height = bottom - top;
    if (expanding) {
      boolean isOffTop = top < 0;
      boolean isOffBottom = (top + height + top2) > getHeight();

      if (isOffTop) {
        // The row starts above the list, so offset is negative and top2 is shifted down by the
        // same amount.
        offset = top;
        top2 -= offset;
      } else if (isOffBottom) {
        // Example: list height 800, top 600, height 100, top2 200 gives 900 > 800, so offset 100
        // and top2 becomes 100.
        offset = (top + height + top2) - getHeight();
        // if we have to transfer more offset than we have space, we
        // have to accept the view
        // being off-screen
        if ((top - offset) < 0) {
          // This caps offset at top so the row's top never scrolls above the list. With top 50 and
          // an overflow of 250, offset becomes 50.
          offset -= offset - top; // accept partial view
        }
        top2 -= offset;
      }
    } else {
      int offTop = computeVerticalScrollOffset();
      int range = computeVerticalScrollRange();
      int offBottom = range - offTop - computeVerticalScrollExtent();
      int diff = offBottom;
      if (diff < 0) {
        Math.abs(diff);
      }
      boolean off = (bottom - top2) < 0;

      boolean c = (offset + top2) > range ? false
          : ((((top2 > diff)) ? true : false));
      if (c) {
        // if it is shown at the bottom of the screen
        offset = top2 - diff;
        if (offset < range) {
          offset = 0;
        }
        top2 -= offset;
      } else if (off) {
        // top2 lies below bottom, so it is clamped to bottom and the excess becomes the offset.
        offset = top2 - bottom;
        top2 = bottom;
      }

    }
    return new int[]{offset, top2};
  }

  /**
   * Shows the expanded area of a log entry view and animates the expansion.
   */
  public void expandView(final View view, final LogEntry entry) {
    // Old bounds are captured before the change, so the pre-draw listener has both the old
    // positions and the new layout.
    final int top = view.getTop();
    final int bottom = view.getBottom();

    final HashMap<View, int[]> viewsBounds = new HashMap<View, int[]>();
    final int childCount = getChildCount();

    for (int i = 0; i < childCount; i++) {
      View child = getChildAt(i);
      // Marking children transient keeps them from being recycled while their old bounds are still
      // needed for the animation.
      ViewCompat.setHasTransientState(child, true);
      viewsBounds.put(child, new int[]{child.getTop(), child.getBottom()});

    }

    // Showing the expanded area triggers a new layout. The listener added below runs before that
    // layout is drawn.
    view.findViewById(R.id.fragment_logs_expanded).setVisibility(View.VISIBLE);


    final ViewTreeObserver observer = getViewTreeObserver();
    ViewTreeObserver.OnPreDrawListener listener = new ConnectClickListener(this,
        view, bottom, top, observer, viewsBounds, entry);
    observer.addOnPreDrawListener(listener);

  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);

    //don't draw anything, if drawnViews contain no elements
    if (drawnViews.size() == 0) {
      return;
    }

    // dispatchDraw is called after the visible children are drawn,
    // so these views are drawn on top of them
    for (View drawnView : drawnViews) {
      // draw() paints at the canvas origin. The canvas is shifted to the view's top and shifted
      // back, so the offsets of later views don't add up.
      canvas.translate(0, drawnView.getTop());
      drawnView.draw(canvas);
      canvas.translate(0, -drawnView.getTop());
    }
  }


  public void collapseView(View view, LogEntry entry) {
    final int top = view.getTop();
    final int bottom = view.getBottom();

    final HashMap<View, int[]> viewsBounds = new HashMap<View, int[]>();
    int childCount = getChildCount();

    for (int i = 0; i < childCount; i++) {
      View child = getChildAt(i);
      ViewCompat.setHasTransientState(child, true);
      viewsBounds.put(child, new int[]{child.getTop(), child.getBottom()});
    }
    // The row is forced back to the collapsed height from the entry before the next layout pass.
    view.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, entry.getCollapsedHeight()));

    final ViewTreeObserver observer = getViewTreeObserver();
    ViewTreeObserver.OnPreDrawListener listener = new RegisterClickListener(this,
        view, bottom, top, observer, viewsBounds, entry);
    observer.addOnPreDrawListener(listener);
  }

  /**
   * Animates top and bottom from their current values. Offsets are cut to int, so top 100 with
   * topOffset -20.7 ends at 79.
   */
  final Animator createBoundsAnimator(View v, float topOffset,
                                      float bottomOffset) {
    final int topBound = v.getTop();
    final int bottomBound = v.getBottom();

    PropertyValuesHolder propTop = PropertyValuesHolder.ofInt("top",
        topBound, (int) (topBound + topOffset));
    PropertyValuesHolder propBottom = PropertyValuesHolder.ofInt("bottom",
        bottomBound, (int) (bottomBound + bottomOffset));
    Animator animator = ObjectAnimator.ofPropertyValuesHolder(v, propTop,
        propBottom);
    return animator;
  }
}
