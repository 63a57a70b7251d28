package de.melteza.mobilesecurity.activities.antitheft;

import android.view.View;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.intents.PermissionsHelperActivity;
import de.melteza.mobilesecurity.util.MyUtil;

/**
 * The SIM status text: a tap takes the SIM now in the device as the known one, so the "SIM change
 * discovered" notice goes back to "no change". Without READ_PHONE_STATE nothing is stored.
 */
final class AboutClickListener implements View.OnClickListener {
  private final SettingsFragment fragment;

  AboutClickListener(SettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    if (PermissionsHelperActivity.isPermissionsGranted(fragment.getContext(), "android.permission.READ_PHONE_STATE")) {
      SettingsFragment.preferences.storeIMSI(MyUtil.getNormalizedIMSI(fragment.getActivity()));
      fragment.imsiStatusText.setText(R.string.sim_changed_switch_info_no_change);
    }
  }
}
