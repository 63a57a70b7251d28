package de.melteza.mobilesecurity.activities.applock;

import android.widget.CompoundButton;

/**
 * The "protection active" box: switches app protection on or off. Without a configured password
 * a locked app could never be opened again, so then the box springs back and protection stays off.
 */
final class ProtectionCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final SettingsFragment fragment;

    ProtectionCheckListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked && !fragment.isAppLockConfigured()) {
            buttonView.setChecked(false);
            return;
        }
        fragment.preferences.setAppProtectionActivated(isChecked);
    }
}
