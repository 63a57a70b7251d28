/*
 * Dagger provider that asks PermissionModule for a PermissionChecker on every get call. It needs
 * no other dependency.
 */
package de.melteza.mobilesecurity.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.melteza.mobile.alib_permissions.controller.helper.PermissionChecker;

public final class PermissionModule_ProvidePermissionCheckerFactory implements Provider<PermissionChecker> {
  private final PermissionModule module;

  public PermissionModule_ProvidePermissionCheckerFactory(PermissionModule module) {
    this.module = module;
  }

  @Override
  public PermissionChecker get() {
    // No result is stored, so repeated calls return whatever the module method creates each time.
    return providePermissionChecker(module);
  }

  public static PermissionChecker providePermissionChecker(PermissionModule instance) {
    // A null from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionChecker());
  }
}
