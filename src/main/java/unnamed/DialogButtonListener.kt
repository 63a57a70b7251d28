package unnamed

import android.content.DialogInterface

/**
 * The confirm button of the information dialogs: kind 2, a dependency's licence text
 * (DependencyLicenseFragment); kind 5, InformationFragment's alert; kind 16, the file logging info
 * (SubInformationAdvancedSupportFragment). Each closes its dialog.
 */
class DialogButtonListener(private val kind: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            2, 5, 16 -> dialog.dismiss()
            else -> throw IllegalArgumentException("Unknown dialog button $kind")
        }
    }
}
