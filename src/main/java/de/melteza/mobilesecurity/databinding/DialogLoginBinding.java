package de.melteza.mobilesecurity.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of the login dialog (R.layout.dialog_login). LoginDialog looks the views up itself
 * and keeps them here.
 */
public final class DialogLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView progressImage;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton signInButton;

  @NonNull
  public final TextInputEditText usernameEdit;

  @NonNull
  public final TextInputEditText passwordEdit;

  @NonNull
  public final TextInputLayout usernameLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  public DialogLoginBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView progressImage, @NonNull MaterialButton cancelButton,
      @NonNull MaterialButton signInButton, @NonNull TextInputEditText usernameEdit,
      @NonNull TextInputEditText passwordEdit, @NonNull TextInputLayout usernameLayout,
      @NonNull TextInputLayout passwordLayout) {
    this.rootView = rootView;
    this.progressImage = progressImage;
    this.cancelButton = cancelButton;
    this.signInButton = signInButton;
    this.usernameEdit = usernameEdit;
    this.passwordEdit = passwordEdit;
    this.usernameLayout = usernameLayout;
    this.passwordLayout = passwordLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
