package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The view binding of the recovery e-mail settings (SubSettingsAppControlRecoveryEmailFragment
 * builds it from its layout's views). Other files name it RecoveryEmailBinding.
 */
public final class AppControlRecoveryEmailBinding {
    public final ConstraintLayout root;
    public final MaterialButton saveButton;
    public final TextInputEditText emailInput;

    public AppControlRecoveryEmailBinding(ConstraintLayout root, MaterialButton saveButton, TextInputEditText emailInput) {
        this.root = root;
        this.saveButton = saveButton;
        this.emailInput = emailInput;
    }
}
