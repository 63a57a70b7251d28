package de.melteza.mobilesecurity.activities.antitheft;

import android.content.DialogInterface;

import de.melteza.mobilesecurity.intents.Main;

/** Cancel on the KitKat warning: leaves anti-theft for the security hub. */
final class CancelAntiTheftListener implements DialogInterface.OnClickListener {
  private final SettingsPagerFragment fragment;

  CancelAntiTheftListener(SettingsPagerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    ((Main) fragment.getActivity()).selectItem(Main.MENUSECURITYHUB, null);
  }
}
