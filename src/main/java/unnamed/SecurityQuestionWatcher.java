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
    final SubSettingsAppControlSecurityQuestionFragment fragment = this.fragment;
    editable.getClass();
    switch (this.mode) {
      case 0:
        {
          int length = editable.length();
          final AppControlSecurityQuestionBinding binding = fragment.getBinding();
          // A PIN shorter than 4 chars only shows an error. It leaves hasQuestion unchanged
          // and does not refresh the save button.
          if (length >= 4) {
            // The binding can be null, so every view access is guarded.
            if (binding != null) {
              binding.pinLayout.setErrorEnabled(false);
            }
            final String pin = editable.toString();
            final AppControlPreferences appControlPreferences = fragment.getAppControlPreferences();
            // appControlPreferences must already be initialized, or this throws.
            if (appControlPreferences == null) {
              Intrinsics.throwUninitializedPropertyAccessException("appControlPreferences");
              throw null;
            }
            // hasQuestion becomes true only when the text equals the stored PIN exactly.
            if (appControlPreferences.getPin().equals(pin)) {
              fragment.setHasQuestion(true);
            } else {
              AppControlSecurityQuestionBinding binding2 = fragment.getBinding();
              if (binding2 != null) {
                binding2.pinLayout.setError(fragment.getString(R.string.appcontrol_wrong_pin));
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
          // An empty answer shows an error; any other text clears it.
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
  public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    charSequence.getClass();
  }

  @Override
  public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    charSequence.getClass();
    switch (this.mode) {
      case 0:
        // Every edit first resets hasQuestion, because onTextChanged runs before afterTextChanged.
        // A changed PIN must then match again to set it.
        this.fragment.setHasQuestion(false);
        break;
      default:
        break;
    }
  }
}
