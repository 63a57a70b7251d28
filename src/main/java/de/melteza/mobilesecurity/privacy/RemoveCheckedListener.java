package de.melteza.mobilesecurity.privacy;

import android.widget.CompoundButton;

/**
 * The remove box hides the contact from the address book (with the warning first) or brings it
 * back.
 */
class RemoveCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final DetailSettings fragment;

    RemoveCheckedListener(DetailSettings fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.tryHide(isChecked);
    }
}
