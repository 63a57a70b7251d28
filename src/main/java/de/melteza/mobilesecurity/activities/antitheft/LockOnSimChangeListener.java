package de.melteza.mobilesecurity.activities.antitheft;

import android.widget.CompoundButton;

/** The "lock on SIM change" box: stores the choice and marks the web portal for a sync. */
final class LockOnSimChangeListener implements CompoundButton.OnCheckedChangeListener {
  private final SettingsFragment fragment;

  LockOnSimChangeListener(SettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    SettingsFragment.preferences.setLockOnSimChange(isChecked);
    fragment.pendingSync = true;
  }
}
