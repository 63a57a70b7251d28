package de.melteza.mobilesecurity.activities.debug;

import android.view.View;

/** The debug screen's keys and settings button: moves the files of the app's file directory to external storage. */
class ForgotDataClickListener implements View.OnClickListener {
    private final DebugOptions activity;

    ForgotDataClickListener(DebugOptions activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.copyFilesToSdCard(activity);
        activity.showMessageBox("Files moved to external storage");
    }
}
