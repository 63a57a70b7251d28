package unnamed

import android.content.Context
import de.melteza.mobilesecurity.crashreporting.SentryInteractor
import io.sentry.Sentry
import io.sentry.android.core.SentryAndroidOptions

/**
 * The options callback App.onCreate hands to SentryAndroid.init. kind is the case number of the
 * merged callback class it came from; App passes 9, the crash-reporting setup.
 */
class SentryOptionsConfigurator(
    private val sentryInteractor: SentryInteractor,
    private val kind: Int,
    private val context: Context,
) : Sentry.OptionsConfiguration<SentryAndroidOptions> {
    override fun configure(options: SentryAndroidOptions) {
        sentryInteractor.configure(options, context)
    }
}
