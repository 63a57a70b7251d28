package de.melteza.mobilesecurity.privacy;

import android.widget.CompoundButton;

/**
 * The suppress box stores whether calls and messages of the entry are suppressed.
 */
class SuppressCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final DetailSettings fragment;

    SuppressCheckedListener(DetailSettings fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.setSuppressCommunication(isChecked);
        fragment.updateContact();
    }
}
