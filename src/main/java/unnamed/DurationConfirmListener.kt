package unnamed

import android.content.DialogInterface
import android.widget.NumberPicker

/**
 * The confirm button of DurationPickerDialogFragment: hands the picked position to the dialog's
 * listener, with the position the picker started on as the old value.
 */
class DurationConfirmListener(
    private val dialogFragment: DurationPickerDialogFragment,
    private val numberPicker: NumberPicker,
    private val initialValue: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialogFragment.listener?.onValueChange(numberPicker, initialValue, numberPicker.value)
    }
}
