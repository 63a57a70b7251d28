/*
 * Builds a PreferencesMigrator from a SharedPreferences and a SecurePreferences, both fetched from
 * their providers on every get() and passed to SecurePreferencesModule.providePreferencesMigrator.
 * A null migrator becomes a NullPointerException.
 */
package de.melteza.mobilesecurity.di.modules;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.melteza.mobile.encryptedpreferences.PreferencesMigrator;
import de.melteza.mobile.encryptedpreferences.SecurePreferences;

public final class SecurePreferencesModule_ProvidePreferencesMigratorFactory implements Provider<PreferencesMigrator> {
  private final SecurePreferencesModule module;

  /**
   * Whatever SharedPreferences this provider returns becomes the migrator's first argument.
   */
  private final Provider<SharedPreferences> oldEnginePreferencesProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  public SecurePreferencesModule_ProvidePreferencesMigratorFactory(
      SecurePreferencesModule module, Provider<SharedPreferences> oldEnginePreferencesProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    this.module = module;
    this.oldEnginePreferencesProvider = oldEnginePreferencesProvider;
    this.securePreferencesProvider = securePreferencesProvider;
  }

  @Override
  public PreferencesMigrator get() {
    // The SharedPreferences is resolved before the SecurePreferences because of left-to-right
    // evaluation; if the first lookup throws, the second never happens.
    return providePreferencesMigrator(module, oldEnginePreferencesProvider.get(), securePreferencesProvider.get());
  }

  /**
   * The argument order here must match the module method: the plain SharedPreferences first, then
   * the SecurePreferences.
   */
  public static PreferencesMigrator providePreferencesMigrator(SecurePreferencesModule instance,
      SharedPreferences sharedPreferences, SecurePreferences securePreferences) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesMigrator(sharedPreferences, securePreferences));
  }
}
