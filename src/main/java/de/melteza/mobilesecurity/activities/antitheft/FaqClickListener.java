package de.melteza.mobilesecurity.activities.antitheft;

import android.view.View;

/** The FAQ entry shown while device admin is off: opens the anti-theft help. */
final class FaqClickListener implements View.OnClickListener {
  private final SettingsFragment fragment;

  FaqClickListener(SettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    IntroFragment.startAntiTheftHelp(fragment.getActivity());
  }
}
