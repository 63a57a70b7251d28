package unnamed

import de.melteza.mobilesecurity.R
import android.view.View
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.NavHostFragment
import de.melteza.antitheft.view.AntiTheftFragment
import de.melteza.mobile.alib_permissions.data.request.BaseRequest

/**
 * The anti-theft screen's switches. Features card: 1 remote locate, 3 lock, 4 wipe, 5 locate on
 * low battery, 6 alarm. System protection card: 7 SIM card protection, 2 alarm on a SIM change,
 * 0 locate on a SIM change. A switch that needs a permission which is missing stays off and opens
 * the permission's disclosure; PermissionResultCallback turns the option on once it is granted.
 */
class FragmentSwitchListener(private val fragment: AntiTheftFragment, private val kind: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val preferences = fragment.preferences
        when (kind) {
            0 -> if (permitted(button, isChecked, FeaturePermissions(), PermissionResultCallback.KEY_SIM_LOCATE)) {
                preferences.setSimLocateEnabled(isChecked)
            }
            1 -> if (permitted(button, isChecked, FeaturePermissions(), PermissionResultCallback.KEY_REMOTE_LOCATE)) {
                preferences.setRemoteLocateEnabled(isChecked)
            }
            2 -> preferences.setSimAlarmEnabled(isChecked)
            3 -> preferences.setLockEnabled(isChecked)
            4 -> preferences.setWipeEnabled(isChecked)
            5 -> if (permitted(button, isChecked, FeaturePermissions(), PermissionResultCallback.KEY_BATTERY_LOCATE)) {
                preferences.setBatteryLocateEnabled(isChecked)
            }
            6 -> preferences.preferences.edit().putBoolean(preferences.context.getString(R.string.preference_key_block_alarm), isChecked).apply()
            7 -> if (permitted(button, isChecked, SimPermissions(), PermissionResultCallback.KEY_SIM_PROTECTION)) {
                preferences.setSimProtectionActive(isChecked)
                val container = fragment.featureBinding?.container as ConstraintLayout?
                if (isChecked) {
                    // The SIM cards in the device now are the ones a later change is measured against.
                    SimCardProtection(fragment.requireContext().applicationContext).saveSimSerials()
                    container?.visibility = View.VISIBLE
                } else {
                    fragment.simCardProvider.setSavedSerials(emptyList())
                    container?.visibility = View.GONE
                }
            }
        }
    }

    /** Switching off needs no permission; switching on without it unchecks and asks for it. */
    private fun permitted(button: CompoundButton, isChecked: Boolean, request: BaseRequest, key: String): Boolean {
        if (!isChecked || request.isGranted(button.context)) return true
        button.isChecked = false
        fragment.deviceAdminHelper.requestPermission(NavHostFragment.findNavController(fragment), request, key)
        return false
    }
}
