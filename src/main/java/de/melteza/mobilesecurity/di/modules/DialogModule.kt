package de.melteza.mobilesecurity.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import de.melteza.mobilesecurity.launcher.legalagreement.view.EndUserLicenseAgreementDialog

/** The dialogs that get an injector of their own (DialogModule_Bind… subcomponents). */
@Module
abstract class DialogModule {
    @ContributesAndroidInjector
    abstract fun bindEndUserLicenseAgreementDialog(): EndUserLicenseAgreementDialog
}
