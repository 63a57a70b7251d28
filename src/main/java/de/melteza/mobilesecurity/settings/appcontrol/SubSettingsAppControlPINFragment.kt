/*
 * Builds the PIN settings screen by inflating a layout, looking up each required child view in a
 * fixed order, and wrapping them in a binding and wiring listeners only when every view is
 * present. The text watchers, the switch listener and the save-click listener each receive the
 * fragment itself. The fields requestInProgress, pinConfigured and pinMatches hold the state that
 * canSubmit combines, and updateButtonState copies that result onto the save button.
 * validatePinMatch and showEnableError both end by calling updateButtonState, so the button
 * follows each change. If a view is missing, the resource name of the first missing one is
 * reported and no view is returned.
 */
package de.melteza.mobilesecurity.settings.appcontrol

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView

import androidx.biometric.BiometricManager

import de.melteza.AppControlPreferences
import de.melteza.mobilesecurity.R

import unnamed.AppControlPinBinding
import unnamed.BaseLoginFragment
import unnamed.ErrorLog
import unnamed.PinBiometricsSwitchListener
import unnamed.PinSettingsSaveClickListener
import unnamed.PinTextWatcher
import unnamed.ViewLookup

class SubSettingsAppControlPINFragment : BaseLoginFragment() {

    /**
     * While true, canSubmit returns false whatever the inputs; showEnableError sets it back to
     * false.
     */
    var requestInProgress = false
    /**
     * canSubmit requires this to be true on every path, so the save button stays disabled until it
     * is set.
     */
    var pinConfigured = false
    /**
     * Written by validatePinMatch; when true it lets canSubmit pass even if the switch still
     * matches the stored setting.
     */
    var pinMatches = false
    /**
     * Null until onCreateView finds every required view; all access goes through safe calls, so
     * the methods leave the views alone before then.
     */
    var binding: AppControlPinBinding? = null
    /**
     * Created on first access with requireContext(), so that first access must happen while the
     * fragment is attached.
     */
    val appControlPreferences: AppControlPreferences by lazy { AppControlPreferences(requireContext()) }

    /**
     * On a mismatch, both layouts show the same error. A match clears both errors and sets
     * pinMatches. A mismatch clears the flag. With no binding, both sides read as the
     * string "null" and count as equal.
     */
    fun validatePinMatch() {
        val pinA = binding?.pinInput?.text.toString()
        val pinB = binding?.confirmPinInput?.text.toString()
        // Exact, case-sensitive string comparison, so "1234" and "1234 " count as a mismatch.
        if (pinA != pinB) {
            binding?.pinLayout?.error = getString(R.string.register_pin_error)
            binding?.confirmPinLayout?.error = getString(R.string.register_pin_error)
            pinMatches = false
        } else {
            // Turning error display off removes the message that the mismatch branch placed on
            // both layouts.
            binding?.confirmPinLayout?.isErrorEnabled = false
            binding?.pinLayout?.isErrorEnabled = false
            pinMatches = true
        }
        // Runs on both branches so the save button reflects the new pinMatches at once.
        updateButtonState()
    }

    fun canSubmit(): Boolean {
        // Both fields must be empty; one filled and one empty gives false here.
        val pinEmpty = binding?.pinInput?.text.toString().isEmpty()
                && binding?.confirmPinInput?.text.toString().isEmpty()
        // true when there is no binding or the switch differs from the stored setting
        val safeToCancel =
            binding?.enableSwitch?.takeIf { appControlPreferences.isBiometricsEnabled() == it.isChecked } == null
        // Example: not in progress, PIN configured, fields "12" and "13" (no match, not empty)
        // gives false; with both fields empty and the switch toggled away from the stored value it
        // gives true, so a switch change alone can be saved.
        return !requestInProgress && pinConfigured && (pinMatches || (pinEmpty && safeToCancel))
    }

    fun showEnableError(serverCodeError: Int, message: CharSequence) {
        // Returns without touching any state when the fragment has no activity.
        activity ?: return
        // An empty message is replaced by a generic dialog string before it is shown.
        val errorMessage = message.toString().ifEmpty { getString(R.string.dialog_account_general) }
        // Code 13 skips the snackbar, but the reset steps below still run.
        if (serverCodeError != 13)
            Snackbar.make(requireView(), errorMessage, Snackbar.LENGTH_LONG).show()
        requestInProgress = false
        binding?.enableSwitch?.isEnabled = true
        // Changing the checked state programmatically can fire the checked-change listener
        // attached in onCreateView.
        binding?.enableSwitch?.isChecked = false
        updateButtonState()
    }

