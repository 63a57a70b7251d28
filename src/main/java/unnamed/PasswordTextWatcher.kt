package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import de.melteza.antitheft.view.AntiTheftFragment
import de.melteza.mobilesecurity.R

/**
 * The device name of the connection card: a blank name shows an error on its layout and keeps the
 * connect button off.
 */
class PasswordTextWatcher(
    private val textInputLayout: TextInputLayout?,
    private val fragment: AntiTheftFragment,
    private val editText: EditText?
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val valid = !editText?.text.isNullOrBlank()
        textInputLayout?.error = if (valid) null else fragment.getString(R.string.anti_theft_device_name_missing)
        (fragment.connectionBinding?.connectButton as MaterialButton?)?.isEnabled = valid
    }
}
