package unnamed;

import de.melteza.mobilesecurity.R;
import android.text.Editable;
import android.text.TextWatcher;

import de.melteza.AppControlPreferences;
import de.melteza.mobilesecurity.settings.appcontrol.SubSettingsAppControlSecurityQuestionFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 watches the current PIN field; any other mode watches the answer field.
 */
public final class SecurityQuestionWatcher implements TextWatcher {

  public final int mode;
  public final SubSettingsAppControlSecurityQuestionFragment fragment;

  public SecurityQuestionWatcher(SubSettingsAppControlSecurityQuestionFragment fragment, int mode) {
    super();
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    int mode = this.mode;
    final SubSettingsAppControlSecurityQuestionFragment fragment = this.fragment;
    editable.getClass();
    switch (mode) {
      case 0:
        {
          int length = editable.length();
          final AppControlSecurityQuestionBinding binding = fragment.getBinding();
          // An answer shorter than 4 chars only shows an error. It leaves hasQuestion unchanged
          // and does not refresh the save button.
          if (length >= 4) {
            // The binding can be null, so every view access is guarded.
            if (binding != null) {
              binding.pinLayout.setErrorEnabled(false);
            }
            final String str = editable.toString();
            final AppControlPreferences preferencesHelper = fragment.getAppControlPreferences();
            // appControlPreferences must already be initialized, or this throws.
            if (preferencesHelper == null) {
              Intrinsics.throwUninitializedPropertyAccessException("appControlPreferences");
              throw null;
            }
            // hasQuestion becomes true only when the text equals the stored password exactly.
            if (preferencesHelper.getPin().equals(str)) {
              fragment.setHasQuestion(true);
            } else {
              AppControlSecurityQuestionBinding binding1 = fragment.getBinding();
              if (binding1 != null) {
                binding1.pinLayout.setError(fragment.getString(R.string.appcontrol_wrong_pin));
              }
            }
            fragment.updateSaveButton();
          } else {
            if (binding != null) {
              binding.pinLayout.setError(fragment.getString(R.string.appcontrol_pin_too_short));
            }
          }
          break;
        }
      default:
        {
          int length = editable.length();
          AppControlSecurityQuestionBinding binding = fragment.getBinding();
          // An empty question shows an error; any other text clears it.
          if (length == 0) {
            if (binding != null) {
              binding.answerLayout.setError(fragment.getString(R.string.appcontrol_answer_empty));
            }
          } else {
            if (binding != null) {
              binding.answerLayout.setErrorEnabled(false);
            }
          }
          fragment.updateSaveButton();
          break;
        }
    }
  }

  @Override
  public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    int mode = this.mode;
    charSequence.getClass();
  }

  @Override
  public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    int mode = this.mode;
    charSequence.getClass();
    switch (mode) {
      case 0:
        // Every edit first resets hasQuestion, because onTextChanged runs before afterTextChanged.
        // A changed answer must then match again to set it.
        this.fragment.setHasQuestion(false);
        break;
      default:
        break;
    }
  }
}
