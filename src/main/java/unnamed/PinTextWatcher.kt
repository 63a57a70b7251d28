package unnamed

import android.text.Editable
import android.text.TextWatcher
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.settings.appcontrol.SubSettingsAppControlPINFragment

/**
 * The PIN settings' fields: kind 0 checks the PIN in use (nothing may be saved before it is
 * right), kinds 1 and 2 compare the new PIN with its repetition.
 */
class PinTextWatcher(private val fragment: SubSettingsAppControlPINFragment, private val kind: Int) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        val text = editable?.toString().orEmpty()
        if (kind == 0) {
            fragment.pinConfigured = text == fragment.appControlPreferences.getPin()
            val layout = fragment.binding?.oldPinLayout
            if (fragment.pinConfigured || text.isEmpty()) {
                layout?.isErrorEnabled = false
            } else {
                layout?.error = fragment.getString(R.string.old_pin_incorrect)
            }
            fragment.updateButtonState()
        } else {
            // Every edit needs a new match before the PIN may be saved.
            fragment.pinMatches = false
            fragment.validatePinMatch()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
