package de.melteza.mobilesecurity.activities.antitheft;

import android.widget.CompoundButton;

/**
 * The remote lock box: allows or forbids the command and marks the web portal for a sync. Locking
 * needs device admin, so switching it on without it asks for admin rights; the fragment's
 * onActivityResult clears the permission again if they are refused.
 */
final class RemoteLockCheckListener implements CompoundButton.OnCheckedChangeListener {
  private final SettingsFragment fragment;

  RemoteLockCheckListener(SettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    SettingsFragment.preferences.setAllowRemoteLock(isChecked);
    fragment.pendingSync = true;
    if (isChecked && !DeviceAdmin.isActive(fragment.getActivity())) {
      DeviceAdmin.requestToAdd(fragment);
    }
  }
}
