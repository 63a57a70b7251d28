package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;

/**
 * Hands a field's text to a check after every change: the function case of the R8-merged
 * FieldTextWatcher (its kinds other than 0 and 1), split out so that the screens using it can be
 * built without the merged class.
 */
public final class FunctionTextWatcher implements TextWatcher {
    public final Object target;

    public FunctionTextWatcher(Function1<? super String, ?> target) {
        this.target = target;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        ((Function1<String, ?>) this.target).invoke(String.valueOf(editable));
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
