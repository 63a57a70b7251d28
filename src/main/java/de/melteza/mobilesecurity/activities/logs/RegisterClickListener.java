package de.melteza.mobilesecurity.activities.logs;

import android.view.View;
import android.view.ViewTreeObserver;

import de.melteza.mobilesecurity.scan.LogEntry;

import java.util.HashMap;

/**
 * Collapses a log row (ExpandingListView.collapseView): ConnectClickListener's steps, ending collapsed.
 */
class RegisterClickListener extends ConnectClickListener {

  RegisterClickListener(ExpandingListView listView, View view, int oldBottom, int oldTop,
      ViewTreeObserver observer, HashMap<View, int[]> viewsBounds, LogEntry entry) {
    super(listView, view, oldBottom, oldTop, observer, viewsBounds, entry, false);
  }
}
