/*
 * Declares the AndroidInjector for EndUserLicenseAgreementDialog, together with a Factory that
 * creates such an injector for a given dialog instance.
 */
package de.melteza.mobilesecurity.di.modules;

import dagger.android.AndroidInjector;

import de.melteza.mobilesecurity.launcher.legalagreement.view.EndUserLicenseAgreementDialog;

public interface DialogModule_BindLegalAgreementDialog$EndUserLicenseAgreementDialogSubcomponent extends AndroidInjector<EndUserLicenseAgreementDialog> {
  interface Factory extends AndroidInjector.Factory<EndUserLicenseAgreementDialog> {}
}
