package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * The view binding of the app-control PIN settings (SubSettingsAppControlPINFragment builds it from
 * its layout's views). Other files name it PinFragmentBinding and PinSettingsBinding.
 */
public final class AppControlPinBinding {
    public final ConstraintLayout root;
    public final MaterialButton saveButton;
    /** The new PIN and its repetition. */
    public final TextInputEditText pinInput;
    public final TextInputEditText confirmPinInput;
    /** The PIN in use, asked before anything is changed. */
    public final TextInputEditText oldPinInput;
    /** Unlock with biometrics, and its label. */
    public final SwitchMaterial enableSwitch;
    public final TextInputLayout pinLayout;
    public final TextInputLayout confirmPinLayout;
    public final TextInputLayout oldPinLayout;
    public final MaterialTextView enableLabel;

    public AppControlPinBinding(ConstraintLayout root, MaterialButton saveButton, TextInputEditText pinInput,
            TextInputEditText confirmPinInput, TextInputEditText oldPinInput, SwitchMaterial enableSwitch,
            TextInputLayout pinLayout, TextInputLayout confirmPinLayout, TextInputLayout oldPinLayout,
            MaterialTextView enableLabel) {
        this.root = root;
        this.saveButton = saveButton;
        this.pinInput = pinInput;
        this.confirmPinInput = confirmPinInput;
        this.oldPinInput = oldPinInput;
        this.enableSwitch = enableSwitch;
        this.pinLayout = pinLayout;
        this.confirmPinLayout = confirmPinLayout;
        this.oldPinLayout = oldPinLayout;
        this.enableLabel = enableLabel;
    }
}
