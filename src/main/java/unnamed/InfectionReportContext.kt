package unnamed

import android.content.Context
import de.melteza.antitheft.preferences.AntiTheftPreferences
import de.melteza.mobilesecurity.base.CorePreferences

/**
 * What a scan report reads besides the scan (ValueQuad's case of a context, the core preferences,
 * the anti-theft preferences and a package loader): whether the device is managed or connected to
 * the management service, and the installed apps' files.
 */
class InfectionReportContext(
    @JvmField val context: Context,
    @JvmField val mdmSettings: CorePreferences,
    @JvmField val deviceState: AntiTheftPreferences,
    @JvmField val appInfoLoader: AppInfoLoader,
)
