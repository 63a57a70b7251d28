package de.melteza.mobilesecurity.crashreporting

import de.melteza.mobilesecurity.UpkeepGraphApp
import io.sentry.android.core.AndroidLogger
import io.sentry.android.core.SentryAndroid
import unnamed.SentryOptionsConfigurator

/** The upkeep test application with crash reporting set up as App.onCreate sets it up. */
class CrashReportingApp : UpkeepGraphApp() {
    override fun onCreate() {
        super.onCreate()
        SentryAndroid.init(this, AndroidLogger(), SentryOptionsConfigurator(SentryInteractor(), 9, this))
    }
}
