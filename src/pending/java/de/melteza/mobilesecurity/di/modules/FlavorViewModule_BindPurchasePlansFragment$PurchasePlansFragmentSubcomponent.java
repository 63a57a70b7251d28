/*
 * Declares the AndroidInjector for PurchasePlansFragment and the Factory that creates such an
 * injector for a given fragment instance.
 */
package de.melteza.mobilesecurity.di.modules;

import dagger.android.AndroidInjector;

import de.melteza.mobilesecurity.purchase.view.PurchasePlansFragment;

public interface FlavorViewModule_BindPurchasePlansFragment$PurchasePlansFragmentSubcomponent extends AndroidInjector<PurchasePlansFragment> {
  interface Factory extends AndroidInjector.Factory<PurchasePlansFragment> {}
}
