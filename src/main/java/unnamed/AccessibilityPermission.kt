package unnamed

import android.content.Context
import android.os.Bundle
import de.melteza.mobile.alib_permissions.data.request.BaseRequest
import de.melteza.mobilesecurity.R
import de.melteza.webprotection.AccessibilityChecker

/**
 * The accessibility service named by its class, which the user turns on in the system settings.
 */
class AccessibilityPermission(private val serviceName: String) : BaseRequest() {

    override fun isGranted(context: Context): Boolean {
        return AccessibilityChecker().checkAccessibilityServiceActive(context, serviceName)
    }

    override fun destinationId(): Int {
        return R.id.webProtectionDisclosureFragment
    }

    /**
     * The disclosure screen checks the same service when it resumes.
     */
    override fun arguments(): Bundle {
        val bundle = Bundle()
        bundle.putString("BUNDLE_KEY_SERVICE_NAME", serviceName)
        return bundle
    }
}
