package unnamed;

import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The view binding of app control's set-up screen (AppControlSetUpFragment builds it from its
 * layout's views). Other files name it AppDetailBinding.
 */
public final class AppControlSetUpBinding {
    public final ConstraintLayout root;
    /** Leaves the set-up without saving. */
    public final Button actionButton;
    public final Button saveButton;
    /** The PIN and its repetition. */
    public final TextInputEditText firstField;
    public final TextInputEditText secondField;
    /** The answer to the security question. */
    public final TextInputEditText thirdField;
    /** The recovery e-mail address. */
    public final TextInputEditText patternField;
    /** The security question. */
    public final AutoCompleteTextView dropdown;
    /** Unlock with biometrics. */
    public final SwitchMaterial controlSwitch;
    /** Usage access and drawing over other apps. */
    public final SwitchMaterial accessSwitch;
    public final TextInputLayout emailLayout;
    public final TextInputLayout nameLayout;
    public final TextInputLayout confirmPinLayout;
    public final TextInputLayout pinLayout;
    public final TextInputLayout ageLayout;
    public final TextView summaryText;

    public AppControlSetUpBinding(ConstraintLayout root, Button actionButton, Button saveButton, TextInputEditText firstField,
            TextInputEditText secondField, TextInputEditText thirdField, TextInputEditText patternField, AutoCompleteTextView dropdown,
            SwitchMaterial controlSwitch, SwitchMaterial accessSwitch, TextInputLayout emailLayout, TextInputLayout nameLayout,
            TextInputLayout confirmPinLayout, TextInputLayout pinLayout, TextInputLayout ageLayout, TextView summaryText) {
        this.root = root;
        this.actionButton = actionButton;
        this.saveButton = saveButton;
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.patternField = patternField;
        this.dropdown = dropdown;
        this.controlSwitch = controlSwitch;
        this.accessSwitch = accessSwitch;
        this.emailLayout = emailLayout;
        this.nameLayout = nameLayout;
        this.confirmPinLayout = confirmPinLayout;
        this.pinLayout = pinLayout;
        this.ageLayout = ageLayout;
        this.summaryText = summaryText;
    }
}
