/*
 * Exposes a LegalAgreementFragment as LegalAgreementContract$View through
 * LauncherModule.provideLegalAgreementView. The legal agreement presenter factory in this package
 * takes a provider of this same view type.
 */
package de.melteza.mobilesecurity.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.melteza.mobilesecurity.launcher.legalagreement.view.LegalAgreementContract$View;
import de.melteza.mobilesecurity.launcher.legalagreement.view.LegalAgreementFragment;

public final class LauncherModule_ProvideLegalAgreementViewFactory implements Provider<LegalAgreementContract$View> {
  private final LauncherModule module;

  private final Provider<LegalAgreementFragment> legalAgreementFragmentProvider;

  public LauncherModule_ProvideLegalAgreementViewFactory(LauncherModule module,
      Provider<LegalAgreementFragment> legalAgreementFragmentProvider) {
    this.module = module;
    this.legalAgreementFragmentProvider = legalAgreementFragmentProvider;
  }

  @Override
  public LegalAgreementContract$View get() {
    // The fragment is read from its provider on each call, and a null result from the module is
    // turned into a NullPointerException.
    return provideLegalAgreementView(module, legalAgreementFragmentProvider.get());
  }

  public static LegalAgreementContract$View provideLegalAgreementView(LauncherModule instance,
      LegalAgreementFragment legalAgreementFragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideLegalAgreementView(legalAgreementFragment));
  }
}
