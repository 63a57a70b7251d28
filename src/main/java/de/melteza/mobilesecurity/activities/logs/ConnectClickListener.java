package de.melteza.mobilesecurity.activities.logs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import androidx.core.view.ViewCompat;
import android.view.View;
import android.view.ViewTreeObserver;

import de.melteza.mobilesecurity.scan.LogEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Expands a log row (ExpandingListView.expandView); RegisterClickListener collapses one with the same steps. Runs
 * before the list draws its new layout: moves the rows back to the bounds they had before and animates them to their
 * new ones.
 */
class ConnectClickListener implements ViewTreeObserver.OnPreDrawListener {

  private final ExpandingListView listView;
  private final View view;
  private final int oldBottom;
  private final int oldTop;
  private final ViewTreeObserver observer;
  private final HashMap<View, int[]> viewsBounds;
  private final LogEntry entry;
  private final boolean expanding;

  ConnectClickListener(ExpandingListView listView, View view, int oldBottom, int oldTop,
      ViewTreeObserver observer, HashMap<View, int[]> viewsBounds, LogEntry entry) {
    this(listView, view, oldBottom, oldTop, observer, viewsBounds, entry, true);
  }

  ConnectClickListener(ExpandingListView listView, View view, int oldBottom, int oldTop,
      ViewTreeObserver observer, HashMap<View, int[]> viewsBounds, LogEntry entry, boolean expanding) {
    this.listView = listView;
    this.view = view;
    this.oldBottom = oldBottom;
    this.oldTop = oldTop;
    this.observer = observer;
    this.viewsBounds = viewsBounds;
    this.entry = entry;
    this.expanding = expanding;
  }

  @Override
  public boolean onPreDraw() {
    if (observer.isAlive()) {
      observer.removeOnPreDrawListener(this);
    } else {
      listView.getViewTreeObserver().removeOnPreDrawListener(this);
    }
    int newHeight = view.getBottom() - view.getTop();
    int[] delta = listView.computeScrollDelta(oldTop, oldBottom, newHeight - (oldBottom - oldTop), expanding);
    List<Animator> animations = new ArrayList<Animator>();
    for (final View child : viewsBounds.keySet()) {
      int[] old = viewsBounds.get(child);
      if (child.getParent() == null) {
        // scrolled out by the new layout: drawn by the list while it moves away
        listView.drawnViews.add(child);
        child.layout(0, old[0], child.getWidth(), old[1]);
        animations.add(listView.createBoundsAnimator(child, -delta[0], -delta[0]));
        continue;
      }
      int newTop = child.getTop();
      int newBottom = child.getBottom();
      child.layout(child.getLeft(), old[0], child.getRight(), old[1]);
      animations.add(listView.createBoundsAnimator(child, newTop - old[0], newBottom - old[1]));
    }
    AnimatorSet set = new AnimatorSet();
    set.playTogether(animations);
    set.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        entry.setExpanded(expanding);
        listView.animating = false;
        listView.drawnViews.clear();
        for (View child : viewsBounds.keySet()) {
          ViewCompat.setHasTransientState(child, false);
        }
        listView.invalidate();
      }
    });
    listView.animating = true;
    set.start();
    return true;
  }
}
