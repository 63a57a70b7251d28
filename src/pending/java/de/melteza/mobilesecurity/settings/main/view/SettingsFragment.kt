package de.melteza.mobilesecurity.settings.main.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceGroup
import androidx.preference.SwitchPreferenceCompat
import de.melteza.mobilesecurity.customview.MasterSwitchPreference
import unnamed.AppControlHelper
import unnamed.BasePreferenceFragment
import unnamed.BillingStoreOpener
import unnamed.PermissionHelper
import unnamed.PreferencesProvider
import unnamed.ScanScheduler
import unnamed.ScanSettings
import unnamed.ScanType
import unnamed.StoragePermission
import unnamed.l3
import unnamed.m06
import unnamed.zr5

/**
 * Preference screen that mirrors ScanSettings. Every switch is reloaded from storage on resume, so
 * changes made elsewhere show up here.
 */
class SettingsFragment : BasePreferenceFragment() {

    lateinit var scanPreferences: ScanSettings

    lateinit var permissionHandler: PermissionHelper

    var resultHandler: BillingStoreOpener? = null

    var masterPreference: MasterSwitchPreference? = null
    var scheduledPreference: SwitchPreferenceCompat? = null
    var batteryPreference: SwitchPreferenceCompat? = null

    /**
     * Zero means no file access request is pending. A nonzero value makes the next onResume skip
     * the revoked-permission check once and then resets to zero.
     */
    var requestCode = 0

    /**
     * Registered as a property initializer because AndroidX only allows registerForActivityResult
     * before the fragment is created.
     */
    val resultLauncher =
        registerForActivityResult(l3(0)) {
            // refresh the battery switch once the system dialog returns
            batteryPreference?.J(isBatteryOptimizationIgnored())
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a grant changes anything here. A denial leaves the stored scan state as it was.
        permissionHandler.registerCallback(this) { granted: Boolean ->
            // enable the scan once storage access has been granted
            if (granted) {
                applyScanEnabled(true)
            }
        }
    }

    /**
     * Inflates the preference hierarchy and wires up its listeners.
     */
    override fun setupPreferences() {
        i0(2132213776)

        // Returning false reports the click as unhandled, so the default handling still runs.
        m<Preference>(getString(2132018254))?.r = Preference.OnPreferenceClickListener { false }

        // Walks the whole tree from the root, descending into categories.
        bindClickListeners(n.g)

        masterPreference = m<MasterSwitchPreference>(getString(2132018256))

        masterPreference?.q = Preference.OnPreferenceChangeListener { _, newValue ->
            applyScanEnabled(newValue as Boolean)
            true
        }

        scheduledPreference = m<SwitchPreferenceCompat>(requireContext().getString(2132018255))

        scheduledPreference?.q = Preference.OnPreferenceChangeListener { _, newValue ->
            scanPreferences.setScheduledScanEnabled(newValue as Boolean)
            // The flag is saved before a new scheduler is built, so schedule() sees the updated
            // setting.
            ScanScheduler(scanPreferences, zr5.f(requireContext())).schedule()
            true
        }

        val appProtection = m<Preference>(getString(2132018236))
        // The entry is removed only when app control is unsupported and the entry exists.
        if (!AppControlHelper(requireContext()).isAppControlSupported() && appProtection != null) {
            val screen = n.g
            screen.L(appProtection)
            // let the adapter rebuild the list after the removal
            screen.S?.let { adapter ->
                adapter.h.removeCallbacks(adapter.i)
                adapter.h.post(adapter.i)
            }
        }

        // only shown when the flag is set in the shared preferences
        val conditionalPref = m<Preference>(getString(2132018247))
        val context = requireContext()
        val applicationContext = context.applicationContext
        // Mode 0 is Context.MODE_PRIVATE. A missing key reads as false.
        val visible = context.getSharedPreferences(PreferencesProvider.getPreferencesName(context), 0)
            .getBoolean(applicationContext.getString(2132017529), false)
        conditionalPref?.F(visible)

        // show the category and bind its file access entry
        val category = m<PreferenceCategory>(getString(2132018237))
        // Without the category, the file access entry below gets no click listener.
        if (category != null) {
            category.F(true)
            m<Preference>(getString(2132018252))?.r = Preference.OnPreferenceClickListener {
                // The nonzero code makes the next onResume skip the revocation check once. The
                // click counts as handled whether or not access is granted.
                requestFileAccess(1002)
                true
            }
        }

        batteryPreference = m<SwitchPreferenceCompat>(requireContext().getString(2132018251))

        batteryPreference?.let { battery ->
            battery.J(isBatteryOptimizationIgnored())
            // This click can only request the exemption; no path here removes it. The switch is
            // re-read when the dialog returns and on resume.
            battery.r = Preference.OnPreferenceClickListener {
                if (!isBatteryOptimizationIgnored()) {
                    val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                    // The "package:" URI names this app as the subject of the exemption request.
                    intent.data = Uri.parse(
                        "package:${requireContext().packageName}"
                    )
                    resultLauncher.b(intent)
                }
                true
            }
        }
    }

