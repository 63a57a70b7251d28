package de.melteza.mobilesecurity.activities.debug;

import android.widget.CompoundButton;

/** The debug screen's LantaVia kill switch checkbox. */
class LantaViaKillSwitchListener implements CompoundButton.OnCheckedChangeListener {
    private final DebugOptions activity;

    LantaViaKillSwitchListener(DebugOptions activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.preferences.setLantaViaKillSwitch(isChecked);
    }
}
