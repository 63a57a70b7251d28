package de.melteza.mobilesecurity.activities.antitheft;

import android.widget.CompoundButton;

/** The remote locate box: allows or forbids the command and marks the web portal for a sync. */
final class RemoteLocateCheckListener implements CompoundButton.OnCheckedChangeListener {
  private final SettingsFragment fragment;

  RemoteLocateCheckListener(SettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    SettingsFragment.preferences.setAllowRemoteLocate(isChecked);
    fragment.pendingSync = true;
  }
}
