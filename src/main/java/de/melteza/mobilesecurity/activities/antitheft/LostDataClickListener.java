package de.melteza.mobilesecurity.activities.antitheft;

import android.view.View;

import de.melteza.mobilesecurity.util.MyUtil;

/**
 * The entry shown while no SMS command password is set: opens the anti-theft set-up (Intro), as
 * Main does when anti-theft is opened without one.
 */
final class LostDataClickListener implements View.OnClickListener {
  private final SettingsFragment fragment;

  LostDataClickListener(SettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    MyUtil.startActivity(fragment.getActivity(), Intro.class);
  }
}
