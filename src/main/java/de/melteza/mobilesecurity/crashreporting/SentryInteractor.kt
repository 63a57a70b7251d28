package de.melteza.mobilesecurity.crashreporting

import android.content.Context
import io.sentry.android.core.SentryAndroidOptions

/** Sets up crash reporting: no DSN is configured, so no event leaves the device. */
class SentryInteractor {
    fun configure(options: SentryAndroidOptions, context: Context) {
        options.dsn = ""
    }
}
