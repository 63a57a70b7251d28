package de.melteza.mobilesecurity.activities.logs;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.database.core.dao.Reports;
import de.melteza.mobilesecurity.scan.LogEntry;

/**
 * The bar under the log list after rows were swiped away: it tells how many were deleted, and
 * its undo button writes them back into the log. It hides itself after a few seconds and when the
 * list is left; the deleted entries are then gone for good.
 */
public class UndoBarController {

    private static final long HIDE_DELAY_MS = 5000;

    private final LogFragment fragment;
    private final LinearLayout view;
    private final TextView messageView;
    private final Runnable hideAction = this::hideUndoBar;

    UndoBarController(LogFragment fragment, Context context) {
        this.fragment = fragment;
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.HORIZONTAL);
        messageView = new TextView(context);
        Button undoButton = new Button(context);
        undoButton.setText(R.string.log_undo);
        undoButton.setOnClickListener(v -> undo());
        view.addView(messageView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        view.addView(undoButton);
        view.setVisibility(View.GONE);
    }

    View getView() {
        return view;
    }

    /** Shows the bar with the count of deleted entries, for a few seconds. */
    public void showUndoBar(int deletedCount) {
        messageView.setText(view.getResources().getQuantityString(R.plurals.log_entries_deleted, deletedCount,
                deletedCount));
        view.setVisibility(View.VISIBLE);
        view.removeCallbacks(hideAction);
        view.postDelayed(hideAction, HIDE_DELAY_MS);
    }

    /** Hides the bar; the entries deleted so far can no longer be brought back. */
    public void hideUndoBar() {
        view.removeCallbacks(hideAction);
        view.setVisibility(View.GONE);
        if (fragment.adapter != null) {
            fragment.adapter.clearDeletedItems();
        }
    }

    private void undo() {
        Context context = view.getContext();
        for (LogEntry entry : fragment.adapter.getDeletedItems().keySet()) {
            Reports.insert(context, entry);
        }
        hideUndoBar();
        fragment.reload();
    }
}
