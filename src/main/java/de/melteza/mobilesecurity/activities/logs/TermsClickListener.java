package de.melteza.mobilesecurity.activities.logs;

import android.view.View;

/** The "scan outdated" log entry (message 28), second button: a scan of the files starts. */
final class TermsClickListener implements View.OnClickListener {

    private final LogEntryCursorAdapter adapter;

    TermsClickListener(LogEntryCursorAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.OCLstartScan(1);
    }
}
