/*
 * Exposes a PurchasePlansFragment as PurchasePlansContract$View through
 * PurchaseModule.providePurchasePlansView. The purchase plans presenter factory in this package
 * takes a provider of this same view type.
 */
package de.melteza.mobilesecurity.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.melteza.mobilesecurity.purchase.view.PurchasePlansContract$View;
import de.melteza.mobilesecurity.purchase.view.PurchasePlansFragment;

public final class PurchaseModule_ProvidePurchasePlansViewFactory implements Provider<PurchasePlansContract$View> {
  private final PurchaseModule module;

  private final Provider<PurchasePlansFragment> fragmentProvider;

  public PurchaseModule_ProvidePurchasePlansViewFactory(PurchaseModule module,
      Provider<PurchasePlansFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PurchasePlansContract$View get() {
    // The fragment is read on each call; a null view from the module becomes a
    // NullPointerException.
    return providePurchasePlansView(module, fragmentProvider.get());
  }

  public static PurchasePlansContract$View providePurchasePlansView(PurchaseModule instance,
      PurchasePlansFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.providePurchasePlansView(fragment));
  }
}
