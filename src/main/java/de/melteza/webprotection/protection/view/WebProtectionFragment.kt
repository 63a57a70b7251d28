/*
 * Drives the web protection settings screen. The screen has an on/off switch, explanatory texts
 * naming the product, an optional warning linking to a help page, and a list of known browsers
 * with their install state. onCreate builds the preferences, an accessibility checker, a presenter
 * holding this fragment and a browser source, and a permission callback. onCreateView inflates the
 * binding. onResume does most of the work. It works out whether the service is enabled, both in
 * system accessibility settings and in the stored flag, and writes that result back. It then
 * reattaches the switch listener and handles the API 36 advanced protection state. Finally, it
 * rebuilds the second text and the browser rows, using members reached through the presenter.
 */
package de.melteza.webprotection.protection.view

import de.melteza.mobilesecurity.R
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.security.advancedprotection.AdvancedProtectionManager
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import de.melteza.mobile.alib_permissions.controller.PermissionHandler
import de.melteza.webprotection.AccessibilityChecker
import de.melteza.webprotection.WebProtectionPreferences
import de.melteza.webprotection.databinding.BrowserEntryBinding
import de.melteza.webprotection.databinding.FragmentWebProtectionBinding
import de.melteza.webprotection.protection.service.WebProtectionService
import unnamed.BrowserApp
import unnamed.BrowserEntry
import unnamed.BrowserSource
import unnamed.ClickableSpan2
import unnamed.LogCategory
import unnamed.PackageResolver
import unnamed.PermissionRequestHelper
import unnamed.ResourceProvider
import unnamed.WebProtectionPresenter
import unnamed.logDebug

