/*
 * Builds the purchase plans presenter from the view, a PurchaseInteractor and a
 * PurchasePricingCalculator. Each is pulled from its provider whenever get() runs and passed to
 * PurchaseModule.providePurchasePlansPresenter. The factory keeps no presenter, and a null result
 * raises NullPointerException.
 */
package de.melteza.mobilesecurity.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.melteza.mobilesecurity.purchase.PurchaseInteractor;
import de.melteza.mobilesecurity.purchase.PurchasePricingCalculator;
import de.melteza.mobilesecurity.purchase.view.PurchasePlansContract$Presenter;
import de.melteza.mobilesecurity.purchase.view.PurchasePlansContract$View;

public final class PurchaseModule_ProvidePurchasePlansPresenterFactory implements Provider<PurchasePlansContract$Presenter> {
  private final PurchaseModule module;

  private final Provider<PurchasePlansContract$View> viewProvider;

  private final Provider<PurchaseInteractor> interactorProvider;

  /**
   * Supplies the PurchasePricingCalculator, which is passed as the last argument to the module
   * method.
   */
  private final Provider<PurchasePricingCalculator> purchasePricingCalculatorProvider;

  public PurchaseModule_ProvidePurchasePlansPresenterFactory(PurchaseModule module,
      Provider<PurchasePlansContract$View> viewProvider,
      Provider<PurchaseInteractor> interactorProvider,
      Provider<PurchasePricingCalculator> purchasePricingCalculatorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.purchasePricingCalculatorProvider = purchasePricingCalculatorProvider;
  }

  @Override
  public PurchasePlansContract$Presenter get() {
    // The view is resolved first, then the interactor, then the calculator; a throw from any of
    // them ends the call before the module runs.
    return providePurchasePlansPresenter(module, viewProvider.get(), interactorProvider.get(), purchasePricingCalculatorProvider.get());
  }

  /**
   * The static form lets callers that already hold all three values build the presenter without a
   * factory instance.
   */
  public static PurchasePlansContract$Presenter providePurchasePlansPresenter(PurchaseModule instance,
      PurchasePlansContract$View view, PurchaseInteractor purchaseInteractor,
      PurchasePricingCalculator purchasePricingCalculator) {
    return Preconditions.checkNotNullFromProvides(instance.providePurchasePlansPresenter(view, purchaseInteractor, purchasePricingCalculator));
  }
}
