package de.melteza.mobilesecurity.activities.logs;

import android.view.View;

/** The "scan outdated" log entry (message 28), first button: a scan of the apps starts. */
final class SupportClickListener implements View.OnClickListener {

    private final LogEntryCursorAdapter adapter;

    SupportClickListener(LogEntryCursorAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.OCLstartScan(0);
    }
}
