package de.melteza.mobilesecurity.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import de.melteza.mobilesecurity.receiver.AppUpdateReceiver
import de.melteza.mobilesecurity.scan.receiver.PackageModifiedBroadcastReceiver

/** The broadcast receivers that get an injector of their own (ReceiverModule_Bind… subcomponents). */
@Module
abstract class ReceiverModule {
    @ContributesAndroidInjector
    abstract fun bindPackageModifiedBroadcastReceiver(): PackageModifiedBroadcastReceiver

    @ContributesAndroidInjector
    abstract fun bindAppUpdateReceiver(): AppUpdateReceiver
}
