package de.melteza.mobilesecurity.activities.debug;

import android.widget.CompoundButton;

/** The debug screen's checkbox for the management server's detailed log. */
class MmsLogToggleListener implements CompoundButton.OnCheckedChangeListener {
    private final DebugOptions activity;

    MmsLogToggleListener(DebugOptions activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.preferences.setMMSLogDetails(isChecked);
    }
}
