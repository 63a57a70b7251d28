/*
 * Runs a setup form with two entries that must match, a question dropdown with an answer field, an
 * email field and two switches, and enables its save button only when every entry is valid.
 * onCreateView looks up each required view and packs the ones it keeps into a binding, or logs the
 * first missing id and returns no view. onCreate builds a presenter around a validator backed by
 * app preferences and a shared secure-preferences instance. onViewCreated wires watchers and
 * listeners that are handed this fragment, and updateSaveButton recomputes the button state from
 * the live field texts, the overlay permission and the saving flag.
 */
package de.melteza.settings.view

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView

import de.melteza.AppControlPreferences
import de.melteza.mobile.alib_permissions.controller.PermissionHandler
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.R

import unnamed.AppControlSetUpBinding
import unnamed.AppControlSetUpPresenter
import unnamed.AppControlSwitchListener
import unnamed.AppControlValidator
import unnamed.ErrorLog
import unnamed.FunctionTextWatcher
import unnamed.ItemClickListener
import unnamed.OverlayPermission
import unnamed.SetUpCancelClickListener
import unnamed.Validator
import unnamed.ViewLookup

class AppControlSetUpFragment : Fragment() {

    /**
     * While true, updateSaveButton keeps the save button disabled whatever the fields hold;
     * setSwitchState is the only method here that clears it.
     */
    var saving = false

    /**
     * Null before onCreateView succeeds and again after onDestroyView, so every access below is
     * null-guarded and views are not kept past their lifetime.
     */
    var binding: AppControlSetUpBinding? = null

    /**
     * Built in onCreate and rebuilt on each configuration change; updateSaveButton does nothing
     * while it is null.
     */
    var presenter: AppControlSetUpPresenter? = null

    var info: AppControlPreferences? = null

    /**
     * A new handler is created on each call, so the result reflects the current overlay permission
     * rather than a cached value; requireContext throws if the fragment is not attached.
     */
    fun isAccessGranted(): Boolean {
        val permissionHelper = PermissionHandler()
        val context = requireContext()
        return permissionHelper.hasPermission(context, OverlayPermission())
    }

    /**
     * Ends a save attempt: it clears the saving flag, sets and re-enables the control switch, then
     * recomputes the save button so it can become enabled again.
     */
    fun setSwitchState(checked: Boolean) {
        this.saving = false
        binding?.let {
            binding!!.controlSwitch.isChecked = checked
            binding!!.controlSwitch.isEnabled = true
        }
        updateSaveButton()
    }

