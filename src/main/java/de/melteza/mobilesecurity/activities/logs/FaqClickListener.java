package de.melteza.mobilesecurity.activities.logs;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * The touch handler of a log row: a tap expands or collapses the row, a sideways swipe moves it
 * with the finger; let go beyond a quarter of its width it is deleted, else it slides back.
 */
final class FaqClickListener implements View.OnTouchListener {

    private static final long SWIPE_DURATION_MS = 250;

    private final LogEntryCursorAdapter adapter;
    private float downX;

    FaqClickListener(LogEntryCursorAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (adapter.animating) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                adapter.swiping = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float deltaX = event.getX() + v.getTranslationX() - downX;
                if (!adapter.swiping && Math.abs(deltaX) > ViewConfiguration.get(v.getContext()).getScaledTouchSlop()) {
                    adapter.swiping = true;
                    adapter.swipedView = v;
                    adapter.listView.requestDisallowInterceptTouchEvent(true);
                }
                if (adapter.swiping) {
                    adapter.setSwipePosition(v, deltaX);
                }
                return true;
            }
            case MotionEvent.ACTION_UP: {
                if (adapter.swiping) {
                    float deltaX = event.getX() + v.getTranslationX() - downX;
                    boolean remove = Math.abs(deltaX) > v.getWidth() / 4;
                    float endX = remove ? (deltaX > 0 ? v.getWidth() : -v.getWidth()) : 0;
                    adapter.swiping = false;
                    adapter.animateSwipe(v, endX, SWIPE_DURATION_MS, remove);
                } else {
                    toggle(adapter, v);
                }
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                if (adapter.swiping) {
                    adapter.swiping = false;
                    adapter.animateSwipe(v, 0, SWIPE_DURATION_MS, false);
                }
                return true;
            default:
                return false;
        }
    }

    /** Expands a collapsed row (remembering its collapsed height) or collapses an expanded one. */
    static void toggle(LogEntryCursorAdapter adapter, View row) {
        if (adapter.listView.animating) {
            return;
        }
        LogEntryCursorAdapter.ViewHolder holder = (LogEntryCursorAdapter.ViewHolder) row.getTag();
        adapter.addExpandedLayoutViews(row, holder.entry);
        if (holder.entry.isExpanded()) {
            adapter.listView.collapseView(row, holder.entry);
        } else {
            holder.entry.setCollapsedHeight(row.getHeight());
            adapter.listView.expandView(row, holder.entry);
        }
    }
}