class WebProtectionFragment :
    Fragment() {

    /**
     * Created lazily on first access, which is the registerCallback call in onCreate.
     */
    private val permissionHelper: PermissionHandler by lazy { PermissionHandler() }
    /**
     * Set in onCreate. Every use goes through ?., so calls made before onCreate do nothing.
     */
    private var presenter: WebProtectionPresenter? = null
    private var preferences: WebProtectionPreferences? = null

    /**
     * Turning the switch on sets the stored flag and opens the system accessibility settings, where
     * the user must grant the service; onResume then works out the real state. Turning it off just
     * clears the stored flag.
     */
    private val checkedChangeListener =
        CompoundButton.OnCheckedChangeListener { _, enable ->
            if (enable) {
                preferences?.setEnabledState(true)
                val accessibility = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
                startActivity(accessibility)
            } else {
                preferences?.setEnabledState(false)
            }
        }

    /**
     * Only valid between onCreateView and onDestroyView. Every access is null-safe, so work done
     * after the view is gone is silently skipped.
     */
    private var binding: FragmentWebProtectionBinding? = null
    private var accessibilityChecker: AccessibilityChecker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val settings = WebProtectionPreferences(requireContext())
        val accessibilityChecker = AccessibilityChecker()
        preferences = settings
        this.accessibilityChecker = accessibilityChecker

        presenter =
            WebProtectionPresenter(
                this,
                settings,
                BrowserSource(PackageResolver(requireContext().packageManager, ResourceProvider())),
                accessibilityChecker,
                ResourceProvider()
            )

        // When the device-management preference is true, permission results are ignored entirely.
        // Otherwise a failed request clears the enabled flag and shows a warning dialog.
        permissionHelper.registerCallback(this) { callback ->

            val isPermissionsDisabled =
                preferences?.let {
                    // The key is absent until set, so the default false applies.
                    it.preferences.getBoolean(it.context.getString(R.string.preference_key_device_management_enabled), false)
                } ?: false

            if (isPermissionsDisabled) {
                return@registerCallback
            }

            if (!callback.success) {
                preferences?.setEnabledState(false)
                PermissionRequestHelper(requireContext()).showWarningDialog()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater and no container; the inflater parameter
        // is not used.
        binding = FragmentWebProtectionBinding.inflate(layoutInflater)
        val productName =
            preferences?.let {
                // The stored product name is used, falling back to the default string. If
                // preferences is null, productName is null and is passed as the format argument.
                it.preferences.getString(it.context.getString(R.string.preference_key_product_name), it.context.getString(R.string.product_name_default))
            }
        binding?.secondText?.text = getString(R.string.web_protection_second_text, productName)
        binding?.firstText?.text = getString(R.string.web_protection_first_text, productName)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy once the view is destroyed.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        binding?.apply {
            // The listener is removed while paused. onResume can then set isChecked first and
            // reattach afterwards, without the listener opening accessibility settings.
            switchView.setOnCheckedChangeListener(null)
        }
    }

    override fun onResume() {
        super.onResume()

        // The checker object is not called; it only gates the check, and the result is false when
        // it is null. ENABLED_ACCESSIBILITY_SERVICES holds a colon-separated list of
        // "package/class" component names. The service counts as running when "<this app's
        // package>/<WebProtectionService's full class name>" appears in it.
        val isSystemServiceRunning =
            accessibilityChecker?.let {
                val context = requireContext()
                val packageName: String = context.packageName
                val flat = Settings.Secure.getString(
                    context.applicationContext.contentResolver,
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
                )
                flat != null && flat.contains("$packageName/${WebProtectionService::class.java.name}")
            } ?: false
        // The switch is on only when the system has the service enabled and the stored flag is
        // true. For example, if the user disabled the service in system settings while the flag
        // was true, the switch shows off.
        val isServiceEnabled = isSystemServiceRunning && preferences?.isEnabled() == true
        binding?.switchView?.isChecked = isServiceEnabled
        // Writing the result back keeps the stored flag in line with the system state. That flag
        // is what WebProtectionService checks before handling events.
        preferences?.setEnabledState(isServiceEnabled)
        // Attached only after the checked state is set, so setting it opens no settings screen.
        binding?.apply {
            switchView.setOnCheckedChangeListener(checkedChangeListener)
        }

        // From API 36 the advanced protection state is read by its service name. When it is on,
        // the info card is shown and the switch is locked. Below API 36, the card and switch keep
        // their layout defaults.
        if (Build.VERSION.SDK_INT >= 36 /* Build.VERSION_CODES.BAKLAVA */) {
            val advancedProtectionManager =
                requireContext().getSystemService("advanced_protection") as AdvancedProtectionManager
            val isAdvancedProtectionEnabled =
                advancedProtectionManager.isAdvancedProtectionEnabled

            if (isAdvancedProtectionEnabled) {
                binding?.cardView?.visibility = View.VISIBLE
                binding?.switchView?.isEnabled = false
            } else {
                binding?.cardView?.visibility = View.GONE
                binding?.switchView?.isEnabled = true
            }
        }

        // Inside this block, settings, storage and fragment are the presenter's members, not the
        // fragment's own fields.
        presenter?.apply {
            val hasAccessibilityPermissions: Boolean
            val productName: String?
            requireContext().let {
                val packageName: String = it.packageName
                val flat =
                    Settings.Secure.getString(
                        it.applicationContext.contentResolver,
                        Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
                    )
                productName = settings?.let { current ->
                    current.preferences.getString(
                        current.context.getString(R.string.preference_key_product_name),
                        current.context.getString(R.string.product_name_default)
                    )
                }
                // This repeats the same component-name check as above. It also requires the
                // presenter's storage to be non-null.
                hasAccessibilityPermissions = storage != null &&
                        flat != null && flat.contains(
                    "$packageName/${WebProtectionService::class.java.name}"
                )
            }

            // Without the accessibility permission, show a warning with a link instead of the info text
            val showWarning = if (!hasAccessibilityPermissions &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val disabled =
                    settings?.let { current ->
                        current.preferences.getBoolean(current.context.getString(R.string.preference_key_device_management_enabled), false)
                    } ?: false
                !disabled
            } else {
                false
            }

            if (showWarning) {
                val text = fragment.getString(
                    R.string.web_protection_restricted_settings_text,
                    productName
                )

                val context = fragment.requireContext()
                val clickableStringValue = fragment.getString(R.string.web_protection_restricted_settings_link)
                val url = fragment.getString(R.string.web_protection_restricted_settings_url)
                val uri = Uri.parse(url)

                val clickListener = object : View.OnClickListener {

                    override fun onClick(view: View?) {
                        val i = Intent(Intent.ACTION_VIEW)
                        i.setData(uri)
                        context.startActivity(i);
                    }
                }

                // The "{{link}}" placeholder is replaced by the link text, and the span then
                // covers its first occurrence. For example, "Open {{link}} now" with link text
                // "settings" becomes "Open settings now", with the span from 5 to 13.
                val replaced = text.replace("{{link}}", clickableStringValue)
                val clickableStart = replaced.indexOf(clickableStringValue)
                val clickableEnd = clickableStart + clickableStringValue.length
                val clickableSpan = ClickableSpan2(clickListener)
                val spannableString = SpannableString(replaced)
                // EXCLUSIVE_EXCLUSIVE keeps the span from growing to cover text inserted at its
                // edges.
                spannableString.setSpan(clickableSpan, clickableStart, clickableEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                fragment.binding?.secondText?.setText(spannableString)
                // LinkMovementMethod routes taps on the text to clickable spans. Without it, the
                // link would not respond.
                fragment.binding?.secondText?.movementMethod = LinkMovementMethod.getInstance()
            } else {
                // The normal text is restored when no warning is due. This replaces any warning
                // set on an earlier resume.
                fragment.binding?.secondText?.text = fragment.getString(
                    R.string.web_protection_second_text,
                    productName
                )
            }
        }

        presenter?.let { it ->
            val source = it.browserSource
            val entries = ArrayList<BrowserEntry>()
            // Each BrowserApp entry is looked up by package name. A NameNotFoundException is
            // logged and treated as not installed.
            for (app in BrowserApp.entries) {
                val packageManager = source.packageResolver.packageManager
                val packageName = app.packageName
                val packageInfo: PackageInfo? = try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // From API 33, getPackageInfo takes PackageInfoFlags, and the int overload
                        // is deprecated.
                        packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
                    } else {
                        @Suppress("DEPRECATION")
                        packageManager.getPackageInfo(packageName, 0)
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    logDebug(LogCategory.CORE, PackageResolver::class.java, "Package: $packageName not found.")
                    null
                }
                val installed = packageInfo != null
                // Installed browsers show "v" followed by their versionName; missing ones get an
                // empty string.
                val versionString = if (packageInfo != null) "v${packageInfo.versionName}" else ""
                entries.add(BrowserEntry(app.browserName, versionString, app.icon, app.playStore, installed))
            }
            // Rows are ordered by browser name with plain String comparison, which is
            // case-sensitive.
            val browsers: List<BrowserEntry> = entries.sortedBy { entry -> entry.name }
            val fragment = it.fragment
            val inflater = LayoutInflater.from(fragment.context)
            fragment.binding?.apply {

                val parent = this.layout
                // Old rows are cleared first, because onResume rebuilds the list every time and
                // would otherwise add duplicates.
                parent.removeAllViews()

                for (browser in browsers) {
                    // Each row is inflated without a parent and then added to the layout at the
                    // end of the loop.
                    val browserBinding = BrowserEntryBinding.inflate(inflater, null, false)
                    browserBinding.apply {

                        val icon = browser.icon
                        val name: String = browser.name

                        iconImage.setImageResource(icon)
                        iconImage.setTag(icon)

                        nameText.text = name

                        if (!browser.installed) {
                            version.visibility = View.GONE
                            optionImage.setImageResource(R.drawable.ic_browser_install)
                            optionImage.setTag(R.drawable.ic_browser_install)
                            // A missing browser's option icon opens its Play Store link with
                            // ACTION_VIEW.
                            optionImage.setOnClickListener {
                                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(browser.playStore)))
                            }
                            optionImage.contentDescription = fragment.getString(R.string.web_protection_browser_install)
                            // The spoken description for a missing browser appends the install
                            // label to its name.
                            nameText.contentDescription = name + fragment.getString(R.string.web_protection_browser_install)
                        } else {
                            version.text = browser.version
                            optionImage.setImageResource(R.drawable.ic_browser_installed)
                            optionImage.setTag(R.drawable.ic_browser_installed)
                            optionImage.contentDescription = fragment.getString(R.string.web_protection_browser_installed)
                        }
                    }
                    parent.addView(browserBinding.root)
                }
            }
        }
    }
}
