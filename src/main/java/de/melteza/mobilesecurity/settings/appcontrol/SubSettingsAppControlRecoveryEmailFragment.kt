/*
 * Inflates the recovery email screen, checks for four required views in order, and builds a
 * binding from the root, the save button and the email input. Once bound, it prefills the recovery
 * email stored in the injected secure preferences and enables saving. It then attaches a text
 * watcher and a save-click listener, both of which receive the fragment. If a view is missing, its
 * resource name is reported and null is returned.
 */
package de.melteza.mobilesecurity.settings.appcontrol

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import de.melteza.AppControlPreferences
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.R

import javax.inject.Inject

import unnamed.AppControlRecoveryEmailBinding
import unnamed.BaseLoginFragment
import unnamed.ErrorLog
import unnamed.RecoveryEmailSaveClickListener
import unnamed.RecoveryEmailTextWatcher
import unnamed.ViewLookup

class SubSettingsAppControlRecoveryEmailFragment : BaseLoginFragment() {

    var binding: AppControlRecoveryEmailBinding? = null
    /**
     * Stays null until onCreateView has found every required view.
     */
    var appControlPreferences: AppControlPreferences? = null

    /**
     * Must be injected before onCreateView reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var commonPreferences: SecurePreferences


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.app_control_recovery_email,
            container,
            false
        )
        // id of the first required child view that could not be found
        var missingId = 2131361955
        val saveButton = ViewLookup.findChild(view, R.id.btn_settings_app_control_save_email) as MaterialButton?
        if (saveButton != null) {
            missingId = 2131362172
            val emailInput = ViewLookup.findChild(view, R.id.edit_text_enter_new_recovery_email) as TextInputEditText?
            if (emailInput != null) {
                missingId = 2131362794
                // The layout is only checked for presence and is not kept in the binding.
                if ((ViewLookup.findChild(view, R.id.text_input_layout_recovery_email) as TextInputLayout?) != null) {
                    missingId = 2131362878
                    if ((ViewLookup.findChild(view, R.id.text_section_title) as TextView?) != null) {
                        binding = AppControlRecoveryEmailBinding(view as ConstraintLayout, saveButton, emailInput)
                        appControlPreferences = AppControlPreferences(requireContext())
                        // An empty stored email leaves the field blank and the button in its
                        // layout state.
                        val recoveryEmail = commonPreferences.recoveryEmail()
                        if (recoveryEmail.isNotEmpty()) {
                            binding?.emailInput?.setText(recoveryEmail)
                            binding?.saveButton?.isEnabled = true
                        }
                        // The watcher is added after setText, so the prefill does not trigger it.
                        binding?.emailInput?.addTextChangedListener(RecoveryEmailTextWatcher(this))
                        binding?.saveButton?.setOnClickListener(
                            RecoveryEmailSaveClickListener(this)
                        )
                        return binding?.root
                    }
                }
            }
        }
        // getResourceName throws if the id is not a known resource; the null return leaves the
        // fragment without a view.
        ErrorLog.report("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }
}
