package de.melteza.webportal.android;

import android.view.View;

/**
 * RegisterFragment's submit button (lost under this name): starts the registration.
 */
class SubmitClickListener implements View.OnClickListener {
  private final RegisterFragment fragment;

  SubmitClickListener(RegisterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.startRegistration();
  }
}
