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

import java.util.regex.Pattern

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

    var saving = false

    var binding: AppControlSetUpBinding? = null

    var presenter: AppControlSetUpPresenter? = null

    var info: AppControlPreferences? = null

    fun isAccessGranted(): Boolean {
        val permissionHelper = PermissionHandler()
        val context = requireContext()
        return permissionHelper.hasPermission(context, OverlayPermission())
    }

    /**
     * Clears the saving flag and re-enables the switch before recomputing, so save can become
     * available again.
     */
    fun setSwitchState(checked: Boolean) {
        this.saving = false
        binding?.let {
            (binding!!.controlSwitch as SwitchMaterial).isChecked = checked
            (binding!!.controlSwitch as SwitchMaterial).isEnabled = true
        }
        updateSaveButton()
    }

    fun showMessage(charSequence: CharSequence) {

        // An empty message is replaced by the generic unknown-error text.
        val string = if (charSequence.isEmpty()) getString(R.string.unknownError) else charSequence.toString()

        // Duration 0 is Snackbar.LENGTH_LONG.
        Snackbar.make(requireView(), string, 0).show()

    }

    fun createPresenter() {
        val context = requireContext()
        val helper = AppControlPreferences(context)

        // Reuse the shared repository instance, creating it on first use
        val validator = Validator(
            helper,
            SecurePreferences.instance ?: SecurePreferences(context).also {
                SecurePreferences.instance = it
            }
        )
        this.presenter = AppControlSetUpPresenter(this, validator)
    }

    fun updateSaveButton() {
        // Does nothing until createPresenter has run.
        presenter?.also {

            val boolean = isAccessGranted()

            val firstText = (binding?.firstField as TextInputEditText?)?.text?.toString()
            val secondText = (binding?.secondField as TextInputEditText?)?.text?.toString()
            val dropdownText = (binding?.dropdown as AutoCompleteTextView?)?.text?.toString()
            val thirdText = (binding?.thirdField as TextInputEditText?)?.text?.toString()
            val patternText = (binding?.patternField as TextInputEditText?)?.text?.toString()

            // createPresenter stores this fragment as primary, so the button changed is this
            // fragment's own.
            val typedHolder = it.primary as AppControlSetUpFragment


            val firstValid = !firstText.isNullOrEmpty() && !secondText.isNullOrEmpty()
            // Two null texts would compare equal here, but firstValid already rejects that case.
            val secondsValid = firstText == secondText
            val dropdownEmpty = dropdownText.isNullOrEmpty()
            val thirdFieldEmpty = thirdText.isNullOrEmpty()

            val validator = it.secondary as Validator

            // matches() must cover the whole text, so a pattern that fits only part of the input
            // still fails.
            val patternValid = !patternText.isNullOrEmpty() &&
                (validator.pattern as Pattern).matcher(patternText).matches()

            // Save is enabled only if access is granted, the first two fields are non-empty and
            // equal, the dropdown and third field are filled, the pattern field matches, and no
            // save is running. For example, "abc" and "abd" keep it disabled.
            if (boolean &&
                firstValid &&
                !dropdownEmpty &&
                !thirdFieldEmpty &&
                patternValid &&
                secondsValid &&
                !this.saving) {
                    typedHolder.binding?.saveButton?.isEnabled = true
            } else {
                typedHolder.binding?.saveButton?.isEnabled = false
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The presenter is rebuilt on each configuration change, while the repository instance is
        // kept.
        createPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createPresenter()
        // A separate helper from the one inside the presenter, used only for the summary text.
        this.info = AppControlPreferences(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_app_control_setup, container, false)
        // Id of the view that is looked up next; reported if it is missing
        var missingId = 2131362001
        // Each lookup ends this block early when the child is absent. Only when every listed view
        // is found is the binding built and the root returned.
        run {
            val firstButton = ViewLookup.findChild(view, R.id.button_setup_cancel) as Button? ?: return@run
            missingId = 2131362002
            val secondButton = ViewLookup.findChild(view, R.id.button_setup_save) as Button? ?: return@run
            missingId = 2131362007
            ViewLookup.findChild(view, R.id.card_setup_pin) as MaterialCardView? ?: return@run
            missingId = 2131362008
            ViewLookup.findChild(view, R.id.card_setup_question) as MaterialCardView? ?: return@run
            missingId = 2131362009
            ViewLookup.findChild(view, R.id.card_setup_email) as MaterialCardView? ?: return@run
            missingId = 2131362010
            ViewLookup.findChild(view, R.id.card_setup_biometrics) as MaterialCardView? ?: return@run
            missingId = 2131362011
            ViewLookup.findChild(view, R.id.card_setup_permissions) as MaterialCardView? ?: return@run
            missingId = 2131362064
            ViewLookup.findChild(view, R.id.constraint_setup_content) as ConstraintLayout? ?: return@run
            // The inflated root itself becomes the binding's layout and is the view returned.
            val layout = view as ConstraintLayout
            missingId = 2131362167
            val firstInput = ViewLookup.findChild(view, R.id.edit_text_pin) as TextInputEditText? ?: return@run
            missingId = 2131362174
            val secondInput = ViewLookup.findChild(view, R.id.edit_text_pin_repeat) as TextInputEditText? ?: return@run
            missingId = 2131362175
            val thirdInput = ViewLookup.findChild(view, R.id.edit_text_enter_security_answer) as TextInputEditText? ?: return@run
            missingId = 2131362179
            val fourthInput = ViewLookup.findChild(view, R.id.edit_text_setup_email) as TextInputEditText? ?: return@run
            missingId = 2131362200
            val dropdown = ViewLookup.findChild(view, R.id.dropdown_setup_question) as AutoCompleteTextView? ?: return@run
            missingId = 2131362650
            ViewLookup.findChild(view, R.id.scroll_setup) as NestedScrollView? ?: return@run
            missingId = 2131362738
            val firstSwitch = ViewLookup.findChild(view, R.id.switch_biometrics) as SwitchMaterial? ?: return@run
            missingId = 2131362739
            val secondSwitch = ViewLookup.findChild(view, R.id.switch_overlay) as SwitchMaterial? ?: return@run
            missingId = 2131362794
            val firstInputLayout = ViewLookup.findChild(view, R.id.text_input_layout_recovery_email) as TextInputLayout? ?: return@run
            missingId = 2131362795
            val secondInputLayout = ViewLookup.findChild(view, R.id.text_input_layout_security_answer) as TextInputLayout? ?: return@run
            missingId = 2131362796
            val thirdInputLayout = ViewLookup.findChild(view, R.id.input_layout_pin_repeat) as TextInputLayout? ?: return@run
            missingId = 2131362799
            val fourthInputLayout = ViewLookup.findChild(view, R.id.input_layout_pin) as TextInputLayout? ?: return@run
            missingId = 2131362802
            val fifthInputLayout = ViewLookup.findChild(view, R.id.input_layout_setup_question) as TextInputLayout? ?: return@run
            missingId = 2131362818
            ViewLookup.findChild(view, R.id.text_pin_info) as MaterialTextView? ?: return@run
            missingId = 2131362819
            ViewLookup.findChild(view, R.id.text_question_info) as MaterialTextView? ?: return@run
            missingId = 2131362866
            ViewLookup.findChild(view, R.id.text_setup_title) as TextView? ?: return@run
            missingId = 2131362868
            val summaryText = ViewLookup.findChild(view, R.id.text_setup_summary) as TextView? ?: return@run
            missingId = 2131362870
            ViewLookup.findChild(view, R.id.text_email_info) as MaterialTextView? ?: return@run
            missingId = 2131362875
            ViewLookup.findChild(view, R.id.text_biometrics_title) as TextView? ?: return@run
            missingId = 2131362876
            ViewLookup.findChild(view, R.id.text_biometrics_info) as TextView? ?: return@run
            missingId = 2131362878
            ViewLookup.findChild(view, R.id.text_section_title) as TextView? ?: return@run
            missingId = 2131362879
            ViewLookup.findChild(view, R.id.text_permissions_title) as TextView? ?: return@run
            missingId = 2131362881
            ViewLookup.findChild(view, R.id.text_permissions_info) as MaterialTextView? ?: return@run
            binding = AppControlSetUpBinding(
                layout, firstButton, secondButton, firstInput,
                secondInput, thirdInput, fourthInput, dropdown, firstSwitch,
                secondSwitch, firstInputLayout, secondInputLayout, thirdInputLayout,
                fourthInputLayout, fifthInputLayout, summaryText
            )
            return layout
        }
        // Reached only when a lookup failed. missingId still holds the id being searched, so the
        // log names the missing view. Returning null leaves binding null, so every later binding?.
        // call does nothing.
        ErrorLog.raise("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references once the view is gone. Callbacks that arrive later then skip their
        // binding work.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        val read: String? = presenter?.let {
            (it.secondary as Validator).second.recoveryEmail()
        }
        // A null or empty stored value leaves the pattern field's current text unchanged.
        if (read != null && read.isNotEmpty()) {
            (binding?.patternField as TextInputEditText?)?.setText(read)
        }
        // If info is null, the summary placeholder is filled with the text "null".
        binding?.summaryText?.text = String.format(getString(R.string.appDetailInfoText), info?.getMsaName())
        // Re-read on every resume, so the switch follows the current permission state.
        binding?.also {
            (binding!!.accessSwitch as SwitchMaterial).isChecked = isAccessGranted()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.also {
            binding!!.actionButton.setOnClickListener(SetUpCancelClickListener(this))
        }
        binding?.also {
            (binding!!.firstField as TextInputEditText).addTextChangedListener(FunctionTextWatcher(AppControlValidator(this, 0)))
        }
        binding?.also {
            (binding!!.secondField as TextInputEditText).addTextChangedListener(FunctionTextWatcher(AppControlValidator(this, 3)))
        }
        binding?.also {
            (binding!!.patternField as TextInputEditText).addTextChangedListener(FunctionTextWatcher(AppControlValidator(this, 2)))
        }
        binding?.also {
            (binding!!.accessSwitch as SwitchMaterial).setOnCheckedChangeListener(AppControlSwitchListener(this, 1))
        }
        // These five entries are listed in a fixed order, which sets each item's position in the
        // dropdown.
        val autoCompleteTextView = ArrayAdapter(requireContext(), R.layout.item_dropdown_setup, arrayOfNulls<String>(5).also {
            val context = requireContext()
            it[0] = context.resources.getString(R.string.appcontrol_security_question_0)
            it[1] = context.resources.getString(R.string.appcontrol_security_question_1)
            it[2] = context.resources.getString(R.string.appcontrol_security_question_2)
            it[3] = context.resources.getString(R.string.appcontrol_security_question_3)
            it[4] = context.resources.getString(R.string.appcontrol_security_question_4)
        })
        binding?.also {
            val root = it.dropdown as AutoCompleteTextView
            root.setAdapter(autoCompleteTextView)
            root.setDropDownBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.dropdown_menu))
            root.onItemClickListener = ItemClickListener(this, 0)
        }
        binding?.also {
            (binding!!.thirdField as TextInputEditText).addTextChangedListener(FunctionTextWatcher(AppControlValidator(this, 1)))
        }
        binding?.also {
            (binding!!.controlSwitch as SwitchMaterial).setOnCheckedChangeListener(AppControlSwitchListener(this, 0))
        }
        // Runs after all listeners are attached, so the button starts in the state that matches
        // the restored field contents.
        updateSaveButton()
    }
}
