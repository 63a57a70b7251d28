package de.melteza.webportal.android;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * RegisterFragment's field watcher (lost under this name): a changed field updates the submit
 * button.
 */
class FieldTextWatcher implements TextWatcher {
  private final RegisterFragment fragment;

  FieldTextWatcher(RegisterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    fragment.updateButtonState();
  }
}
