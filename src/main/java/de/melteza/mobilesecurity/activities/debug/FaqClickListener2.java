package de.melteza.mobilesecurity.activities.debug;

import android.view.View;

/** The debug screen's second button of that row: forgets that the wizard was shown, so that it comes again on the next start. */
class FaqClickListener2 implements View.OnClickListener {
    private final DebugOptions activity;

    FaqClickListener2(DebugOptions activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.preferences.setWizardShown(false);
        activity.showMessageBox("Wizard will be shown again");
    }
}
