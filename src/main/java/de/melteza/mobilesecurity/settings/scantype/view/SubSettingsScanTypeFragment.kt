/*
 * Inflates the scan-type settings screen, makes sure four required child views exist, and wires
 * the binding's radio group to a ScanTypeChangeListener. onCreateView must succeed before onResume
 * can mark a choice, because onResume reaches the radio group only through the binding that
 * onCreateView builds. Each time the screen resumes, onResume reads the stored ScanType from
 * ScanSettings and checks the matching radio button.
 */
package de.melteza.mobilesecurity.settings.scantype.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import de.melteza.ikaruswrapper.scan.ScanType
import de.melteza.mobilesecurity.R
import unnamed.BaseLoginFragment
import unnamed.ErrorLog
import unnamed.ScanSettings
import unnamed.ScanTypeChangeListener
import unnamed.ThreeViewBinding
import unnamed.ViewLookup

class SubSettingsScanTypeFragment : BaseLoginFragment() {
    /**
     * Null until onCreateView has found every required view, and stays null if one is missing, so
     * the later ?. calls then do nothing.
     */
    private var binding: ThreeViewBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_settings_scan_type, container, false)
        // ID of the view checked last, reported if it is missing
        var missingId = R.id.applications_scan_type
        // Before each lookup, missingId is moved to the view about to be checked, so a failing
        // lookup makes the error name exactly that view; the two radio buttons are only tested for
        // presence and are not kept.
        if ((ViewLookup.findChildViewById(view, R.id.applications_scan_type) as AppCompatRadioButton?) != null) {
            missingId = R.id.scan_type_on_demand_info
            val onDemandScanInfo = ViewLookup.findChildViewById(view, R.id.scan_type_on_demand_info) as AppCompatTextView?
            if (onDemandScanInfo != null) {
                missingId = R.id.scan_type_radio_group
                val scanTypeContainer = ViewLookup.findChildViewById(view, R.id.scan_type_radio_group) as RadioGroup?
                if (scanTypeContainer != null) {
                    missingId = R.id.device_scan_type
                    if ((ViewLookup.findChildViewById(view, R.id.device_scan_type) as AppCompatRadioButton?) != null) {
                        binding = ThreeViewBinding(view as ConstraintLayout, onDemandScanInfo, scanTypeContainer, 19)

                        onDemandScanInfo.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.baseline_warning_amber_24,0,0,0
                        )

                        (binding?.thirdView as RadioGroup?)?.setOnCheckedChangeListener(ScanTypeChangeListener())

                        return binding?.root
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the host then gets no view and the binding
        // stays null.
        ErrorLog.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onResume() {
        super.onResume()
        val preferences = context?.let { ScanSettings(it) }
        // If the context is null or getScanType returns null, APPLICATION_SCAN is assumed; a type
        // other than the two handled below leaves the radio group as it is.
        val currentScanType = preferences?.getScanType() ?: ScanType.APPLICATION_SCAN

        if (currentScanType == ScanType.APPLICATION_SCAN) {
            (binding?.thirdView as RadioGroup?)?.check(R.id.applications_scan_type)
            return
        }

        if (currentScanType == ScanType.SYSTEM_SCAN) {
            (binding?.thirdView as RadioGroup?)?.check(R.id.device_scan_type)
        }
    }
}
