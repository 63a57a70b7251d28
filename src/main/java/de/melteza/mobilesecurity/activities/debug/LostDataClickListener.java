package de.melteza.mobilesecurity.activities.debug;

import android.view.View;

/** The debug screen's second copy button: copies the databases and moves the app's files to external storage. */
class LostDataClickListener implements View.OnClickListener {
    private final DebugOptions activity;

    LostDataClickListener(DebugOptions activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.copyDatabasesToSdCard();
        activity.copyFilesToSdCard(activity);
        activity.showMessageBox("Databases and files copied to external storage");
    }
}
