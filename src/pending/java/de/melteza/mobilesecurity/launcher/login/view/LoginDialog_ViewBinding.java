/*
 * Connects a login dialog to views inside its inflated root, assigning each field from its own
 * layout id in the constructor. No reference to the dialog is kept, so unbind has no body and
 * leaves all seven fields as they are after it is called.
 */
package de.melteza.mobilesecurity.launcher.login.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.melteza.mobilesecurity.R;

public class LoginDialog_ViewBinding implements Unbinder {

    /**
     * Fills seven fields of the login dialog from the inflated root view, each by its own id: both
     * input layouts, both edit texts, the cancel and login buttons, and the progress image.
     */
    public LoginDialog_ViewBinding(LoginDialog target, View source) {
        target.textInputLayoutUsername = Utils.c(source, R.id.text_input_layout_login_username, "field 'textInputLayoutUsername'", TextInputLayout.class);
        target.textInputLayoutPassword = Utils.c(source, R.id.text_input_layout_login_password, "field 'textInputLayoutPassword'", TextInputLayout.class);
        target.btnCancel = Utils.c(source, R.id.launcher_login_btn_cancel, "field 'btnCancel'", MaterialButton.class);
        target.btnLogin = Utils.c(source, R.id.launcher_login_btn_login, "field 'btnLogin'", MaterialButton.class);
        // The progress image is looked up under the animated circle id rather than a
        // login-prefixed one, so the login layout must contain a view with that id.
        target.imgViewLoginProgress = Utils.c(source, R.id.iv_animated_circle, "field 'imgViewLoginProgress'", AppCompatImageView.class);
        target.editTextUsername = Utils.c(source, R.id.text_input_edit_text_login_username, "field 'editTextUsername'", TextInputEditText.class);
        target.editTextPassword = Utils.c(source, R.id.text_input_edit_text_login_password, "field 'editTextPassword'", TextInputEditText.class);
    }

    /**
     * The body is empty because the constructor keeps no reference to the dialog, so there is no
     * target here whose fields could be cleared.
     */
    @Override
    public void unbind() {
    }

}
