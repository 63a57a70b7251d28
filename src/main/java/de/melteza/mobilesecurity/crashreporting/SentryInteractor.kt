package de.melteza.mobilesecurity.crashreporting

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import io.sentry.SentryOptions
import io.sentry.android.core.SentryAndroidOptions

/**
 * Sets up crash reporting. The DSN is the manifest's (io.sentry.dsn, which Sentry reads itself):
 * the crash report server's stand-in on loopback, so no event leaves the device. An event the
 * user has not agreed to send is not sent: it opens CrashReportActivity with the event, and only
 * the event its send button stores (with the "sendEvent" extra) goes out, through
 * CrashReportSendWorker.
 */
class SentryInteractor {
    fun configure(options: SentryAndroidOptions, context: Context) {
        options.beforeSend = SentryOptions.BeforeSendCallback { event, _ ->
            if (event.getExtra("sendEvent") == "true") {
                event
            } else {
                val showReport = Intent(context, CrashReportActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("sentryEvent", Gson().toJson(event))
                context.startActivity(showReport)
                null
            }
        }
    }
}
