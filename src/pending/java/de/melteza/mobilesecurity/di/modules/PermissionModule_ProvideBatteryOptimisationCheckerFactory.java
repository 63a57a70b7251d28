/*
 * Dagger provider for a BatteryOptimisationChecker. get takes a Context from the injected provider
 * and passes it to PermissionModule, and the static method lets generated component code call the
 * module directly.
 */
package de.melteza.mobilesecurity.di.modules;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.melteza.mobile.alib_permissions.controller.helper.BatteryOptimisationChecker;

public final class PermissionModule_ProvideBatteryOptimisationCheckerFactory implements Provider<BatteryOptimisationChecker> {
  private final PermissionModule module;

  private final Provider<Context> contextProvider;

  public PermissionModule_ProvideBatteryOptimisationCheckerFactory(PermissionModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BatteryOptimisationChecker get() {
    // Nothing is cached here, so each get asks the context provider and the module again.
    return provideBatteryOptimisationChecker(module, contextProvider.get());
  }

  public static BatteryOptimisationChecker provideBatteryOptimisationChecker(
      PermissionModule instance, Context context) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException, so
    // injection never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideBatteryOptimisationChecker(context));
  }
}
