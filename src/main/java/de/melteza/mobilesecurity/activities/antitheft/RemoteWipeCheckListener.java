package de.melteza.mobilesecurity.activities.antitheft;

import android.widget.CompoundButton;

/**
 * The remote wipe box: allows or forbids the command and marks the web portal for a sync. Wiping
 * needs device admin, so switching it on without it asks for admin rights; the fragment's
 * onActivityResult clears the permission again if they are refused.
 */
final class RemoteWipeCheckListener implements CompoundButton.OnCheckedChangeListener {
  private final SettingsFragment fragment;

  RemoteWipeCheckListener(SettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    SettingsFragment.preferences.setAllowRemoteWipe(isChecked);
    fragment.pendingSync = true;
    if (isChecked && !DeviceAdmin.isActive(fragment.getActivity())) {
      DeviceAdmin.requestToAdd(fragment);
    }
  }
}
