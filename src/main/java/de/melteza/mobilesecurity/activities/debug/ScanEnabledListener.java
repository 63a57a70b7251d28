package de.melteza.mobilesecurity.activities.debug;

import android.widget.CompoundButton;

/** The debug screen's scan enabled checkbox. */
class ScanEnabledListener implements CompoundButton.OnCheckedChangeListener {
    private final DebugOptions activity;

    ScanEnabledListener(DebugOptions activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.preferences.setScanEnabled(isChecked);
    }
}
