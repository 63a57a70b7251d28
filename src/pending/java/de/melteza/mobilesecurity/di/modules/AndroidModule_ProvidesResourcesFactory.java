/*
 * Supplies Resources that AndroidModule derives from a Context, which is pulled from the Context
 * provider on each get().
 */
package de.melteza.mobilesecurity.di.modules;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AndroidModule_ProvidesResourcesFactory implements Provider<Resources> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvidesResourcesFactory(AndroidModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return providesResources(module, contextProvider.get());
  }

  /**
   * A null from the module method becomes a NullPointerException here, so it never reaches the
   * class being injected.
   */
  public static Resources providesResources(AndroidModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesResources(context));
  }
}