    fun updateButtonState() {
        // Does nothing before the binding exists.
        binding?.saveButton?.isEnabled = canSubmit()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Each lookup below first sets missingId to the view about to be checked, so on failure
        // missingId names the view that was not found.
        val view = inflater.inflate(R.layout.app_control_pin, container, false)
        // id of the first required child view that could not be found
        var missingId = 2131361954
        val saveButton = ViewLookup.findChild(view, R.id.btn_settings_app_control_save_pin) as MaterialButton?
        if (saveButton != null) {
            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            val rootLayout = view as ConstraintLayout
            missingId = 2131362167
            val firstPinInput = ViewLookup.findChild(view, R.id.edit_text_pin) as TextInputEditText?
            if (firstPinInput != null) {
                missingId = 2131362171
                val secondPinInput = ViewLookup.findChild(view, R.id.edit_text_enter_new_pin_repeat) as TextInputEditText?
                if (secondPinInput != null) {
                    missingId = 2131362173
                    val thirdPinInput = ViewLookup.findChild(view, R.id.edit_text_enter_old_pin) as TextInputEditText?
                    if (thirdPinInput != null) {
                        missingId = 2131362737
                        val enableSwitch = ViewLookup.findChild(view, R.id.switch_settings_biometrics) as SwitchMaterial?
                        if (enableSwitch != null) {
                            missingId = 2131362799
                            val firstPinLayout = ViewLookup.findChild(view, R.id.input_layout_pin) as TextInputLayout?
                            if (firstPinLayout != null) {
                                missingId = 2131362800
                                val secondPinLayout = ViewLookup.findChild(view, R.id.input_layout_new_pin_repeat) as TextInputLayout?
                                if (secondPinLayout != null) {
                                    missingId = 2131362801
                                    val thirdPinLayout = ViewLookup.findChild(view, R.id.input_layout_old_pin) as TextInputLayout?
                                    if (thirdPinLayout != null) {
                                        missingId = 2131362818
                                        val infoText = ViewLookup.findChild(view, R.id.text_pin_info) as MaterialTextView?
                                        if (infoText != null) {
                                            missingId = 2131362869
                                            // The title view is only checked for presence and is
                                            // not passed to the binding.
                                            if ((ViewLookup.findChild(view, R.id.text_settings_pin_title) as TextView?) != null) {
                                                binding = AppControlPinBinding(
                                                    rootLayout, saveButton, firstPinInput, secondPinInput,
                                                    thirdPinInput, enableSwitch, firstPinLayout, secondPinLayout,
                                                    thirdPinLayout, infoText
                                                )
                                                // All three watchers report to this fragment, and
                                                // each gets a different integer argument.
                                                thirdPinInput.addTextChangedListener(PinTextWatcher(this, 0))
                                                binding?.pinInput?.addTextChangedListener(PinTextWatcher(this, 2))
                                                binding?.confirmPinInput?.addTextChangedListener(PinTextWatcher(this, 1))
                                                binding?.enableSwitch?.setOnCheckedChangeListener(PinBiometricsSwitchListener(this))
                                                binding?.saveButton?.setOnClickListener(
                                                    PinSettingsSaveClickListener(this)
                                                )
                                                // When canAuthenticate() returns 12, the switch and
                                                // its label are hidden.
                                                if (BiometricManager.from(requireContext()).canAuthenticate() == 12) {
                                                    binding?.enableSwitch?.visibility = View.GONE
                                                    binding?.enableLabel?.visibility = View.GONE
                                                }
                                                // Runs after the switch listener is attached, so a
                                                // stored value that differs from the layout's
                                                // initial state fires the listener.
                                                binding?.enableSwitch?.isChecked = appControlPreferences.isBiometricsEnabled()

                                                return binding?.root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if the id is not a known resource.
        ErrorLog.report("Missing required view with ID: " + view.resources.getResourceName(missingId))
        // A null return leaves the fragment without a view.
        return null
    }
}
