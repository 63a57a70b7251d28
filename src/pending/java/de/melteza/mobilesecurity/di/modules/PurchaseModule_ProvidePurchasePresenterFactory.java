/*
 * Builds the purchase presenter from the view, SecurePreferences and a TrackingInteractor. Each is
 * read from its provider on every get() and passed to PurchaseModule.providePurchasePresenter,
 * with a null check on the result.
 */
package de.melteza.mobilesecurity.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.melteza.mobile.encryptedpreferences.SecurePreferences;
import de.melteza.mobilesecurity.launcher.tracking.TrackingInteractor;
import de.melteza.mobilesecurity.purchase.view.PurchaseContract$Presenter;
import de.melteza.mobilesecurity.purchase.view.PurchaseContract$View;

public final class PurchaseModule_ProvidePurchasePresenterFactory implements Provider<PurchaseContract$Presenter> {
  private final PurchaseModule module;

  private final Provider<PurchaseContract$View> viewProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<TrackingInteractor> trackingInteractorProvider;

  public PurchaseModule_ProvidePurchasePresenterFactory(PurchaseModule module,
      Provider<PurchaseContract$View> viewProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<TrackingInteractor> trackingInteractorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.trackingInteractorProvider = trackingInteractorProvider;
  }

  @Override
  public PurchaseContract$Presenter get() {
    // Arguments are evaluated left to right, so the view is fetched first and the
    // TrackingInteractor last; a failing provider prevents the later lookups.
    return providePurchasePresenter(module, viewProvider.get(), securePreferencesProvider.get(), trackingInteractorProvider.get());
  }

  /**
   * Callers that already hold the three dependencies can call this static form directly; it
   * rejects a null presenter with NullPointerException.
   */
  public static PurchaseContract$Presenter providePurchasePresenter(PurchaseModule instance,
      PurchaseContract$View view, SecurePreferences securePreferences,
      TrackingInteractor trackingInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.providePurchasePresenter(view, securePreferences, trackingInteractor));
  }
}
