/*
 * Exposes a SubSettingsAccountFragment as AccountSettingsContract$View through
 * SettingsModule.provideAccountSettingsView. The account settings presenter factory in this
 * package takes a provider of this same view type.
 */
package de.melteza.mobilesecurity.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.melteza.mobilesecurity.settings.account.view.AccountSettingsContract$View;
import de.melteza.mobilesecurity.settings.account.view.SubSettingsAccountFragment;

public final class SettingsModule_ProvideAccountSettingsViewFactory implements Provider<AccountSettingsContract$View> {
  private final SettingsModule module;

  private final Provider<SubSettingsAccountFragment> subSettingsAccountFragmentProvider;

  public SettingsModule_ProvideAccountSettingsViewFactory(SettingsModule module,
      Provider<SubSettingsAccountFragment> subSettingsAccountFragmentProvider) {
    this.module = module;
    this.subSettingsAccountFragmentProvider = subSettingsAccountFragmentProvider;
  }

  @Override
  public AccountSettingsContract$View get() {
    // The fragment is fetched from its provider on each call, so the view is whichever fragment
    // that provider supplies at the time.
    return provideAccountSettingsView(module, subSettingsAccountFragmentProvider.get());
  }

  /**
   * Callers that already hold the fragment can use this static form; a null view from the module
   * raises NullPointerException.
   */
  public static AccountSettingsContract$View provideAccountSettingsView(SettingsModule instance,
      SubSettingsAccountFragment subSettingsAccountFragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountSettingsView(subSettingsAccountFragment));
  }
}
