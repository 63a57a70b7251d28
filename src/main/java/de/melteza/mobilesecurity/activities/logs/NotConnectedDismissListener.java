package de.melteza.mobilesecurity.activities.logs;

import android.view.View;

/**
 * The end of a swipe: a row swiped away is deleted (and the undo bar shown), a row that slid back
 * lets the list take touches again.
 */
final class NotConnectedDismissListener implements Runnable {

    private final LogEntryCursorAdapter adapter;
    private final boolean hiddenEntry;
    private final View swipeView;

    NotConnectedDismissListener(LogEntryCursorAdapter adapter, boolean hiddenEntry, View swipeView) {
        this.adapter = adapter;
        this.hiddenEntry = hiddenEntry;
        this.swipeView = swipeView;
    }

    @Override
    public void run() {
        if (hiddenEntry) {
            adapter.deleteEntry(adapter.listView, swipeView);
            swipeView.clearAnimation();
            swipeView.setAlpha(1);
            swipeView.setTranslationX(0);
            adapter.undoBarController.showUndoBar(adapter.getDeletedItemsCount());
        } else {
            swipeView.clearAnimation();
            adapter.swipedView = null;
            adapter.animating = false;
            adapter.listView.setEnabled(true);
        }
    }
}
