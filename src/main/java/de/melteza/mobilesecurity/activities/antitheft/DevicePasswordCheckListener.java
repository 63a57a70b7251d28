package de.melteza.mobilesecurity.activities.antitheft;

import android.widget.CompoundButton;

/**
 * The "set password at lock" box: allows or forbids the command and marks the web portal for a
 * sync. Setting the device password needs device admin, so switching it on without it asks for
 * admin rights; the fragment's onActivityResult clears the permission again if they are refused.
 */
final class DevicePasswordCheckListener implements CompoundButton.OnCheckedChangeListener {
  private final SettingsFragment fragment;

  DevicePasswordCheckListener(SettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    SettingsFragment.preferences.setAllowDevicePasswordSet(isChecked);
    fragment.pendingSync = true;
    if (isChecked && !DeviceAdmin.isActive(fragment.getActivity())) {
      DeviceAdmin.requestToAdd(fragment);
    }
  }
}
