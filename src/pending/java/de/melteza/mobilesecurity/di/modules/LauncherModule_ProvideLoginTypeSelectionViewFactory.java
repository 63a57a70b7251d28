/*
 * Exposes a LoginTypeSelectionFragment as LoginTypeSelectionContract$View through LauncherModule.
 * The login type selection presenter factory in this package consumes a provider of this same view
 * type.
 */
package de.melteza.mobilesecurity.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.melteza.mobilesecurity.launcher.logintypeselection.view.LoginTypeSelectionContract$View;
import de.melteza.mobilesecurity.launcher.logintypeselection.view.LoginTypeSelectionFragment;

public final class LauncherModule_ProvideLoginTypeSelectionViewFactory implements Provider<LoginTypeSelectionContract$View> {
  private final LauncherModule module;

  private final Provider<LoginTypeSelectionFragment> loginTypeSelectionFragmentProvider;

  public LauncherModule_ProvideLoginTypeSelectionViewFactory(LauncherModule module,
      Provider<LoginTypeSelectionFragment> loginTypeSelectionFragmentProvider) {
    this.module = module;
    this.loginTypeSelectionFragmentProvider = loginTypeSelectionFragmentProvider;
  }

  @Override
  public LoginTypeSelectionContract$View get() {
    // The fragment is fetched from its provider on each call, so the view matches whatever
    // fragment that provider returns at that moment.
    return provideLoginTypeSelectionView(module, loginTypeSelectionFragmentProvider.get());
  }

  /**
   * The static form lets callers that already hold the fragment skip the provider, and it keeps
   * the same NullPointerException check on the module result.
   */
  public static LoginTypeSelectionContract$View provideLoginTypeSelectionView(LauncherModule instance,
      LoginTypeSelectionFragment loginTypeSelectionFragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginTypeSelectionView(loginTypeSelectionFragment));
  }
}
