package de.melteza.mobilesecurity.activities.logs;

import android.app.AlertDialog;
import android.view.View;

import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

/**
 * LogDetail's info button of a management server's entry (messages 17 and 18): shows the entry's
 * short message (the text after the first colon) in a dialog, as the log list's row does.
 */
final class ConfirmClickListener implements View.OnClickListener {

    private final LogDetail activity;
    private final MobileSecurityPreferences preferences;
    private final String shortLogMessage;
    private final int messageId;

    ConfirmClickListener(LogDetail activity, MobileSecurityPreferences preferences, String shortLogMessage, int messageId) {
        this.activity = activity;
        this.preferences = preferences;
        this.shortLogMessage = shortLogMessage;
        this.messageId = messageId;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(activity)
                .setMessage(shortLogMessage)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
