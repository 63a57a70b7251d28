package de.melteza.mobilesecurity.activities.antitheft;

import android.widget.CompoundButton;

/** The remote ring box: allows or forbids the command and marks the web portal for a sync. */
final class RemoteRingCheckListener implements CompoundButton.OnCheckedChangeListener {
  private final SettingsFragment fragment;

  RemoteRingCheckListener(SettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    SettingsFragment.preferences.setAllowRemoteRing(isChecked);
    fragment.pendingSync = true;
  }
}
