/*
 * Supplies a SentryInteractor straight from CrashReportModule; it needs no other dependency, so
 * the factory holds only the module.
 */
package de.melteza.mobilesecurity.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.melteza.mobilesecurity.crashreporting.SentryInteractor;

public final class CrashReportModule_ProvidesSentryInteractorFactory implements Provider<SentryInteractor> {
  private final CrashReportModule module;

  public CrashReportModule_ProvidesSentryInteractorFactory(CrashReportModule module) {
    this.module = module;
  }

  @Override
  public SentryInteractor get() {
    return providesSentryInteractor(module);
  }

  /**
   * Nothing is cached here, so each call reaches providesSentryInteractor again, and a null result
   * raises NullPointerException.
   */
  public static SentryInteractor providesSentryInteractor(CrashReportModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSentryInteractor());
  }
}
