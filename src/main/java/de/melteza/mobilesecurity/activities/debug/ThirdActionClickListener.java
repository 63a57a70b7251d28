package de.melteza.mobilesecurity.activities.debug;

import android.view.View;

/** The debug screen's copy database button: copies the app's databases to external storage. */
class ThirdActionClickListener implements View.OnClickListener {
    private final DebugOptions activity;

    ThirdActionClickListener(DebugOptions activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.copyDatabasesToSdCard();
        activity.showMessageBox("Databases copied to external storage");
    }
}
