/*
 * Inflates the security question screen, checks for eight required views in a fixed order, and
 * builds a binding from seven of them. After binding, it fills the dropdown with five question
 * strings and attaches two text watchers, an item-click listener and a save-click listener, all of
 * which receive the fragment. The fields hasQuestion and selectedQuestion, together with the
 * answer length, decide whether updateSaveButton enables saving. If a view is missing, its
 * resource name is reported and null is returned.
 */
package de.melteza.mobilesecurity.settings.appcontrol

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import android.widget.AutoCompleteTextView

import androidx.core.content.ContextCompat

import de.melteza.AppControlPreferences
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.R

import javax.inject.Inject

import unnamed.AppControlSecurityQuestionBinding
import unnamed.BaseLoginFragment
import unnamed.ErrorLog
import unnamed.SecurityQuestionItemClickListener
import unnamed.SecurityQuestionSaveClickListener
import unnamed.SecurityQuestionWatcher
import unnamed.ViewLookup

class SubSettingsAppControlSecurityQuestionFragment : BaseLoginFragment() {

    var binding: AppControlSecurityQuestionBinding? = null
    var appControlPreferences: AppControlPreferences? = null

    @Inject
    lateinit var commonPreferences: SecurePreferences

    /**
     * One of three conditions updateSaveButton requires before enabling save.
     */
    var hasQuestion = false
    /**
     * -1 means no question is chosen; any other value counts as a selection.
     */
    var selectedQuestion = -1

    fun updateSaveButton() {
        // Returns without changing the button when there is no binding or the answer text is null.
        val inputLength = binding?.answerInput?.text?.length ?: return
        // Example: hasQuestion true, answer "a" (length 1) and selectedQuestion 2 enable the
        // button; the same inputs with selectedQuestion -1 disable it.
        binding?.saveButton?.isEnabled = hasQuestion && inputLength > 0 && selectedQuestion != -1
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.app_control_security_question,
            container,
            false
        )
        // id of the first required child view that could not be found
        var missingId = 2131361956
        val saveButton = ViewLookup.findChild(view, R.id.btn_settings_app_control_save_question) as MaterialButton?
        if (saveButton != null) {
            missingId = 2131362160
            // This layout is only checked for presence and is not kept in the binding.
            if ((ViewLookup.findChild(view, R.id.input_layout_settings_question) as TextInputLayout?) != null) {
                missingId = 2131362170
                // Each lookup sets missingId before checking, so a failure reports the view that
                // was not found.
                val confirmInput = ViewLookup.findChild(view, R.id.edit_text_enter_actual_pin) as TextInputEditText?
                if (confirmInput != null) {
                    missingId = 2131362175
                    val answerInput = ViewLookup.findChild(view, R.id.edit_text_enter_security_answer) as TextInputEditText?
                    if (answerInput != null) {
                        missingId = 2131362201
                        val questionDropdown = ViewLookup.findChild(view, R.id.filled_exposed_dropdown_security_question) as AutoCompleteTextView?
                        if (questionDropdown != null) {
                            missingId = 2131362795
                            val answerLayout = ViewLookup.findChild(view, R.id.text_input_layout_security_answer) as TextInputLayout?
                            if (answerLayout != null) {
                                missingId = 2131362803
                                val questionLayout = ViewLookup.findChild(view, R.id.text_input_layout_settings_security_question_actual_pin) as TextInputLayout?
                                if (questionLayout != null) {
                                    missingId = 2131362878
                                    if ((ViewLookup.findChild(view, R.id.text_section_title) as TextView?) != null) {
                                        binding = AppControlSecurityQuestionBinding(
                                            view as ConstraintLayout, saveButton, confirmInput, answerInput,
                                            questionDropdown, answerLayout, questionLayout
                                        )
                                        // Stays null if any required view is missing, because this
                                        // line runs only after all checks pass.
                                        appControlPreferences = AppControlPreferences(requireContext())

                                        val context = requireContext()

                                        // The order of this array gives the adapter positions 0 to
                                        // 4 for the five questions.
                                        val questions = arrayOf(
                                            context.resources.getString(R.string.appcontrol_security_question_0),
                                            context.resources.getString(R.string.appcontrol_security_question_1),
                                            context.resources.getString(R.string.appcontrol_security_question_2),
                                            context.resources.getString(R.string.appcontrol_security_question_3),
                                            context.resources.getString(R.string.appcontrol_security_question_4)
                                        )

                                        // Each dropdown row is drawn with the dropdown_list_item
                                        // layout.
                                        val questionAdapter = ArrayAdapter(requireContext(), R.layout.dropdown_list_item, questions)
                                        binding?.questionDropdown?.setAdapter(questionAdapter)
                                        binding?.questionDropdown?.setDropDownBackgroundDrawable(
                                            ContextCompat.getDrawable(
                                                requireContext(),
                                                de.melteza.mobilesecurity.R.drawable.dropdown_bg
                                            )
                                        )
                                        // Both watchers report to this fragment, with different
                                        // integer arguments.
                                        binding?.answerInput?.addTextChangedListener(SecurityQuestionWatcher(this, 1))
                                        binding?.confirmInput?.addTextChangedListener(SecurityQuestionWatcher(this, 0))
                                        binding?.questionDropdown?.setOnItemClickListener(SecurityQuestionItemClickListener(this, 1))
                                        binding?.saveButton?.setOnClickListener(
                                            SecurityQuestionSaveClickListener(this)
                                        )
                                        return binding?.root
                                    }
                                }
                            }
                        }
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