    /**
     * Stores the code even when access is already held, so the next resume still skips its check
     * once. Returns true if access is held and false once a request is started; the grant result
     * is not returned here.
     */
    fun requestFileAccess(requestCode: Int): Boolean {
        this.requestCode = requestCode
        if (PermissionHelper(0).hasPermission(requireContext(), StoragePermission(15))) {
            return true
        } else {
            PermissionHelper(0).requestPermission(
                m06.x(this),
                StoragePermission(15), "fileAccess"
            )
            return false
        }
    }

    @SuppressLint("BatteryLife")
    fun isBatteryOptimizationIgnored(): Boolean {
        // requireActivity throws if the fragment is detached. This runs from onResume and the
        // launcher callback.
        val isBatteryOptIgnored = requireActivity().let { context ->
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            powerManager.isIgnoringBatteryOptimizations(context.packageName)
        }

        return  isBatteryOptIgnored
    }

    /**
     * Depth-first over the group. Only entries matching one of the listed strings get the
     * listener; all others are left untouched.
     */
    fun bindClickListeners(group: PreferenceGroup) {
        for (index in 0 until group.b0.size) {
            val pref = group.K(index)
            when (pref) {
                is PreferenceCategory -> bindClickListeners(pref)
                else -> {
                    when (pref.x) {
                        getString(2132018247),
                        getString(2132018257),
                        getString(2132018256),
                        getString(2132018258),
                        getString(2132018253),
                        getString(2132018248),
                        getString(2132018250),
                        getString(2132018249) ->
                            pref.r =
                                Preference.OnPreferenceClickListener { false }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // scan type preference summary
        var summary = getString(2132018275)
        // Any scan type other than SYSTEM_SCAN falls back to the first label.
        if (scanPreferences.getScanType() == ScanType.SYSTEM_SCAN) {
            summary = getString(2132018276)
        }

        val scanTypePref = m<Preference>(getString(2132018257))

        scanTypePref?.E(getString(2132018293, summary))

        // master switch
        masterPreference?.let {
            val enableScan = scanPreferences.isScanEnabled()
            it.isChecked = enableScan
            // Both the preference and its view are set, because the view is null until it has been
            // bound.
            it.switchView?.isChecked = enableScan
        }

        // scheduled scan switch
        scheduledPreference?.J(
            scanPreferences.isScheduledScanEnabled()
        )

        batteryPreference?.J(isBatteryOptimizationIgnored())

        // Runs only when no request was just made. Access withdrawn in system settings turns the
        // scan and the scheduled scan off.
        if (requestCode == 0) {
            // Check runtime permission here. Permissions could have been altered via system settings
            if (!PermissionHelper(0).hasPermission(requireContext(),
                    StoragePermission(15)
            )) {
                applyScanEnabled(false)
                scanPreferences.setScheduledScanEnabled(false)
                scheduledPreference?.J(
                    scanPreferences.isScheduledScanEnabled()
                )
            }
            return
        }
        requestCode = 0
    }

    // Enable or disable the storage scan and reschedule it
    fun applyScanEnabled(enable: Boolean) {
        scanPreferences.setScanEnabled(enable)
        ScanScheduler(scanPreferences,
            zr5.f(requireContext())).schedule()
        masterPreference?.let {
            val enableScan = scanPreferences.isScanEnabled()
            it.isChecked = enableScan
            it.switchView?.isChecked = enableScan
        }
    }
}
