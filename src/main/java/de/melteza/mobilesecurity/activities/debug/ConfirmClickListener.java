package de.melteza.mobilesecurity.activities.debug;

import android.view.View;
import java.text.SimpleDateFormat;
import java.util.Date;

/** The debug screen's send log button: writes the log with the settings to external storage and tells the result. */
class ConfirmClickListener implements View.OnClickListener {
    private final DebugOptions activity;

    ConfirmClickListener(DebugOptions activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        activity.showMessageBox(WebServer.exportLogs(activity, timestamp, true));
    }
}
