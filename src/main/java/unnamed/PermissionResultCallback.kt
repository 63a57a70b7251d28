package unnamed

import de.melteza.antitheft.view.AntiTheftFragment
import de.melteza.mobile.alib_permissions.controller.helper.FragmentCallback

/**
 * The answer of a permission disclosure that an anti-theft switch opened: a granted permission
 * turns on the option that asked for it (the switches show it when the screen resumes); a refused
 * one leaves it off.
 */
class PermissionResultCallback(private val fragment: AntiTheftFragment) : (FragmentCallback) -> Unit {

    override fun invoke(result: FragmentCallback) {
        logDebug(LogCategory.PERMISSIONS, PermissionResultCallback::class.java, "Permission ${result.type} granted: ${result.success}")
        if (!result.success) return
        val preferences = fragment.preferences
        when (result.type) {
            KEY_REMOTE_LOCATE -> preferences.setRemoteLocateEnabled(true)
            KEY_BATTERY_LOCATE -> preferences.setBatteryLocateEnabled(true)
            KEY_SIM_LOCATE -> preferences.setSimLocateEnabled(true)
            KEY_SIM_PROTECTION -> {
                preferences.setSimProtectionActive(true)
                SimCardProtection(fragment.requireContext().applicationContext).saveSimSerials()
            }
        }
    }

    companion object {
        const val KEY_REMOTE_LOCATE = "antitheft_remote_locate"
        const val KEY_BATTERY_LOCATE = "antitheft_battery_locate"
        const val KEY_SIM_LOCATE = "antitheft_sim_locate"
        const val KEY_SIM_PROTECTION = "antitheft_sim_protection"
    }
}
