package de.melteza.mobilesecurity.activities.logs;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ListView;

/**
 * After a row was deleted and the list read again: before the new layout is drawn, the rows that
 * moved slide from their old tops (the adapter's itemTops) to their new ones; then the list takes
 * touches again.
 */
final class PrimaryClickListener implements ViewTreeObserver.OnPreDrawListener {

    private final LogEntryCursorAdapter adapter;
    private final ViewTreeObserver observer;
    private final ListView listView;

    PrimaryClickListener(LogEntryCursorAdapter adapter, ViewTreeObserver observer, ListView listView) {
        this.adapter = adapter;
        this.observer = observer;
        this.listView = listView;
    }

    @Override
    public boolean onPreDraw() {
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
        } else {
            listView.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        Runnable endAction = () -> {
            adapter.swipedView = null;
            adapter.animating = false;
            listView.setEnabled(true);
        };
        int firstVisible = listView.getFirstVisiblePosition();
        for (int i = 0; i < listView.getChildCount(); ++i) {
            View child = listView.getChildAt(i);
            Integer startTop = adapter.itemTops.get(adapter.getItemId(firstVisible + i));
            int top = child.getTop();
            if (startTop != null && startTop != top) {
                adapter.animateTranslation(child, 0, 0, startTop - top, 0, endAction);
                endAction = null;
            }
        }
        adapter.itemTops.clear();
        if (endAction != null) {
            endAction.run();
        }
        return true;
    }
}
