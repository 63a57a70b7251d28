package de.melteza.mobilesecurity.activities.antitheft;

import android.content.DialogInterface;

/** OK on the KitKat SMS warning: the warning is taken note of and the anti-theft settings stay open. */
final class OpenAntiTheftSettingsListener implements DialogInterface.OnClickListener {
  private final SettingsPagerFragment fragment;

  OpenAntiTheftSettingsListener(SettingsPagerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
