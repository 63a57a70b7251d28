package de.melteza.mobilesecurity.activities.debug;

import android.view.View;

/** The debug screen's second terms button: takes the EULA acceptance back, so that it is asked again. */
class TermsClickListener2 implements View.OnClickListener {
    private final DebugOptions activity;

    TermsClickListener2(DebugOptions activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.preferences.setEulaAccepted(false);
        activity.showMessageBox("EULA not accepted");
    }
}
