/*
 * Dagger provider that asks PermissionModule for a UsageStatsPermissionChecker each time get is
 * called, and needs no Context or other input.
 */
package de.melteza.mobilesecurity.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.melteza.mobile.alib_permissions.controller.helper.UsageStatsPermissionChecker;

public final class PermissionModule_ProvideUsageStatsPermissionCheckerFactory implements Provider<UsageStatsPermissionChecker> {
  private final PermissionModule module;

  public PermissionModule_ProvideUsageStatsPermissionCheckerFactory(PermissionModule module) {
    this.module = module;
  }

  @Override
  public UsageStatsPermissionChecker get() {
    // The module is called again on every get, since this class keeps no cached checker.
    return provideUsageStatsPermissionChecker(module);
  }

  public static UsageStatsPermissionChecker provideUsageStatsPermissionChecker(
      PermissionModule instance) {
    // checkNotNullFromProvides rejects a null result from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUsageStatsPermissionChecker());
  }
}
