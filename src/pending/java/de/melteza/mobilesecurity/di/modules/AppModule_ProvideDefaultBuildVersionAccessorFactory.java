/*
 * Dagger provider that gets a DefaultBuildVersionAccessor from the given AppModule each time it is
 * asked, with no caching in this class.
 */
package de.melteza.mobilesecurity.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.melteza.mobile.buildconfig.DefaultBuildVersionAccessor;

public final class AppModule_ProvideDefaultBuildVersionAccessorFactory implements Provider<DefaultBuildVersionAccessor> {
  private final AppModule module;

  public AppModule_ProvideDefaultBuildVersionAccessorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DefaultBuildVersionAccessor get() {
    return provideDefaultBuildVersionAccessor(module);
  }

  public static DefaultBuildVersionAccessor provideDefaultBuildVersionAccessor(AppModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultBuildVersionAccessor());
  }
}
