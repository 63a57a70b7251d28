/*
 * Supplies MiiPreferences by passing a Context from its provider to
 * DebugModeModule.provideMiiPreferences.
 */
package de.melteza.mobilesecurity.di.modules;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.melteza.mii.MiiPreferences;

public final class DebugModeModule_ProvideMiiPreferencesFactory implements Provider<MiiPreferences> {
  private final DebugModeModule module;

  private final Provider<Context> contextProvider;

  public DebugModeModule_ProvideMiiPreferencesFactory(DebugModeModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MiiPreferences get() {
    return provideMiiPreferences(module, contextProvider.get());
  }

  /**
   * A null from the module raises NullPointerException here, so injected classes never receive a
   * null MiiPreferences through this path.
   */
  public static MiiPreferences provideMiiPreferences(DebugModeModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideMiiPreferences(context));
  }
}
