/*
 * Exposes a PurchaseFragment as PurchaseContract$View through PurchaseModule.providePurchaseView.
 * The purchase presenter factory in this package consumes a provider of this same view type.
 */
package de.melteza.mobilesecurity.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.melteza.mobilesecurity.purchase.view.PurchaseContract$View;
import de.melteza.mobilesecurity.purchase.view.PurchaseFragment;

public final class PurchaseModule_ProvidePurchaseViewFactory implements Provider<PurchaseContract$View> {
  private final PurchaseModule module;

  private final Provider<PurchaseFragment> purchaseFragmentProvider;

  public PurchaseModule_ProvidePurchaseViewFactory(PurchaseModule module,
      Provider<PurchaseFragment> purchaseFragmentProvider) {
    this.module = module;
    this.purchaseFragmentProvider = purchaseFragmentProvider;
  }

  @Override
  public PurchaseContract$View get() {
    // The fragment is taken from its provider on each call, and a null result from the module
    // raises NullPointerException.
    return providePurchaseView(module, purchaseFragmentProvider.get());
  }

  public static PurchaseContract$View providePurchaseView(PurchaseModule instance,
      PurchaseFragment purchaseFragment) {
    return Preconditions.checkNotNullFromProvides(instance.providePurchaseView(purchaseFragment));
  }
}
