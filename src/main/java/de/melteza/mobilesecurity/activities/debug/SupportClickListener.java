package de.melteza.mobilesecurity.activities.debug;

import android.view.View;
import android.content.Intent;

/** The debug screen's support button: hands the log with the settings to a mail app, for support. */
class SupportClickListener implements View.OnClickListener {
    private final DebugOptions activity;

    SupportClickListener(DebugOptions activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Debug log");
        intent.putExtra(Intent.EXTRA_TEXT, WebServer.logs.toString().replace("<br>", "\n") + "\n\n"
                + WebServer.getPreferences(activity).replace("<br>", "\n"));
        activity.startActivity(Intent.createChooser(intent, "Support"));
    }
}
