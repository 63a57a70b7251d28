package de.melteza.mobilesecurity.tracking

import android.app.Dialog
import android.os.Bundle
import android.widget.Button
import androidx.fragment.app.DialogFragment
import de.melteza.mobilesecurity.R
import unnamed.TrackingDialogClickListener

class ActivateTrackingDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val myDialog = Dialog(requireContext())
        // Not cancelable, so back press or an outside tap cannot close it; the user has to choose
        // one of the two buttons. Set on the fragment, which applies it to the dialog it shows.
        isCancelable = false
        myDialog.setContentView(R.layout.allow_cloud_tracking_dialog)
        val okBtn = myDialog.findViewById<Button>(R.id.ok_button_dialog)
        val disableBtn = myDialog.findViewById<Button>(R.id.disable_button_dialog)
        // A button missing from the layout gets no listener instead of causing a crash.
        if (okBtn != null) {
            // The last argument tells the shared listener which button fired: 0 for ok, 1 for
            // disable.
            val okButtonClickListenerDialog = TrackingDialogClickListener(this, myDialog, 0)
            okBtn.setOnClickListener(okButtonClickListenerDialog)
        }
        if (disableBtn != null) {
            val disableButtonClickListenerDialog = TrackingDialogClickListener(this, myDialog, 1)
            disableBtn.setOnClickListener(disableButtonClickListenerDialog)
        }
        return myDialog
    }
}
