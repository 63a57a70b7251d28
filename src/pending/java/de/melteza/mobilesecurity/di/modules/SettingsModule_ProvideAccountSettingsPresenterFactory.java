/*
 * Builds the account settings presenter from five dependencies: the view, a LoginInteractor, a
 * LicenseInteractor, SecurePreferences and an AccountSubscriptionInteractor. Each is read from its
 * provider on every get() and passed to SettingsModule.provideAccountSettingsPresenter. The
 * factory holds only the module and the providers, so nothing is reused between calls. A null
 * presenter is turned into a NullPointerException.
 */
package de.melteza.mobilesecurity.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.melteza.mobile.encryptedpreferences.SecurePreferences;
import de.melteza.mobilesecurity.launcher.login.LoginInteractor;
import de.melteza.mobilesecurity.license.LicenseInteractor;
import de.melteza.mobilesecurity.purchase.AccountSubscriptionInteractor;
import de.melteza.mobilesecurity.settings.account.view.AccountSettingsContract$Presenter;
import de.melteza.mobilesecurity.settings.account.view.AccountSettingsContract$View;

public final class SettingsModule_ProvideAccountSettingsPresenterFactory implements Provider<AccountSettingsContract$Presenter> {
  private final SettingsModule module;

  /**
   * SettingsModule_ProvideAccountSettingsViewFactory in this package yields this view type from a
   * SubSettingsAccountFragment.
   */
  private final Provider<AccountSettingsContract$View> viewProvider;

  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<LicenseInteractor> licenseInteractorProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * Holds the provider for the AccountSubscriptionInteractor, which is passed as the last argument
   * to the module method.
   */
  private final Provider<AccountSubscriptionInteractor> couponInteractorProvider;

  public SettingsModule_ProvideAccountSettingsPresenterFactory(SettingsModule module,
      Provider<AccountSettingsContract$View> viewProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<LicenseInteractor> licenseInteractorProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<AccountSubscriptionInteractor> couponInteractorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.licenseInteractorProvider = licenseInteractorProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.couponInteractorProvider = couponInteractorProvider;
  }

  @Override
  public AccountSettingsContract$Presenter get() {
    // Providers are asked left to right, from the view to the AccountSubscriptionInteractor; an
    // exception from one of them skips the remaining lookups and the module call.
    return provideAccountSettingsPresenter(module, viewProvider.get(), loginInteractorProvider.get(), licenseInteractorProvider.get(), securePreferencesProvider.get(), couponInteractorProvider.get());
  }

  /**
   * The static form takes the five values already resolved and applies the same null check, so it
   * can be used without creating a factory.
   */
  public static AccountSettingsContract$Presenter provideAccountSettingsPresenter(
      SettingsModule instance, AccountSettingsContract$View view,
      LoginInteractor loginInteractor, LicenseInteractor licenseInteractor,
      SecurePreferences securePreferences,
      AccountSubscriptionInteractor accountSubscriptionInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountSettingsPresenter(view, loginInteractor, licenseInteractor, securePreferences, accountSubscriptionInteractor));
  }
}
