package de.melteza.webprotection

import android.content.Context
import android.provider.Settings

/**
 * Whether the user has turned on one of this app's accessibility services.
 */
class AccessibilityChecker {

    /**
     * The secure setting lists the enabled services as colon-separated "package/class" names and
     * is null or empty when none is enabled.
     */
    fun checkAccessibilityServiceActive(context: Context, serviceName: String): Boolean {
        val enabledServices = Settings.Secure.getString(
            context.applicationContext.contentResolver,
            Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
        )
        return !enabledServices.isNullOrEmpty() && enabledServices.contains("${context.packageName}/$serviceName")
    }
}
