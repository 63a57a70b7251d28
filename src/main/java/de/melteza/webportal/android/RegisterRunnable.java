package de.melteza.webportal.android;

import android.content.Context;

/**
 * RegisterFragment's registration thread body (lost under this name): registers the device with
 * the web portal.
 */
class RegisterRunnable implements Runnable {
  private final RegisterFragment fragment;
  private final Context context;

  RegisterRunnable(RegisterFragment fragment, Context context) {
    this.fragment = fragment;
    this.context = context;
  }

  @Override
  public void run() {
    fragment.registerDevice(context);
  }
}
