/*
 * Builds the login type selection presenter from a single view. The view is pulled from its
 * provider on every get() and handed to LauncherModule.provideLoginTypeSelectionPresenter.
 */
package de.melteza.mobilesecurity.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.melteza.mobilesecurity.launcher.logintypeselection.view.LoginTypeSelectionContract$Presenter;
import de.melteza.mobilesecurity.launcher.logintypeselection.view.LoginTypeSelectionContract$View;

public final class LauncherModule_ProvideLoginTypeSelectionPresenterFactory implements Provider<LoginTypeSelectionContract$Presenter> {
  private final LauncherModule module;

  private final Provider<LoginTypeSelectionContract$View> viewProvider;

  public LauncherModule_ProvideLoginTypeSelectionPresenterFactory(LauncherModule module,
      Provider<LoginTypeSelectionContract$View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public LoginTypeSelectionContract$Presenter get() {
    // No presenter is kept, so each call creates or fetches one again through the module,
    // depending on what that module method does.
    return provideLoginTypeSelectionPresenter(module, viewProvider.get());
  }

  public static LoginTypeSelectionContract$Presenter provideLoginTypeSelectionPresenter(
      LauncherModule instance, LoginTypeSelectionContract$View view) {
    // A null result is rejected with a NullPointerException instead of being passed on to the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginTypeSelectionPresenter(view));
  }
}
