/*
 * Supplies an IntentFilter built entirely by DashboardModule; the module is its only input.
 */
package de.melteza.mobilesecurity.di.modules;

import android.content.IntentFilter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DashboardModule_ProvideSignaturesIntentFilterFactory implements Provider<IntentFilter> {
  private final DashboardModule module;

  public DashboardModule_ProvideSignaturesIntentFilterFactory(DashboardModule module) {
    this.module = module;
  }

  @Override
  public IntentFilter get() {
    return provideSignaturesIntentFilter(module);
  }

  /**
   * Every call reaches the module again, so whether callers share one filter depends on that
   * module method; a null result raises NullPointerException.
   */
  public static IntentFilter provideSignaturesIntentFilter(DashboardModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSignaturesIntentFilter());
  }
}
