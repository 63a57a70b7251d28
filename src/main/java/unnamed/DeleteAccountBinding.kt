package unnamed

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import de.melteza.mobilesecurity.R

/** The view binding of layout/fragment_delete (the merged TypedHolder's role for the account deletion screen). */
class DeleteAccountBinding(
    @JvmField val primary: View,
    @JvmField val dataUsageText: TextView,
    @JvmField val checkBoxConfirm: CheckBox,
    @JvmField val deleteButton: MaterialButton,
) {
    companion object {
        @JvmStatic
        fun bind(view: View) = DeleteAccountBinding(
            view,
            view.findViewById(R.id.delete_data_usage_text),
            view.findViewById(R.id.delete_confirm_checkbox),
            view.findViewById(R.id.delete_account_button),
        )
    }
}
