package de.melteza.mobilesecurity.activities.antiphishing;

import android.widget.Button;
import android.widget.CompoundButton;

/** ArpWarning's check box: the "ignore" button works only once the box is checked. */
class ArpCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final ArpWarning activity;
    private final Button ignoreButton;

    ArpCheckedListener(ArpWarning activity, Button ignoreButton) {
        this.activity = activity;
        this.ignoreButton = ignoreButton;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ignoreButton.setEnabled(isChecked);
    }
}
