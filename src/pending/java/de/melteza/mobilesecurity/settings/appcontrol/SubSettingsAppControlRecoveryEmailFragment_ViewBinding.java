/*
 * Connects the recovery-email settings fragment to its layout. The save button is resolved once,
 * stored in btnSave and given a debounced listener that calls saveNewEmail. The input layout and
 * edit text are then assigned to their fields. unbind does nothing.
 */
package de.melteza.mobilesecurity.settings.appcontrol;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.melteza.mobilesecurity.R;

public class SubSettingsAppControlRecoveryEmailFragment_ViewBinding implements Unbinder {
    public SubSettingsAppControlRecoveryEmailFragment_ViewBinding(final SubSettingsAppControlRecoveryEmailFragment target, View source) {
        // One lookup serves both the field and the click handler, so the description names both; a
        // missing id fails with that text.
        View view = Utils.findRequiredView(source, R.id.btn_settings_app_control_save_email, "field 'btnSave' and method 'saveNewEmail'");
        target.btnSave = Utils.a(view, R.id.btn_settings_app_control_save_email, "field 'btnSave'", MaterialButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.saveNewEmail();
            }
        });
        target.emailInputLayout = Utils.c(source, R.id.text_input_layout_recovery_email, "field 'emailInputLayout'", TextInputLayout.class);
        target.emailInput = Utils.c(source, R.id.edit_text_enter_new_recovery_email, "field 'emailInput'", TextInputEditText.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
    }
}
