package de.melteza.webportal.android;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * RegisterFragment's handler (lost under this name): told that the device is registered with the
 * web portal already, it closes the registration screen.
 */
class RegisterHandler extends Handler {
  private final RegisterFragment fragment;

  RegisterHandler(RegisterFragment fragment) {
    super(Looper.getMainLooper());
    this.fragment = fragment;
  }

  @Override
  public void handleMessage(Message msg) {
    if (fragment.getActivity() != null) {
      fragment.getActivity().finish();
    }
  }
}
