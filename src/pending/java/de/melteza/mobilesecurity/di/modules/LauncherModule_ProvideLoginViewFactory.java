/*
 * Exposes a LoginDialog, rather than a fragment, as LoginContract$View by passing it through
 * LauncherModule.provideLoginView.
 */
package de.melteza.mobilesecurity.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.melteza.mobilesecurity.launcher.login.view.LoginContract$View;
import de.melteza.mobilesecurity.launcher.login.view.LoginDialog;

public final class LauncherModule_ProvideLoginViewFactory implements Provider<LoginContract$View> {
  private final LauncherModule module;

  private final Provider<LoginDialog> dialogProvider;

  public LauncherModule_ProvideLoginViewFactory(LauncherModule module,
      Provider<LoginDialog> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public LoginContract$View get() {
    // The dialog is read from its provider on every call; a null view from the module raises
    // NullPointerException in the static method.
    return provideLoginView(module, dialogProvider.get());
  }

  public static LoginContract$View provideLoginView(LauncherModule instance,
      LoginDialog loginDialog) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginView(loginDialog));
  }
}
