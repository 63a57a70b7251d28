/*
 * Supplies an InternetConnection built only by NetworkModule; the module is the only thing the
 * factory holds.
 */
package de.melteza.mobilesecurity.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.melteza.internet.InternetConnection;

public final class NetworkModule_ProvideInternetConnectionFactory implements Provider<InternetConnection> {
  private final NetworkModule module;

  public NetworkModule_ProvideInternetConnectionFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public InternetConnection get() {
    return provideInternetConnection(module);
  }

  /**
   * Each call reaches provideInternetConnection again, and a null return is turned into a
   * NullPointerException.
   */
  public static InternetConnection provideInternetConnection(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInternetConnection());
  }
}
