package de.melteza.mobilesecurity.activities.antitheft;

import android.view.View;

import de.melteza.mobilesecurity.R;

/**
 * The "open action center" button: asks for device admin (the action center's lock and wipe need
 * it) under REQUEST_ACTION_MANAGER, whose result opens the action manager registration.
 */
final class ContactClickListener2 implements View.OnClickListener {
  private final SettingsFragment fragment;

  ContactClickListener2(SettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    DeviceAdmin.requestToAdd(fragment, R.string.device_admin_add_explanation,
        SettingsFragment.REQUEST_ACTION_MANAGER);
  }
}
