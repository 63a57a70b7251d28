/*
 * Supplies EnginePreferences by passing a Context from its provider to
 * LegacyCodeModule.provideEnginePreferences.
 */
package de.melteza.mobilesecurity.di.modules;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.melteza.androidscan.EnginePreferences;

public final class LegacyCodeModule_ProvideEnginePreferencesFactory implements Provider<EnginePreferences> {
  private final LegacyCodeModule module;

  private final Provider<Context> contextProvider;

  public LegacyCodeModule_ProvideEnginePreferencesFactory(LegacyCodeModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EnginePreferences get() {
    // Each call asks the module again, since the factory keeps no instance; a null result raises
    // NullPointerException.
    return provideEnginePreferences(module, contextProvider.get());
  }

  public static EnginePreferences provideEnginePreferences(LegacyCodeModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideEnginePreferences(context));
  }
}
