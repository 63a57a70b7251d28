/*
 * Single-step disclosure for enabling one of this app's accessibility services. onCallbackReady
 * opens the system accessibility settings. shouldCompleteOnResume looks for the service, named in
 * the fragment arguments, in the secure setting that lists enabled services.
 */
package de.melteza.mobile.alib_permissions.view.single

import android.content.Intent
import android.provider.Settings
import de.melteza.mobilesecurity.R
import unnamed.BasePermissionFragment
import unnamed.WebProtectionSupplier

class WebProtectionDisclosureFragment : BasePermissionFragment() {

    private val iconRes = lazy { R.drawable.ic_permission_web_protection }

    override val iconResId: Int
        get() = (iconRes.value as Number).toInt()

    private val negativeText = lazy(WebProtectionSupplier(this, 0))

    private val titleText = lazy(WebProtectionSupplier(this, 1))

    private val positiveText = lazy(WebProtectionSupplier(this, 2))

    private val messageText = lazy(WebProtectionSupplier(this, 3))

    private val detailText = lazy(WebProtectionSupplier(this, 4))

    override val iconDescription: String?
        get() = detailText.value as String?

    override val buttonLabel: String?
        get() = messageText.value as String?

    override val subtitle: String?
        get() = titleText.value as String?

    override val detail: String?
        get() = positiveText.value as String?

    override val title: String?
        get() = negativeText.value as String?

    /**
     * Checks if the Protection Service is enabled
     */
    override fun shouldCompleteOnResume(): Boolean {
        // Without arguments or the BUNDLE_KEY_SERVICE_NAME entry, the fragment never completes on
        // resume.
        val arguments = arguments ?: return false

        // The Service Name to check from where this is called
        val serviceName = arguments.getString("BUNDLE_KEY_SERVICE_NAME") ?: return false

        val context = requireContext()
        //verify if service is On or off
        val expectedAccessibilityService = "${context.packageName}/$serviceName"
        // Holds the enabled services as colon-separated component names, or null when none are
        // set.
        val settingValue =
            Settings.Secure.getString(
                context.applicationContext.contentResolver,
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
            )

        // This is a plain substring test. With package a.b and serviceName .Svc it looks for
        // a.b/.Svc, so serviceName must match the stored text as written.
        return !settingValue.isNullOrEmpty() && settingValue.contains(expectedAccessibilityService)
    }

    override fun onCallbackReady() {
        activity?.startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
    }
}
