package de.melteza.mobilesecurity.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import de.melteza.mobilesecurity.license.LicenseCheckWorker
import de.melteza.mobilesecurity.mdm.worker.PhishingPageBlockedWorker
import de.melteza.mobilesecurity.mdm.worker.RemotePermissionCheckWorker
import de.melteza.mobilesecurity.mdm.worker.ScanReportWorker
import de.melteza.mobilesecurity.mdm.worker.SendDeviceInfoWorker
import de.melteza.mobilesecurity.mdm.worker.WatchDogWorker
import de.melteza.mobilesecurity.scan.signatures.SignaturesUpdateWorker
import de.melteza.mobilesecurity.update.inapp.InAppUpdateWorker
import de.melteza.mobilesecurity.mdm.worker.RequestSettingsWorker
import de.melteza.mobilesecurity.mdm.worker.SendSettingsWorker

/** The workers that get an injector of their own (WorkerModule_Bind… subcomponents, see unnamed.WorkerInjector). */
@Module
abstract class WorkerModule {
    @ContributesAndroidInjector
    abstract fun bindWatchDogWorker(): WatchDogWorker

    @ContributesAndroidInjector
    abstract fun bindSendDeviceInfoWorker(): SendDeviceInfoWorker

    @ContributesAndroidInjector
    abstract fun bindScanReportWorker(): ScanReportWorker

    @ContributesAndroidInjector
    abstract fun bindPhishingPageBlockedWorker(): PhishingPageBlockedWorker

    @ContributesAndroidInjector
    abstract fun bindLicenseCheckWorker(): LicenseCheckWorker

    @ContributesAndroidInjector
    abstract fun bindSignaturesUpdateWorker(): SignaturesUpdateWorker

    @ContributesAndroidInjector
    abstract fun bindInAppUpdateWorker(): InAppUpdateWorker

    @ContributesAndroidInjector
    abstract fun bindRequestSettingsWorker(): RequestSettingsWorker

    @ContributesAndroidInjector
    abstract fun bindSendSettingsWorker(): SendSettingsWorker

    @ContributesAndroidInjector
    abstract fun bindRemotePermissionCheckWorker(): RemotePermissionCheckWorker
}
