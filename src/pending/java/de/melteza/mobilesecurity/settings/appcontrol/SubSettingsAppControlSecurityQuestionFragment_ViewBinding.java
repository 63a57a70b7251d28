/*
 * Connects the security-question settings fragment to its layout. The save button is resolved
 * once, kept in btnSave and given a debounced listener that calls saveNewSecurityQuestion. The
 * question drop-down, the answer field, the current-PIN field and their input layouts are then
 * assigned to fields on the target. The fields are set in the constructor only, and unbind does
 * nothing.
 */
package de.melteza.mobilesecurity.settings.appcontrol;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import de.melteza.mobilesecurity.R;

public class SubSettingsAppControlSecurityQuestionFragment_ViewBinding implements Unbinder {
    public SubSettingsAppControlSecurityQuestionFragment_ViewBinding(final SubSettingsAppControlSecurityQuestionFragment target, View view) {
        View view2 = Utils.findRequiredView(view, R.id.btn_settings_app_control_save_question, "field 'btnSave' and method 'saveNewSecurityQuestion'");
        target.btnSave = Utils.a(view2, R.id.btn_settings_app_control_save_question, "field 'btnSave'", MaterialButton.class);
        // Taps that arrive before the debouncing listener re-enables itself on the main thread are
        // ignored, so a quick double tap does not start a second save.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.saveNewSecurityQuestion();
            }
        });
        target.dropDownTextViewSecurityQuestion = Utils.c(view, R.id.filled_exposed_dropdown_security_question, "field 'dropDownTextViewSecurityQuestion'", AutoCompleteTextView.class);
        target.editTextSecurityAnswer = Utils.c(view, R.id.edit_text_enter_security_answer, "field 'editTextSecurityAnswer'", EditText.class);
        target.textInputLayoutAnswer = Utils.c(view, R.id.text_input_layout_security_answer, "field 'textInputLayoutAnswer'", TextInputLayout.class);
        target.editTextOldPin = Utils.c(view, R.id.edit_text_enter_actual_pin, "field 'editTextOldPin'", EditText.class);
        target.textInputLayoutActualPin = Utils.c(view, R.id.text_input_layout_settings_security_question_actual_pin, "field 'textInputLayoutActualPin'", TextInputLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
    }
}
