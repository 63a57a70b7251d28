package de.melteza.mobilesecurity.activities.debug;

import android.view.View;

/** The debug screen's accept terms button: marks the EULA as accepted. */
class TermsClickListener implements View.OnClickListener {
    private final DebugOptions activity;

    TermsClickListener(DebugOptions activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.preferences.setEulaAccepted(true);
        activity.showMessageBox("EULA accepted");
    }
}
