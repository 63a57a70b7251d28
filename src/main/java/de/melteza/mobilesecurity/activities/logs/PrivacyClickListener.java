package de.melteza.mobilesecurity.activities.logs;

import android.view.View;

import de.melteza.mobilesecurity.intents.Main;

/**
 * The "signatures outdated" log entry (message 27), its button: in the main screen the update
 * starts (a successful update removes the entry).
 */
final class PrivacyClickListener implements View.OnClickListener {

    private final LogEntryCursorAdapter adapter;

    PrivacyClickListener(LogEntryCursorAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.activity instanceof Main) {
            ((Main) adapter.activity).OCLgoUpdate();
        }
    }
}