    fun showMessage(charSequence: CharSequence) {

        // An empty message falls back to the generic unknown-error string, so the snackbar is
        // never blank.
        val message = if (charSequence.isEmpty()) getString(R.string.unknownError) else charSequence.toString()

        // requireView throws if the fragment currently has no view.
        Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG).show()

    }

    fun createPresenter() {
        val context = requireContext()
        val preferences = AppControlPreferences(context)

        // Reuse the shared repository instance, creating it on first use
        val validator = Validator(
            preferences,
            SecurePreferences.instance ?: SecurePreferences(context).also {
                SecurePreferences.instance = it
            }
        )
        this.presenter = AppControlSetUpPresenter(this, validator)
    }

    /**
     * Recomputes the save button from scratch on every call. For example, matching entries "1234"
     * and "1234", a chosen question, a non-empty answer, an email the validator pattern accepts,
     * overlay permission granted and saving false enable it; entries "1234" and "1243" disable it.
     */
    fun updateSaveButton() {
        presenter?.also {

            val accessGranted = isAccessGranted()

            val pinText = binding?.firstField?.text?.toString()
            val pinRepeatText = binding?.secondField?.text?.toString()
            val dropdownText = binding?.dropdown?.text?.toString()
            val answerText = binding?.thirdField?.text?.toString()
            val emailText = binding?.patternField?.text?.toString()

            // The button toggled is the one in the binding of the presenter's primary, not this
            // fragment's own binding field.
            val fragment = it.primary


            val pinsFilled = !pinText.isNullOrEmpty() && !pinRepeatText.isNullOrEmpty()
            // Two null texts would compare equal here, but pinsFilled already rejects that case.
            val pinsMatch = pinText == pinRepeatText
            val dropdownEmpty = dropdownText.isNullOrEmpty()
            val answerEmpty = answerText.isNullOrEmpty()

            val validator = it.secondary

            // The pattern only runs on non-empty text, so a blank email fails without reaching the
            // matcher.
            val emailValid = !emailText.isNullOrEmpty() &&
                validator.pattern.matcher(emailText).matches()

            if (accessGranted &&
                pinsFilled &&
                !dropdownEmpty &&
                !answerEmpty &&
                emailValid &&
                pinsMatch &&
                !this.saving) {
                    fragment.binding?.saveButton?.isEnabled = true
            } else {
                fragment.binding?.saveButton?.isEnabled = false
            }
        }
    }

    /**
     * Builds a new presenter and validator after a configuration change; listeners already
     * attached keep the fragment reference, not the old presenter.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        createPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createPresenter()
        // Read in onResume to fill the summary text.
        this.info = AppControlPreferences(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching; the root must be a ConstraintLayout, because the cast below
        // throws otherwise.
        val view = inflater.inflate(R.layout.fragment_app_control_setup, container, false)
        // Id of the view that is looked up next; reported if it is missing
        var missingId = R.id.button_setup_cancel
        // Each lookup exits the block at the first missing view, leaving missingId naming it; some
        // views are only checked for presence and not kept. When all are found, the return inside
        // the inline block returns from onCreateView itself.
        run {
            val cancelButton = ViewLookup.findChild(view, R.id.button_setup_cancel) as Button? ?: return@run
            missingId = R.id.button_setup_save
            val saveButton = ViewLookup.findChild(view, R.id.button_setup_save) as Button? ?: return@run
            missingId = R.id.card_setup_pin
            ViewLookup.findChild(view, R.id.card_setup_pin) as MaterialCardView? ?: return@run
            missingId = R.id.card_setup_question
            ViewLookup.findChild(view, R.id.card_setup_question) as MaterialCardView? ?: return@run
            missingId = R.id.card_setup_email
            ViewLookup.findChild(view, R.id.card_setup_email) as MaterialCardView? ?: return@run
            missingId = R.id.card_setup_biometrics
            ViewLookup.findChild(view, R.id.card_setup_biometrics) as MaterialCardView? ?: return@run
            missingId = R.id.card_setup_permissions
            ViewLookup.findChild(view, R.id.card_setup_permissions) as MaterialCardView? ?: return@run
            missingId = R.id.constraint_setup_content
            ViewLookup.findChild(view, R.id.constraint_setup_content) as ConstraintLayout? ?: return@run
            val layout = view as ConstraintLayout
            missingId = R.id.edit_text_pin
            val pinInput = ViewLookup.findChild(view, R.id.edit_text_pin) as TextInputEditText? ?: return@run
            missingId = R.id.edit_text_pin_repeat
            val pinRepeatInput = ViewLookup.findChild(view, R.id.edit_text_pin_repeat) as TextInputEditText? ?: return@run
            missingId = R.id.edit_text_enter_security_answer
            val answerInput = ViewLookup.findChild(view, R.id.edit_text_enter_security_answer) as TextInputEditText? ?: return@run
            missingId = R.id.edit_text_setup_email
            val emailInput = ViewLookup.findChild(view, R.id.edit_text_setup_email) as TextInputEditText? ?: return@run
            missingId = R.id.dropdown_setup_question
            val dropdown = ViewLookup.findChild(view, R.id.dropdown_setup_question) as AutoCompleteTextView? ?: return@run
            missingId = R.id.scroll_setup
            ViewLookup.findChild(view, R.id.scroll_setup) as NestedScrollView? ?: return@run
            missingId = R.id.switch_biometrics
            val biometricsSwitch = ViewLookup.findChild(view, R.id.switch_biometrics) as SwitchMaterial? ?: return@run
            missingId = R.id.switch_overlay
            val overlaySwitch = ViewLookup.findChild(view, R.id.switch_overlay) as SwitchMaterial? ?: return@run
            missingId = R.id.text_input_layout_recovery_email
            val emailLayout = ViewLookup.findChild(view, R.id.text_input_layout_recovery_email) as TextInputLayout? ?: return@run
            missingId = R.id.text_input_layout_security_answer
            val answerLayout = ViewLookup.findChild(view, R.id.text_input_layout_security_answer) as TextInputLayout? ?: return@run
            missingId = R.id.input_layout_pin_repeat
            val pinRepeatLayout = ViewLookup.findChild(view, R.id.input_layout_pin_repeat) as TextInputLayout? ?: return@run
            missingId = R.id.input_layout_pin
            val pinLayout = ViewLookup.findChild(view, R.id.input_layout_pin) as TextInputLayout? ?: return@run
            missingId = R.id.input_layout_setup_question
            val questionLayout = ViewLookup.findChild(view, R.id.input_layout_setup_question) as TextInputLayout? ?: return@run
            missingId = R.id.text_pin_info
            ViewLookup.findChild(view, R.id.text_pin_info) as MaterialTextView? ?: return@run
            missingId = R.id.text_question_info
            ViewLookup.findChild(view, R.id.text_question_info) as MaterialTextView? ?: return@run
            missingId = R.id.text_setup_title
            ViewLookup.findChild(view, R.id.text_setup_title) as TextView? ?: return@run
            missingId = R.id.text_setup_summary
            val summaryText = ViewLookup.findChild(view, R.id.text_setup_summary) as TextView? ?: return@run
            missingId = R.id.text_email_info
            ViewLookup.findChild(view, R.id.text_email_info) as MaterialTextView? ?: return@run
            missingId = R.id.text_biometrics_title
            ViewLookup.findChild(view, R.id.text_biometrics_title) as TextView? ?: return@run
            missingId = R.id.text_biometrics_info
            ViewLookup.findChild(view, R.id.text_biometrics_info) as TextView? ?: return@run
            missingId = R.id.text_section_title
            ViewLookup.findChild(view, R.id.text_section_title) as TextView? ?: return@run
            missingId = R.id.text_permissions_title
            ViewLookup.findChild(view, R.id.text_permissions_title) as TextView? ?: return@run
            missingId = R.id.text_permissions_info
            ViewLookup.findChild(view, R.id.text_permissions_info) as MaterialTextView? ?: return@run
            binding = AppControlSetUpBinding(
                layout, cancelButton, saveButton, pinInput,
                pinRepeatInput, answerInput, emailInput, dropdown, biometricsSwitch,
                overlaySwitch, emailLayout, answerLayout, pinRepeatLayout,
                pinLayout, questionLayout, summaryText
            )
            return layout
        }
        // Reached only when a lookup failed; the resource name of the missing id is logged and the
        // fragment ends up with no view and a null binding.
        ErrorLog.raise("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Runs on every resume, so values changed while the fragment was paused are shown again.
     */
    override fun onResume() {
        super.onResume()
        // Reads the stored recovery email through the presenter's validator; a null presenter or
        // empty email leaves the field untouched.
        val recoveryEmail: String? = presenter?.let {
            it.secondary.second.recoveryEmail()
        }
        if (recoveryEmail != null && recoveryEmail.isNotEmpty()) {
            binding?.patternField?.setText(recoveryEmail)
        }
        // If info is null, the formatted summary shows the text null in place of the name.
        binding?.summaryText?.text = String.format(getString(R.string.appDetailInfoText), info?.getMsaName())
        binding?.also {
            // Setting isChecked fires the switch's change listener from onViewCreated when the
            // state actually changes.
            binding!!.accessSwitch.isChecked = isAccessGranted()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.also {
            // All listeners are attached after the binding exists; each gets this fragment and,
            // for the validators and switch listeners, an integer passed unchanged.
            binding!!.actionButton.setOnClickListener(SetUpCancelClickListener(this))
        }
        binding?.also {
            binding!!.firstField.addTextChangedListener(FunctionTextWatcher(AppControlValidator(this, 0)))
        }
        binding?.also {
            binding!!.secondField.addTextChangedListener(FunctionTextWatcher(AppControlValidator(this, 3)))
        }
        binding?.also {
            binding!!.patternField.addTextChangedListener(FunctionTextWatcher(AppControlValidator(this, 2)))
        }
        binding?.also {
            binding!!.accessSwitch.setOnCheckedChangeListener(AppControlSwitchListener(this, 1))
        }
        // Five fixed security questions are read from string resources into the dropdown adapter
        // in this order.
        val questionAdapter = ArrayAdapter(requireContext(), R.layout.item_dropdown_setup, arrayOfNulls<String>(5).also {
            val context = requireContext()
            it[0] = context.resources.getString(R.string.appcontrol_security_question_0)
            it[1] = context.resources.getString(R.string.appcontrol_security_question_1)
            it[2] = context.resources.getString(R.string.appcontrol_security_question_2)
            it[3] = context.resources.getString(R.string.appcontrol_security_question_3)
            it[4] = context.resources.getString(R.string.appcontrol_security_question_4)
        })
        binding?.also {
            val dropdown = it.dropdown
            dropdown.setAdapter(questionAdapter)
            dropdown.setDropDownBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.dropdown_menu))
            // The item click listener is created with this fragment and the value 0.
            dropdown.onItemClickListener = ItemClickListener(this, 0)
        }
        binding?.also {
            binding!!.thirdField.addTextChangedListener(FunctionTextWatcher(AppControlValidator(this, 1)))
        }
        binding?.also {
            binding!!.controlSwitch.setOnCheckedChangeListener(AppControlSwitchListener(this, 0))
        }
        // Sets the initial button state once the listeners are attached, which leaves it disabled
        // while the fields are still empty.
        updateSaveButton()
    }
}
