/*
 * Shows the periodic scan sub-settings: a file scan switch, two dependent switches and an interval
 * row, all backed by ScanSettings. onCreateView inflates the layout and builds the binding by
 * hand, throwing if a required view is missing; onResume loads the stored values, attaches the
 * switch listeners and stores the scan as off while storage permission is missing. Every change
 * that affects scanning is written to ScanSettings and followed by scheduleScan. The interval
 * comes from a DurationPickerDialogFragment that reports back through onValueChange, and
 * setControlsEnabled with applyTextColors keeps the dependent controls enabled and coloured by the
 * stored scan flag.
 */
package de.melteza.mobilesecurity.settings.periodicscan.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textview.MaterialTextView
import androidx.navigation.fragment.NavHostFragment
import androidx.work.WorkManager
import de.melteza.mobile.alib_permissions.controller.PermissionHandler
import de.melteza.mobilesecurity.R
import javax.inject.Inject
import unnamed.BaseLoginFragment
import unnamed.DurationPickerDialogFragment
import unnamed.ScanScheduler
import unnamed.ScanSettings
import unnamed.StoragePermission
import unnamed.SubSettingsPeriodicScanBinding
import unnamed.ViewLookup

class SubSettingsPeriodicScanFragment : BaseLoginFragment(),
    DurationPickerDialogFragment.OnDurationSetListener {

    @Inject
    lateinit var scanPreferences: ScanSettings

    @Inject
    lateinit var permissionHandler: PermissionHandler

    /**
     * Null until onCreateView builds it; every use goes through ?., so calls made without a view
     * change no UI.
     */
    var binding: SubSettingsPeriodicScanBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On success the flag is stored and the dependent controls enabled, then the file scan
        // switch is checked and the scan rescheduled. If onResume has already attached that
        // switch's listener and the switch was unchecked, checking it also runs the listener. A
        // refusal changes nothing.
        permissionHandler.registerCallback(this) { result ->
            // turn the scan on once storage access has been granted
            if (result.success) {
                setControlsEnabled(true)
                binding?.advancedFileScan?.isChecked = true
                scheduleScan()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_settings_periodic_scan, container, false)
        // id of the first required child view that is missing
        val missingId = run {
            // The three images are only checked for presence and are not passed to the binding.
            if (ViewLookup.findChildViewById<AppCompatImageView>(view, R.id.image_activate_scan) == null) return@run R.id.image_activate_scan
            if (ViewLookup.findChildViewById<AppCompatImageView>(view, R.id.image_advanced_file_scan) == null) return@run R.id.image_advanced_file_scan
            if (ViewLookup.findChildViewById<AppCompatImageView>(view, R.id.image_restart_scan) == null) return@run R.id.image_restart_scan
            if (ViewLookup.findChildViewById<LinearLayout>(view, R.id.layout_activate_scan) == null) return@run R.id.layout_activate_scan
            if (ViewLookup.findChildViewById<LinearLayout>(view, R.id.layout_advanced_file_scan) == null) return@run R.id.layout_advanced_file_scan
            val customPeriodLayout = ViewLookup.findChildViewById<LinearLayout>(view, R.id.layout_custom_period) ?: return@run R.id.layout_custom_period
            if (ViewLookup.findChildViewById<MaterialCardView>(view, R.id.periodic_scan_card) == null) return@run R.id.periodic_scan_card
            val activateScan = ViewLookup.findChildViewById<SwitchMaterial>(view, R.id.switch_activate_scan) ?: return@run R.id.switch_activate_scan
            val advancedFileScan = ViewLookup.findChildViewById<SwitchMaterial>(view, R.id.switch_advanced_file_scan) ?: return@run R.id.switch_advanced_file_scan
            val reStartScan = ViewLookup.findChildViewById<SwitchMaterial>(view, R.id.switch_restart_scan) ?: return@run R.id.switch_restart_scan
            val advancedFileScanDescription = ViewLookup.findChildViewById<MaterialTextView>(view, R.id.text_advanced_file_scan_description) ?: return@run R.id.text_advanced_file_scan_description
            val customPeriodValue = ViewLookup.findChildViewById<MaterialTextView>(view, R.id.text_custom_period_value) ?: return@run R.id.text_custom_period_value
            val scheduledScanDescription = ViewLookup.findChildViewById<MaterialTextView>(view, R.id.text_scheduled_scan_description) ?: return@run R.id.text_scheduled_scan_description
            val scheduledScanTitle = ViewLookup.findChildViewById<MaterialTextView>(view, R.id.text_scheduled_scan_title) ?: return@run R.id.text_scheduled_scan_title

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            binding = SubSettingsPeriodicScanBinding(
                view as ConstraintLayout, customPeriodLayout,
                activateScan, advancedFileScan, reStartScan, advancedFileScanDescription, customPeriodValue,
                scheduledScanDescription, scheduledScanTitle
            )
            customPeriodLayout.setOnClickListener {
                showDurationPicker()
            }

            return binding?.root
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onResume() {
        super.onResume()

        // Values are loaded before this pass attaches its listeners, so on the first resume after
        // the view is built these assignments neither write settings nor reschedule.
        binding?.activateScan?.isChecked = scanPreferences.isActivateScanEnabled()
        binding?.reStartScan?.isChecked = scanPreferences.isRestartScanEnabled()

        binding?.activateScan?.setOnCheckedChangeListener { _, isChecked ->
            scanPreferences.setActivateScanEnabled(isChecked)
            scheduleScan()
        }

        binding?.reStartScan?.setOnCheckedChangeListener { _, isChecked ->
            scanPreferences.setRestartScanEnabled(isChecked)
            scheduleScan()
        }

        binding?.advancedFileScan?.setOnCheckedChangeListener { _, isChecked ->
            // enabling needs storage access first
            if (isChecked && !PermissionHandler().hasPermission(requireContext(), StoragePermission())) {
                PermissionHandler().requestPermission(NavHostFragment.findNavController(this), StoragePermission(), "fileAccess")
            } else {
                setControlsEnabled(isChecked)
                scheduleScan()
            }
        }

        applyTextColors(requireContext())
        updateIntervalLabel()

        // Permission can be revoked in system settings while the screen is away, so the stored
        // flag is forced off before the switch is read back from it.
        if (!PermissionHandler().hasPermission(requireContext(), StoragePermission())) {
            scanPreferences.setScanEnabled(false)
        }

        // The listener is attached by now, so if this changes the switch state, the listener runs,
        // storing the flag again and rescheduling.
        binding?.advancedFileScan?.isChecked = scanPreferences.isScanEnabled()
        setControlsEnabled(scanPreferences.isScanEnabled())
    }

    /**
     * Maps the picker position back to a DurationOption by its value and stores that entry's
     * actionCenterValue as the interval. Example: newVal 2 matching an entry with value 2 stores
     * that entry's actionCenterValue, refreshes the label and reschedules. An unchanged value or
     * one with no matching entry stores nothing, and if several entries match, each is applied in
     * turn and the last one wins.
     */
    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        if (oldVal != newVal) {
            for (duration in DurationPickerDialogFragment.DurationOption.entries) {
                if (duration.value == newVal) {
                    scanPreferences.setScanInterval(duration.actionCenterValue)
                    updateIntervalLabel()
                    scheduleScan()
                }
            }
        }
    }

    /**
     * The interval picker, starting on the stored interval; the chosen value comes back through
     * onValueChange.
     */
    fun showDurationPicker() {
        val title = getString(R.string.settings_scansettings_choose_duration)
        val message = getString(R.string.settings_scansettings_choose_duration_dialog_summary)
        // Starts the picker on the position of the entry whose actionCenterValue equals the stored
        // interval; with no match it starts at 0, and with several matches the last one wins.
        val iterator = DurationPickerDialogFragment.DurationOption.entries.iterator()
        var initialValue = 0
        while (iterator.hasNext()) {
            val interval = iterator.next()
            if (interval.actionCenterValue == scanPreferences.getScanInterval()) {
                initialValue = interval.value
            }
        }
        val numberPickerDialog = DurationPickerDialogFragment()
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putString("message", message)
        bundle.putInt("initialValue", initialValue)
        // The picker range 0 to 4 must stay in step with the entries of DurationOption.
        bundle.putInt("minValue", 0)
        bundle.putInt("maxValue", 4)
        numberPickerDialog.arguments = bundle
        numberPickerDialog.listener = this
        // The class name is used as the fragment manager tag for the dialog.
        numberPickerDialog.show(requireActivity().supportFragmentManager, DurationPickerDialogFragment::class.java.name)
    }

    /**
     * A new ScanScheduler is built on each call; callers store their change first so it is already
     * in ScanSettings when schedule() runs.
     */
    fun scheduleScan() {
        val scanScheduler = ScanScheduler(scanPreferences, WorkManager.getInstance(requireContext()))
        scanScheduler.schedule()
    }

    /**
     * Stores the flag as well as toggling the controls, so applyTextColors, which reads the stored
     * flag, chooses matching colours. The file scan switch itself is never disabled, so it stays
     * usable to turn the scan back on.
     */
    fun setControlsEnabled(enabled: Boolean) {
        scanPreferences.setScanEnabled(enabled)
        binding?.activateScan?.isEnabled = enabled
        binding?.reStartScan?.isEnabled = enabled
        binding?.customPeriodLayout?.isEnabled = enabled

        applyTextColors(requireContext())
    }

    fun updateIntervalLabel() {
        val currentInterval = scanPreferences.getScanInterval()
        // An interval of 0 shows an empty label; any other value replaces each literal %s in the
        // string resource, so 12 yields that text with 12 in place of %s.
        val label = when {
            currentInterval != 0 -> {
                getString(R.string.settings_periodic_interval_value).replace("%s", currentInterval.toString())
            }
            else -> ""
        }

        binding?.customPeriodValue?.text = label
    }

    fun applyTextColors(context: Context) {
        // Colours follow the stored flag rather than the switch state: when enabled, titles and
        // switches use the primary colour and values and descriptions the secondary one, while
        // when disabled all six views share one colour.
        when (scanPreferences.isScanEnabled()) {
            true -> {
                val activeWhite = context.getColor(R.color.settings_text_primary)
                val activeGrey = context.getColor(R.color.settings_text_secondary)

                binding?.scheduledScanTitle?.setTextColor(activeWhite)
                binding?.customPeriodValue?.setTextColor(activeGrey)
                binding?.reStartScan?.setTextColor(activeWhite)
                binding?.scheduledScanDescription?.setTextColor(activeGrey)
                binding?.activateScan?.setTextColor(activeWhite)
                binding?.advancedFileScanDescription?.setTextColor(activeGrey)
            }
            false -> {
                val inactiveWhite = context.getColor(R.color.settings_text_disabled)

                binding?.scheduledScanTitle?.setTextColor(inactiveWhite)
                binding?.customPeriodValue?.setTextColor(inactiveWhite)
                binding?.reStartScan?.setTextColor(inactiveWhite)
                binding?.scheduledScanDescription?.setTextColor(inactiveWhite)
                binding?.activateScan?.setTextColor(inactiveWhite)
                binding?.advancedFileScanDescription?.setTextColor(inactiveWhite)
            }
        }
    }
}
