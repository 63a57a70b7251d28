/*
 * Keeps a recovery-email dialog's confirm button in step with its input. Only afterTextChanged
 * does work, and only when the kind is 0; beforeTextChanged and onTextChanged are empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import com.google.android.material.textfield.TextInputLayout;


public final class FieldTextWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    public FieldTextWatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    private final void ignoreInsert(int start, int before, int count, CharSequence text) {
    }

    private final void ignoreRemove(int start, int before, int count, CharSequence text) {
    }

    private final void ignoreReplace(int start, int before, int count, CharSequence text) {
    }

    private final void ignoreSequenceChange(int start, int before, int count, CharSequence text) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int i = this.kind;
        switch (i) {
            case 0:
                RecoveryEmailHolder recoveryEmailHolder = (RecoveryEmailHolder) this.target;
                RecoveryEmailBinding recoveryEmailBinding = recoveryEmailHolder.binding;
                DialogBinding dialogBinding = recoveryEmailHolder.dialogBinding;
                View confirmButton = (Button) dialogBinding.confirmButton;
                TextInputLayout inputLayout = (TextInputLayout) dialogBinding.inputLayout;
                Object root = recoveryEmailBinding.root;
                // Null and empty text are treated alike: the button is disabled and the input
                // layout's error display is turned off. Non-empty text only enables the button and
                // leaves any error as it is.
                if (editable != null && editable.length() != 0) {
                    confirmButton.setEnabled(true);
                } else {
                    confirmButton.setEnabled(false);
                    inputLayout.setErrorEnabled(false);
                }
                break;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
