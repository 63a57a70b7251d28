/*
 * Builds the settings screen from a preference XML and keeps its scan, scheduled scan and battery
 * optimization switches in step with ScanSettings, the system power manager and storage
 * permission. onCreatePreferences inflates the hierarchy, attaches change and click listeners and
 * hides or removes some entries, while onResume rereads the stored values each time the screen
 * comes back. Turning the scan on or off goes through applyScanEnabled, which stores the flag,
 * calls ScanScheduler.schedule and then mirrors the stored value into the master switch.
 * requestCode is shared between requestFileAccess and onResume so that the first resume after a
 * file access request skips the permission check once.
 */
package de.melteza.mobilesecurity.settings.main.view

import de.melteza.mobilesecurity.R
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceGroup
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreferenceCompat
import androidx.work.WorkManager
import de.melteza.AppControlPreferences
import de.melteza.ikaruswrapper.scan.ScanType
import de.melteza.mobile.alib_permissions.controller.PermissionHandler
import de.melteza.mobilesecurity.customview.MasterSwitchPreference
import de.melteza.mobilesecurity.di.custom.DaggerPreferenceFragmentCompat
import javax.inject.Inject
import unnamed.ScanScheduler
import unnamed.ScanSettings
import unnamed.StoragePermission

class SettingsFragment : DaggerPreferenceFragmentCompat() {

    @Inject
    lateinit var scanPreferences: ScanSettings

    @Inject
    lateinit var permissionHandler: PermissionHandler

    /**
     * Set in onCreatePreferences so onResume and applyScanEnabled can update the switches later;
     * each stays null if its key is not in the XML, and every use is null-safe.
     */
    var masterPreference: MasterSwitchPreference? = null
    var scheduledPreference: SwitchPreferenceCompat? = null
    var batteryPreference: SwitchPreferenceCompat? = null

    /**
     * Nonzero after requestFileAccess has run; onResume resets it to 0 on the next resume instead
     * of running its permission check.
     */
    var requestCode = 0

    /**
     * Registered as a field initializer, which runs while the fragment is constructed, before it
     * is created, as the Activity Result API requires; only the battery switch's click listener
     * launches it.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // refresh the battery switch once the system dialog returns
            batteryPreference?.isChecked = isBatteryOptimizationIgnored()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before requestFileAccess can run; only a successful result
        // changes anything, so a refusal leaves the scan setting as it was.
        permissionHandler.registerCallback(this) { result ->
            // enable the scan once storage access has been granted
            if (result.success) {
                applyScanEnabled(true)
            }
        }
    }

    /**
     * Inflates the preference hierarchy and wires up its listeners.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.pref_settings)

        // A click listener that returns false does not consume the click, so the preference's
        // default click handling still runs.
        findPreference<Preference>(getString(R.string.settings_key_notifications))?.onPreferenceClickListener = Preference.OnPreferenceClickListener { false }

        // Gives the listed keys the same pass-through listener anywhere in the tree, including
        // inside categories.
        bindClickListeners(preferenceScreen)

        masterPreference = findPreference<MasterSwitchPreference>(getString(R.string.settings_key_scan_master))

        // The cast assumes the master switch reports a Boolean; returning true accepts the change
        // so the preference keeps the new state.
        masterPreference?.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
            applyScanEnabled(newValue as Boolean)
            true
        }

        scheduledPreference = findPreference<SwitchPreferenceCompat>(requireContext().getString(R.string.settings_key_scheduled_scan))

        scheduledPreference?.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
            scanPreferences.setScheduledScanEnabled(newValue as Boolean)
            // The flag is stored before schedule() is called, so the scheduler is built on
            // settings that already hold the new value.
            ScanScheduler(scanPreferences, WorkManager.getInstance(requireContext())).schedule()
            true
        }

        val appProtection = findPreference<Preference>(getString(R.string.settings_key_app_protection))
        // The entry is removed only when app control is unsupported and the entry exists in the
        // XML.
        if (!AppControlPreferences(requireContext()).isAppControlSupported() && appProtection != null) {
            // the removal lets the list's adapter rebuild
            preferenceScreen.removePreference(appProtection)
        }

        // only shown when the flag is set in the shared preferences
        val conditionalPref = findPreference<Preference>(getString(R.string.settings_key_conditional_entry))
        val context = requireContext()
        val applicationContext = context.applicationContext
        // The app's default preferences. A missing key reads as false.
        val visible = PreferenceManager.getDefaultSharedPreferences(context)
            .getBoolean(applicationContext.getString(R.string.preference_key_conditional_entry_visible), false)
        conditionalPref?.isVisible = visible

        // show the category and bind its file access entry
        val category = findPreference<PreferenceCategory>(getString(R.string.settings_key_category_permissions))
        // The file access click is consumed by returning true and starts a request with code 1002,
        // which onResume later treats as pending.
        if (category != null) {
            category.isVisible = true
            findPreference<Preference>(getString(R.string.settings_key_file_access))?.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                requestFileAccess(1002)
                true
            }
        }

        batteryPreference = findPreference<SwitchPreferenceCompat>(requireContext().getString(R.string.settings_key_battery_optimization))

        // The switch shows the live system exemption, not a stored value; it is set now and reread
        // when the system dialog returns and on every resume.
        batteryPreference?.let { battery ->
            battery.isChecked = isBatteryOptimizationIgnored()
            battery.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                // The system request is only opened while the app is not yet exempt; when it
                // already is, the click opens nothing.
                if (!isBatteryOptimizationIgnored()) {
                    val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                    // The package: URI names this app as the one to exempt; the outcome is read
                    // back from PowerManager in resultLauncher's callback, not from the result
                    // code.
                    intent.data = Uri.parse(
                        "package:${requireContext().packageName}"
                    )
                    resultLauncher.launch(intent)
                }
                true
            }
        }
    }

    /**
     * Stores requestCode first, even when access is already granted, so the next onResume skips
     * its check once. Returns true if storage permission is already held; otherwise it starts the
     * request through the navigation controller and returns false.
     */
    fun requestFileAccess(requestCode: Int): Boolean {
        this.requestCode = requestCode
        if (PermissionHandler().hasPermission(requireContext(), StoragePermission())) {
            return true
        } else {
            PermissionHandler().requestPermission(
                NavHostFragment.findNavController(this),
                StoragePermission(), "fileAccess"
            )
            return false
        }
    }

