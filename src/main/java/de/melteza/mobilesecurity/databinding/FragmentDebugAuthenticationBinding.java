package de.melteza.mobilesecurity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of the debug authentication layout (fragment_debug_authentication): the login button and
 * the password field. Other files name it unnamed.Validator.
 */
public final class FragmentDebugAuthenticationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonLogin;

  @NonNull
  public final TextInputLayout layoutPassword;

  @NonNull
  public final TextInputEditText inputPassword;

  public FragmentDebugAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonLogin, @NonNull TextInputLayout layoutPassword,
      @NonNull TextInputEditText inputPassword) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.layoutPassword = layoutPassword;
    this.inputPassword = inputPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
