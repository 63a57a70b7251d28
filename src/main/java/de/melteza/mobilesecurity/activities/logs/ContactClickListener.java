package de.melteza.mobilesecurity.activities.logs;

import android.view.MotionEvent;
import android.view.View;

/**
 * The touch handler of the row that links to the contact FAQ (message 29): it is not swiped away,
 * a tap only expands or collapses it; its text keeps its own links.
 */
final class ContactClickListener implements View.OnTouchListener {

    private final LogEntryCursorAdapter adapter;

    ContactClickListener(LogEntryCursorAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (adapter.animating) {
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            FaqClickListener.toggle(adapter, v);
        }
        return true;
    }
}
