/*
 * Supplies SecurePreferences by passing a Context from its provider to
 * SecurePreferencesModule.providesSecurePreferences.
 */
package de.melteza.mobilesecurity.di.modules;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.melteza.mobile.encryptedpreferences.SecurePreferences;

public final class SecurePreferencesModule_ProvidesSecurePreferencesFactory implements Provider<SecurePreferences> {
  private final SecurePreferencesModule module;

  private final Provider<Context> contextProvider;

  public SecurePreferencesModule_ProvidesSecurePreferencesFactory(SecurePreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SecurePreferences get() {
    // No instance is kept here, so each get() asks the module again; whether callers share one
    // SecurePreferences depends on that module method or on how this provider is scoped.
    return providesSecurePreferences(module, contextProvider.get());
  }

  public static SecurePreferences providesSecurePreferences(SecurePreferencesModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesSecurePreferences(context));
  }
}
