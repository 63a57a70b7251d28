package unnamed

import android.widget.CompoundButton
import de.melteza.mobilesecurity.R

/**
 * The general debug page's two switches (the minified listener no file holds, written from
 * DebugModeFragment's calls): kind 0 the short-interval box, under which the periodic scan and the
 * signature update count their intervals in minutes; kind 1 the core switch, which sends the
 * signature updates to the development server (CorePreferences.isCoreEnabled, read by
 * SignaturesUpdateWorker).
 */
class DebugSwitchListener(private val fragment: DebugModeFragment, private val kind: Int) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val settings = fragment.scanPreferences
                settings.preferences.edit()
                    .putBoolean(settings.context.getString(R.string.settings_key_scan_interval_minutes), isChecked)
                    .putBoolean(settings.context.getString(R.string.settings_key_signature_update_interval_minutes), isChecked)
                    .apply()
            }
            else -> {
                val core = fragment.corePreferences
                core.sharedPreferences().edit()
                    .putBoolean(core.context.getString(R.string.preference_key_core_enabled), isChecked).apply()
            }
        }
    }
}
