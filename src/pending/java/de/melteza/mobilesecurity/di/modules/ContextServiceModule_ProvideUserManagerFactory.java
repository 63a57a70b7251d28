/*
 * Dagger provider for the platform UserManager. Each get call asks the context provider for a
 * Context and passes it to ContextServiceModule.
 */
package de.melteza.mobilesecurity.di.modules;

import android.content.Context;
import android.os.UserManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ContextServiceModule_ProvideUserManagerFactory implements Provider<UserManager> {
  private final ContextServiceModule module;

  private final Provider<Context> contextProvider;

  public ContextServiceModule_ProvideUserManagerFactory(ContextServiceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserManager get() {
    // The context is fetched again on every call, and the module is asked anew each time, since
    // this class stores no result.
    return provideUserManager(module, contextProvider.get());
  }

  public static UserManager provideUserManager(ContextServiceModule instance, Context context) {
    // A null from the module method becomes a NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideUserManager(context));
  }
}
