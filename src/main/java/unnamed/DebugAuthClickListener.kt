package unnamed

import android.view.View
import com.google.android.material.switchmaterial.SwitchMaterial

/**
 * The general debug page's authentication switch (the minified listener no file holds, written
 * from DebugModeFragment's call): it stores the switch's state as the debug authentication that
 * DebugOverviewFragment asks for, so switching it off locks the debug mode behind its password
 * again.
 */
class DebugAuthClickListener(private val fragment: DebugModeFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.commonPreferences.getPreferences().edit()
            .putBoolean(PreferenceKey.DEBUG_AUTHENTICATED.key, (view as SwitchMaterial).isChecked).apply()
    }
}
