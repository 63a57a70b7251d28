/*
 * Supplies an AppUpdateManager by passing a Context to AndroidModule.providesAppUpdateManager. The
 * Context comes from its own provider on every get(), and the result is checked for null before it
 * is returned.
 */
package de.melteza.mobilesecurity.di.modules;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AndroidModule_ProvidesAppUpdateManagerFactory implements Provider<AppUpdateManager> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvidesAppUpdateManagerFactory(AndroidModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUpdateManager get() {
    return providesAppUpdateManager(module, contextProvider.get());
  }

  /**
   * Callers that already hold a module and a Context can use this static form without a factory
   * instance; a null from the module raises NullPointerException.
   */
  public static AppUpdateManager providesAppUpdateManager(AndroidModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesAppUpdateManager(context));
  }
}
