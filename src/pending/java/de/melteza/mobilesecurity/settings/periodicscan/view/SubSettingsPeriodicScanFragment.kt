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
import unnamed.BaseLoginFragment
import unnamed.DurationPickerDialogFragment
import unnamed.PermissionHelper
import unnamed.ScanScheduler
import unnamed.ScanSettings
import unnamed.StoragePermission
import unnamed.SubSettingsPeriodicScanBinding
import unnamed.m06
import unnamed.m24
import unnamed.zr5

/**
 * Periodic scan options. Each change is saved to ScanSettings and rescheduled right away.
 */
class SubSettingsPeriodicScanFragment : BaseLoginFragment(),
    DurationPickerDialogFragment.OnDurationSetListener {

    lateinit var scanPreferences: ScanSettings

    lateinit var permissionHandler: PermissionHelper

    var binding: SubSettingsPeriodicScanBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionHandler.registerCallback(this) { granted: Boolean ->
            // turn the scan on once storage access has been granted
            if (granted) {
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
        val view = inflater.inflate(2131558501, container, false)
        // id of the first required child view that is missing
        val missingId = run {
            if (m24.h<AppCompatImageView>(view, 2131362285) == null) return@run 2131362285
            if (m24.h<AppCompatImageView>(view, 2131362288) == null) return@run 2131362288
            if (m24.h<AppCompatImageView>(view, 2131362318) == null) return@run 2131362318
            if (m24.h<LinearLayout>(view, 2131362369) == null) return@run 2131362369
            if (m24.h<LinearLayout>(view, 2131362372) == null) return@run 2131362372
            val layout = m24.h<LinearLayout>(view, 2131362385) ?: return@run 2131362385
            if (m24.h<MaterialCardView>(view, 2131362387) == null) return@run 2131362387
            val material = m24.h<SwitchMaterial>(view, 2131362729) ?: return@run 2131362729
            val material1 = m24.h<SwitchMaterial>(view, 2131362730) ?: return@run 2131362730
            val material2 = m24.h<SwitchMaterial>(view, 2131362733) ?: return@run 2131362733
            val view1 = m24.h<MaterialTextView>(view, 2131362817) ?: return@run 2131362817
            val view2 = m24.h<MaterialTextView>(view, 2131362825) ?: return@run 2131362825
            val view3 = m24.h<MaterialTextView>(view, 2131362847) ?: return@run 2131362847
            val view4 = m24.h<MaterialTextView>(view, 2131362849) ?: return@run 2131362849

            binding = SubSettingsPeriodicScanBinding(
                view as ConstraintLayout, layout,
                material, material1, material2, view1, view2,
                view3, view4
            )
            layout.setOnClickListener {
                DurationPickerDialogFragment().show(parentFragmentManager, null)
            }

            return binding?.root
        }
        // The exception names the missing view by its resource name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onResume() {
        super.onResume()

        // On the first resume no listener is attached yet, so restoring these values does not save
        // or reschedule.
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
            if (isChecked && !PermissionHelper(0).hasPermission(requireContext(), StoragePermission(15))) {
                PermissionHelper(0).requestPermission(m06.x(this), StoragePermission(15), "fileAccess")
            } else {
                setControlsEnabled(isChecked)
                scheduleScan()
            }
        }

        applyTextColors(requireContext())
        updateIntervalLabel()

        // This must run before the switch is restored so the switch shows the forced-off state. If
        // the value changes, the listener above also runs.
        if (!PermissionHelper(0).hasPermission(requireContext(), StoragePermission(15))) {
            scanPreferences.setScanEnabled(false)
        }

        binding?.advancedFileScan?.isChecked = scanPreferences.isScanEnabled()
        setControlsEnabled(scanPreferences.isScanEnabled())
    }

    /**
     * Stores the option whose value matches the new value. With no match nothing is stored; if
     * several match, the last one wins.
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

    fun scheduleScan() {
        val scanScheduler = ScanScheduler(scanPreferences, zr5.f(requireContext()))
        scanScheduler.schedule()
    }

    /**
     * This also saves the scan-enabled flag, not just the view states. The advanced file scan
     * switch itself stays enabled.
     */
    fun setControlsEnabled(enabled: Boolean) {
        scanPreferences.setScanEnabled(enabled)
        binding?.activateScan?.isEnabled = enabled
        binding?.reStartScan?.isEnabled = enabled
        binding?.customPeriodLayout?.isEnabled = enabled

        applyTextColors(requireContext())
    }

    /**
     * An interval of 0 gives an empty label. Otherwise every "%s" is replaced literally with the
     * number, so an interval of 6 puts "6" in place of "%s". Other format specifiers are left as
     * written.
     */
    fun updateIntervalLabel() {
        val currentInterval = scanPreferences.getScanInterval()
        val label = when {
            currentInterval != 0 -> {
                getString(2132018267).replace("%s", currentInterval.toString())
            }
            else -> ""
        }

        binding?.customPeriodValue?.text = label
    }

    fun applyTextColors(context: Context) {
        // The colours follow the stored flag, not the switch position. The disabled state uses one
        // colour for both titles and descriptions.
        when (scanPreferences.isScanEnabled()) {
            true -> {
                val activeWhite = context.getColor(2131100768)
                val activeGrey = context.getColor(2131100766)

                binding?.scheduledScanTitle?.setTextColor(activeWhite)
                binding?.customPeriodValue?.setTextColor(activeGrey)
                binding?.reStartScan?.setTextColor(activeWhite)
                binding?.scheduledScanDescription?.setTextColor(activeGrey)
                binding?.activateScan?.setTextColor(activeWhite)
                binding?.advancedFileScanDescription?.setTextColor(activeGrey)
            }
            false -> {
                val inactiveWhite = context.getColor(2131100764)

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
