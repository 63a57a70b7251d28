/*
 * Dagger provider for an OverdrawPermissionChecker. Each get call takes a Context from the
 * injected provider and passes it to PermissionModule; the static method offers the same path to
 * generated component code.
 */
package de.melteza.mobilesecurity.di.modules;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.melteza.mobile.alib_permissions.controller.helper.OverdrawPermissionChecker;

public final class PermissionModule_ProvideOverdrawPermissionCheckerFactory implements Provider<OverdrawPermissionChecker> {
  private final PermissionModule module;

  private final Provider<Context> contextProvider;

  public PermissionModule_ProvideOverdrawPermissionCheckerFactory(PermissionModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OverdrawPermissionChecker get() {
    // The context and the checker are both requested again on every call, because this class keeps
    // no instance.
    return provideOverdrawPermissionChecker(module, contextProvider.get());
  }

  public static OverdrawPermissionChecker provideOverdrawPermissionChecker(PermissionModule instance,
      Context context) {
    // A null returned by the module fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideOverdrawPermissionChecker(context));
  }
}
