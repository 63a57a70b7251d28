package unnamed

import android.widget.RadioGroup
import de.melteza.ikaruswrapper.scan.ScanType
import de.melteza.mobilesecurity.R

/** Stores the scan type the user picks on the scan type screen, for the scans that read it. */
class ScanTypeChangeListener : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.applications_scan_type -> ScanSettings(group.context).setScanType(ScanType.APPLICATION_SCAN)
            R.id.device_scan_type -> ScanSettings(group.context).setScanType(ScanType.SYSTEM_SCAN)
        }
    }
}
