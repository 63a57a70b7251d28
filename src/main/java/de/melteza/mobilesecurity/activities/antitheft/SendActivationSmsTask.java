package de.melteza.mobilesecurity.activities.antitheft;

import android.widget.CompoundButton;

/** The "locate on SIM change" box: stores the choice and marks the web portal for a sync. */
final class SendActivationSmsTask implements CompoundButton.OnCheckedChangeListener {
  private final SettingsFragment fragment;

  SendActivationSmsTask(SettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    SettingsFragment.preferences.setLocateOnSimChange(isChecked);
    fragment.pendingSync = true;
  }
}
