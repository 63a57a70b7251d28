package de.melteza.mobilesecurity.launcher.registration;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * The registration dialog's arguments in the launcher graph (safe-args form): registrationMode, the
 * ordinal of the AccountType to register, 0 where none is given.
 */
public class RegistrationDialogArgs implements NavArgs {
  private final int registrationMode;

  private RegistrationDialogArgs(int registrationMode) {
    this.registrationMode = registrationMode;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static RegistrationDialogArgs fromBundle(@NonNull Bundle bundle) {
    bundle.setClassLoader(RegistrationDialogArgs.class.getClassLoader());
    int registrationMode = bundle.containsKey("registrationMode") ? bundle.getInt("registrationMode") : 0;
    return new RegistrationDialogArgs(registrationMode);
  }

  public int getRegistrationMode() {
    return registrationMode;
  }
}
