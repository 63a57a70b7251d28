package unnamed

import de.melteza.antitheft.lockscreen.AntiTheftDeviceAdminReceiver
import de.melteza.antitheft.mobilesecuritycenter.history.repository.db.AntiTheftDataBase
import de.melteza.antitheft.preferences.AntiTheftPreferences
import de.melteza.antitheft.view.AntiTheftFragment
import de.melteza.mobile.encryptedpreferences.SecurePreferences

/**
 * The anti-theft screen's collaborators, made on first use from its context: kind 0 the history
 * database, 1 the anti-theft preferences, 2 the account store, 3 the device admin component.
 */
class FragmentLazyValue(private val fragment: AntiTheftFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        val context = fragment.requireContext()
        return when (kind) {
            0 -> AntiTheftDataBase.DatabaseProvider.getInstance(context)!!
            1 -> AntiTheftPreferences(context)
            2 -> SecurePreferences.getInstance(context)
            else -> AntiTheftDeviceAdminReceiver.getComponentName(context)
        }
    }
}
