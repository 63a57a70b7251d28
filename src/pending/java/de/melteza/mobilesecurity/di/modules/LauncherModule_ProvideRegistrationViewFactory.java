/*
 * Exposes a RegistrationDialog as RegistrationContract$View through
 * LauncherModule.provideRegistrationView.
 */
package de.melteza.mobilesecurity.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.melteza.mobilesecurity.launcher.registration.RegistrationContract$View;
import de.melteza.mobilesecurity.launcher.registration.RegistrationDialog;

public final class LauncherModule_ProvideRegistrationViewFactory implements Provider<RegistrationContract$View> {
  private final LauncherModule module;

  private final Provider<RegistrationDialog> dialogProvider;

  public LauncherModule_ProvideRegistrationViewFactory(LauncherModule module,
      Provider<RegistrationDialog> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public RegistrationContract$View get() {
    // The dialog is taken from its provider on each call, and a null view returned by the module
    // is turned into a NullPointerException.
    return provideRegistrationView(module, dialogProvider.get());
  }

  public static RegistrationContract$View provideRegistrationView(LauncherModule instance,
      RegistrationDialog registrationDialog) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationView(registrationDialog));
  }
}
