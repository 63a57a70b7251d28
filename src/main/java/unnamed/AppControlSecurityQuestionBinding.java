package unnamed;

import android.widget.AutoCompleteTextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The view binding of the security question settings
 * (SubSettingsAppControlSecurityQuestionFragment builds it from its layout's views). Other files
 * name it SecurityQuestionBinding.
 */
public final class AppControlSecurityQuestionBinding {
    public final ConstraintLayout root;
    public final MaterialButton saveButton;
    /** The PIN in use, asked before the question may change. */
    public final TextInputEditText confirmInput;
    public final TextInputEditText answerInput;
    public final AutoCompleteTextView questionDropdown;
    public final TextInputLayout answerLayout;
    public final TextInputLayout pinLayout;

    public AppControlSecurityQuestionBinding(ConstraintLayout root, MaterialButton saveButton, TextInputEditText confirmInput,
            TextInputEditText answerInput, AutoCompleteTextView questionDropdown, TextInputLayout answerLayout,
            TextInputLayout pinLayout) {
        this.root = root;
        this.saveButton = saveButton;
        this.confirmInput = confirmInput;
        this.answerInput = answerInput;
        this.questionDropdown = questionDropdown;
        this.answerLayout = answerLayout;
        this.pinLayout = pinLayout;
    }
}
