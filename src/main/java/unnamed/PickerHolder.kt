package unnamed

import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog

/** The signature update interval's picker (SubSettingsSignatureUpdateFragment) and its dialog. */
class PickerHolder {
    lateinit var picker: NumberPicker
    var dialog: AlertDialog? = null
}
