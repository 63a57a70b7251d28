package de.melteza.mobilesecurity.activities.antitheft;

import android.view.View;
import android.widget.CompoundButton;

/** The headset protection toggle: stores its new state. */
final class PrimaryClickListener implements View.OnClickListener {
  private final SettingsFragment fragment;

  PrimaryClickListener(SettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    SettingsFragment.preferences.setHeadsetProtectionEnabled(((CompoundButton) v).isChecked());
  }
}
