package de.melteza.mobilesecurity.activities.antitheft;

import android.widget.CompoundButton;

/** The signal flare box: stores the choice and marks the web portal for a sync. */
final class NotConnectedDismissListener implements CompoundButton.OnCheckedChangeListener {
  private final SettingsFragment fragment;

  NotConnectedDismissListener(SettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    SettingsFragment.preferences.setSignalFlareEnabled(isChecked);
    fragment.pendingSync = true;
  }
}
