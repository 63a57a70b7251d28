package de.melteza.webportal.android;

import android.content.Context;

/**
 * Hands the web portal's answer to RegisterFragment on its thread (lost under this name).
 */
class RegistrationResultRunnable implements Runnable {
  private final RegisterFragment fragment;
  private final Context context;
  private final WebPortalClient.RegistrationInfo regInfo;

  RegistrationResultRunnable(RegisterFragment fragment, Context context,
      WebPortalClient.RegistrationInfo regInfo) {
    this.fragment = fragment;
    this.context = context;
    this.regInfo = regInfo;
  }

  @Override
  public void run() {
    fragment.onRegistrationResult(context, regInfo);
  }
}
