package de.melteza.mobilesecurity.activities.antitheft;

import android.widget.CompoundButton;

/** The remote mute box: allows or forbids the command and marks the web portal for a sync. */
final class RemoteMuteCheckListener implements CompoundButton.OnCheckedChangeListener {
  private final SettingsFragment fragment;

  RemoteMuteCheckListener(SettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    SettingsFragment.preferences.setAllowRemoteMute(isChecked);
    fragment.pendingSync = true;
  }
}
