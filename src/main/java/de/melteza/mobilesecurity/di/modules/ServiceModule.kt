package de.melteza.mobilesecurity.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import de.melteza.mobilesecurity.WatcherService
import de.melteza.mobilesecurity.firebase.FireBaseService
import de.melteza.mobilesecurity.notification.NotificationActionService

/** The services that get an injector of their own (ServiceModule_Bind… subcomponents). */
@Module
abstract class ServiceModule {
    @ContributesAndroidInjector
    abstract fun bindWatcherService(): WatcherService

    @ContributesAndroidInjector
    abstract fun bindNotificationActionService(): NotificationActionService

    @ContributesAndroidInjector
    abstract fun bindFireBaseService(): FireBaseService
}
