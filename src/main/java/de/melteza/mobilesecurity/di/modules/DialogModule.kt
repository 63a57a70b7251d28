package de.melteza.mobilesecurity.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import de.melteza.mobilesecurity.launcher.legalagreement.view.EndUserLicenseAgreementDialog
import de.melteza.mobilesecurity.changelog.view.ChangelogDialog
import de.melteza.mobilesecurity.launcher.login.view.LoginDialog
import de.melteza.mobilesecurity.launcher.registration.RegistrationDialog

/** The dialogs that get an injector of their own (DialogModule_Bind… subcomponents). */
@Module
abstract class DialogModule {
    @ContributesAndroidInjector
    abstract fun bindEndUserLicenseAgreementDialog(): EndUserLicenseAgreementDialog

    @ContributesAndroidInjector
    abstract fun bindChangelogDialog(): ChangelogDialog

    @ContributesAndroidInjector(modules = [LauncherModule::class])
    abstract fun bindLoginDialog(): LoginDialog

    @ContributesAndroidInjector(modules = [LauncherModule::class])
    abstract fun bindRegistrationDialog(): RegistrationDialog
}
