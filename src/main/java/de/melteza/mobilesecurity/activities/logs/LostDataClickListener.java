package de.melteza.mobilesecurity.activities.logs;

import android.app.AlertDialog;
import android.view.View;

/**
 * A management server's log entry (messages 17 and 18), its info button: shows the entry's short
 * message (the text after the first colon) in a dialog.
 */
final class LostDataClickListener implements View.OnClickListener {

    private final LogEntryCursorAdapter adapter;
    private final int messageId;
    private final String shortLogMessage;

    LostDataClickListener(LogEntryCursorAdapter adapter, int messageId, String shortLogMessage) {
        this.adapter = adapter;
        this.messageId = messageId;
        this.shortLogMessage = shortLogMessage;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(adapter.activity)
                .setMessage(shortLogMessage)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
