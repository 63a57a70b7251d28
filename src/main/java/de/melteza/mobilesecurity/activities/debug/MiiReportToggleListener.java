package de.melteza.mobilesecurity.activities.debug;

import android.widget.CompoundButton;

import de.melteza.mobilesecurity.statistics.ProtocolTransmitter;

/** The debug screen's checkbox for the usage reports in debug mode. */
class MiiReportToggleListener implements CompoundButton.OnCheckedChangeListener {
    private final DebugOptions activity;

    MiiReportToggleListener(DebugOptions activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ProtocolTransmitter.setMiiReportInDebugMode(isChecked);
    }
}
