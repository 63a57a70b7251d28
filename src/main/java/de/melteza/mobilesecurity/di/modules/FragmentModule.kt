package de.melteza.mobilesecurity.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import de.melteza.mobilesecurity.launcher.legalagreement.view.LegalAgreementFragment
import de.melteza.mobilesecurity.launcher.logintypeselection.view.LoginTypeSelectionFragment
import de.melteza.mobilesecurity.scan.results.view.InfectionListFragment
import de.melteza.mobilesecurity.scan.results.view.IgnoreListFragment
import de.melteza.mobilesecurity.settings.main.view.SettingsFragment
import de.melteza.mobilesecurity.settings.periodicscan.view.SubSettingsPeriodicScanFragment
import de.melteza.mobilesecurity.settings.scantype.view.SubSettingsScanTypeFragment
import de.melteza.mobilesecurity.settings.appcontrol.SubSettingsAppControlPINFragment
import de.melteza.mobilesecurity.settings.appcontrol.SubSettingsAppControlRecoveryEmailFragment
import de.melteza.mobilesecurity.settings.appcontrol.SubSettingsAppControlSecurityQuestionFragment
import de.melteza.mobilesecurity.information.main.view.InformationFragment
import de.melteza.mobilesecurity.debugmode.authenticaton.DebugAuthenticationFragment
import de.melteza.mobilesecurity.customlogin.view.CustomLoginFragment
import unnamed.WatcherSettingsFragment
import de.melteza.mobilesecurity.migration.MigrationFragment
import de.melteza.mobilesecurity.information.dependencies.view.DependencyLicenseFragment
import de.melteza.mobilesecurity.license.deleteaccount.DeleteAccountFragment
import de.melteza.mobilesecurity.purchase.view.PurchasePlansFragment
import de.melteza.mobilesecurity.purchase.view.PurchaseFragment
import de.melteza.mobilesecurity.dashboard.view.DashboardFragment
import de.melteza.mobilesecurity.settings.signatureupdate.view.SubSettingsSignatureUpdateFragment
import de.melteza.mobilesecurity.debugmode.overview.DebugOverviewFragment
import de.melteza.mobilesecurity.debugmode.business.FlavorDebugFragment
import unnamed.DebugModeFragment
import unnamed.WorkQueryFragment
import de.melteza.mobilesecurity.settings.account.view.SubSettingsAccountFragment

/** The fragments that get an injector of their own (FragmentModule_Bind… subcomponents). */
@Module
abstract class FragmentModule {
    @ContributesAndroidInjector(modules = [LauncherModule::class])
    abstract fun bindLegalAgreementFragment(): LegalAgreementFragment

    @ContributesAndroidInjector(modules = [LauncherModule::class])
    abstract fun bindLoginTypeSelectionFragment(): LoginTypeSelectionFragment

    @ContributesAndroidInjector
    abstract fun bindInfectionListFragment(): InfectionListFragment

    @ContributesAndroidInjector
    abstract fun bindIgnoreListFragment(): IgnoreListFragment

    @ContributesAndroidInjector
    abstract fun bindSettingsFragment(): SettingsFragment

    @ContributesAndroidInjector
    abstract fun bindSubSettingsPeriodicScanFragment(): SubSettingsPeriodicScanFragment

    @ContributesAndroidInjector
    abstract fun bindSubSettingsScanTypeFragment(): SubSettingsScanTypeFragment

    @ContributesAndroidInjector
    abstract fun bindSubSettingsAppControlPINFragment(): SubSettingsAppControlPINFragment

    @ContributesAndroidInjector
    abstract fun bindSubSettingsAppControlRecoveryEmailFragment(): SubSettingsAppControlRecoveryEmailFragment

    @ContributesAndroidInjector
    abstract fun bindSubSettingsAppControlSecurityQuestionFragment(): SubSettingsAppControlSecurityQuestionFragment

    @ContributesAndroidInjector
    abstract fun bindInformationFragment(): InformationFragment

    @ContributesAndroidInjector
    abstract fun bindDebugAuthenticationFragment(): DebugAuthenticationFragment

    @ContributesAndroidInjector
    abstract fun bindCustomLoginFragment(): CustomLoginFragment

    @ContributesAndroidInjector
    abstract fun bindWatcherSettingsFragment(): WatcherSettingsFragment

    @ContributesAndroidInjector
    abstract fun bindMigrationFragment(): MigrationFragment

    @ContributesAndroidInjector(modules = [DependencyModule::class])
    abstract fun bindDependencyLicenseFragment(): DependencyLicenseFragment

    @ContributesAndroidInjector
    abstract fun bindPurchasePlansFragment(): PurchasePlansFragment

    @ContributesAndroidInjector
    abstract fun bindPurchaseFragment(): PurchaseFragment

    @ContributesAndroidInjector
    abstract fun bindDashboardFragment(): DashboardFragment

    @ContributesAndroidInjector
    abstract fun bindSubSettingsSignatureUpdateFragment(): SubSettingsSignatureUpdateFragment

    @ContributesAndroidInjector
    abstract fun bindDeleteAccountFragment(): DeleteAccountFragment

    @ContributesAndroidInjector
    abstract fun bindDebugOverviewFragment(): DebugOverviewFragment

    @ContributesAndroidInjector
    abstract fun bindDebugModeFragment(): DebugModeFragment

    @ContributesAndroidInjector
    abstract fun bindWorkQueryFragment(): WorkQueryFragment

    @ContributesAndroidInjector
    abstract fun bindFlavorDebugFragment(): FlavorDebugFragment

    @ContributesAndroidInjector
    abstract fun bindSubSettingsAccountFragment(): SubSettingsAccountFragment
}
