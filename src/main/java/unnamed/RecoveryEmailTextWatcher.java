package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;

import com.google.android.material.button.MaterialButton;

import de.melteza.mobilesecurity.settings.appcontrol.SubSettingsAppControlRecoveryEmailFragment;

/**
 * The recovery e-mail field: the recovery-e-mail case of the R8-merged FieldTextWatcher (its kind
 * 1), split out so that the recovery e-mail settings can be built without the merged class.
 */
public final class RecoveryEmailTextWatcher implements TextWatcher {
    public final Object target;

    public RecoveryEmailTextWatcher(SubSettingsAppControlRecoveryEmailFragment fragment) {
        this.target = fragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        boolean z = false;
        // The save button is enabled only for non-empty text that the email pattern
        // accepts. Empty text disables it.
        if (editable.toString().length() > 0) {
            String string = editable.toString();
            if (Patterns.EMAIL_ADDRESS.matcher(string).matches()) {
                z = true;
            }
        }
        SubSettingsAppControlRecoveryEmailFragment subSettingsAppControlRecoveryEmailFragment = (SubSettingsAppControlRecoveryEmailFragment) this.target;
        AppControlRecoveryEmailBinding recoveryEmailBinding2 = subSettingsAppControlRecoveryEmailFragment.getBinding();
        // Without a binding, for example after the view is gone, the result is dropped.
        if (recoveryEmailBinding2 != null) {
            ((MaterialButton) recoveryEmailBinding2.saveButton).setEnabled(z);
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
