/*
 * Supplies a Locale by passing Resources from its provider to AndroidModule.providesLocale and
 * rejecting a null result with a NullPointerException.
 */
package de.melteza.mobilesecurity.di.modules;

import android.content.res.Resources;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Locale;

public final class AndroidModule_ProvidesLocaleFactory implements Provider<Locale> {
  private final AndroidModule module;

  private final Provider<Resources> resourcesProvider;

  public AndroidModule_ProvidesLocaleFactory(AndroidModule module,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Locale get() {
    // Resources are fetched anew on each call, so the next Locale is built from whatever that
    // provider returns at that moment.
    return providesLocale(module, resourcesProvider.get());
  }

  public static Locale providesLocale(AndroidModule instance, Resources resources) {
    return Preconditions.checkNotNullFromProvides(instance.providesLocale(resources));
  }
}