    @SuppressLint("BatteryLife")
    fun isBatteryOptimizationIgnored(): Boolean {
        // requireActivity throws if the fragment is not attached; the exemption is looked up for
        // this app's own package name.
        return requireActivity().let { context ->
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            powerManager.isIgnoringBatteryOptimizations(context.packageName)
        }
    }

    /**
     * Walks the tree depth first: a PreferenceCategory is descended into, and any other
     * preference, a nested non-category group included, is matched only by its own key against the
     * listed keys.
     */
    fun bindClickListeners(group: PreferenceGroup) {
        for (index in 0 until group.preferenceCount) {
            val pref = group.getPreference(index)
            when (pref) {
                is PreferenceCategory -> bindClickListeners(pref)
                else -> {
                    // A preference with a null key matches no branch and keeps whatever listener
                    // it had.
                    when (pref.key) {
                        getString(R.string.settings_key_conditional_entry),
                        getString(R.string.settings_key_scan_type_entry),
                        getString(R.string.settings_key_scan_master),
                        getString(R.string.settings_key_signature_update),
                        getString(R.string.settings_key_account),
                        getString(R.string.settings_key_entry_448),
                        getString(R.string.settings_key_entry_44a),
                        getString(R.string.settings_key_entry_449) ->
                            pref.onPreferenceClickListener =
                                Preference.OnPreferenceClickListener { false }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // scan type preference summary
        var summary = getString(R.string.settings_scan_type_applications)
        // Any scan type other than SYSTEM_SCAN falls back to the applications summary.
        if (scanPreferences.getScanType() == ScanType.SYSTEM_SCAN) {
            summary = getString(R.string.settings_scan_type_device)
        }

        val scanTypePref = findPreference<Preference>(getString(R.string.settings_key_scan_type_entry))

        // The chosen type text is inserted as the format argument of the summary string.
        scanTypePref?.summary = getString(R.string.settings_scan_type_summary, summary)

        // master switch
        masterPreference?.let {
            val enableScan = scanPreferences.isScanEnabled()
            it.isChecked = enableScan
            // switchView may be null, in which case only the preference state is set.
            it.switchView?.isChecked = enableScan
        }

        // scheduled scan switch
        scheduledPreference?.isChecked =
            scanPreferences.isScheduledScanEnabled()

        batteryPreference?.isChecked = isBatteryOptimizationIgnored()

        // Runs only when no file access request is pending: if storage permission is now missing,
        // both the scan and the scheduled scan are stored as off. After a request, the check is
        // skipped this once and requestCode returns to 0, so the following resume checks again.
        if (requestCode == 0) {
            // Check runtime permission here. Permissions could have been altered via system settings
            if (!PermissionHandler().hasPermission(requireContext(),
                    StoragePermission()
            )) {
                applyScanEnabled(false)
                scanPreferences.setScheduledScanEnabled(false)
                // The switch is set from the value read back from ScanSettings, so it shows what
                // was stored.
                scheduledPreference?.isChecked =
                    scanPreferences.isScheduledScanEnabled()
            }
            return
        }
        requestCode = 0
    }

    // Enable or disable the storage scan and reschedule it
    fun applyScanEnabled(enable: Boolean) {
        // The flag is written before schedule(), so the scheduler is built on the updated
        // settings.
        scanPreferences.setScanEnabled(enable)
        ScanScheduler(scanPreferences,
            WorkManager.getInstance(requireContext())).schedule()
        // The switch mirrors the value read back from ScanSettings rather than enable.
        masterPreference?.let {
            val enableScan = scanPreferences.isScanEnabled()
            it.isChecked = enableScan
            it.switchView?.isChecked = enableScan
        }
    }
}
