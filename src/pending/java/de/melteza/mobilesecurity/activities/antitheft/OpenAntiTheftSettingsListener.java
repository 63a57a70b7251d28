package de.melteza.mobilesecurity.activities.antitheft;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Telephony;

/**
 * OK on the KitKat warning: asks the system to make this app the default SMS app, which anti-theft
 * needs there to handle its SMS commands.
 */
final class OpenAntiTheftSettingsListener implements DialogInterface.OnClickListener {
  private final SettingsPagerFragment fragment;

  OpenAntiTheftSettingsListener(SettingsPagerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    Intent intent = new Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT);
    intent.putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, fragment.getActivity().getPackageName());
    fragment.startActivity(intent);
  }
}
