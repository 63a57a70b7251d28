package de.melteza.antitheft.lockscreen

import android.app.admin.DeviceAdminReceiver
import android.content.ComponentName
import android.content.Context

/**
 * Anti-theft's device admin (res/xml/device_admin_antitheft.xml: force lock and wipe data). While
 * the user keeps it active, a push or a SIM change may lock the device and a push may wipe it.
 */
class AntiTheftDeviceAdminReceiver : DeviceAdminReceiver() {

    companion object {
        /** The admin component that DevicePolicyManager is asked about and that the user activates. */
        @JvmStatic
        fun getComponentName(context: Context): ComponentName =
            ComponentName(context.applicationContext, AntiTheftDeviceAdminReceiver::class.java)
    }
}
