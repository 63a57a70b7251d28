package de.melteza.mobilesecurity.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of the registration dialog (R.layout.dialog_registration). RegistrationDialog looks
 * the views up itself and keeps them here.
 */
public final class DialogRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final AppCompatImageView progressIndicator;

  @NonNull
  public final MaterialCheckBox newsletterBox;

  @NonNull
  public final MaterialTextView hintText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextInputEditText dealerNumberEdit;

  @NonNull
  public final TextInputEditText emailEdit;

  @NonNull
  public final TextInputEditText firstNameEdit;

  @NonNull
  public final TextInputEditText registrationNumberEdit;

  @NonNull
  public final TextInputEditText surnameEdit;

  @NonNull
  public final TextInputLayout dealerNumberLayout;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final TextInputLayout registrationNumberLayout;

  @NonNull
  public final TextInputLayout surnameLayout;

  @NonNull
  public final AppCompatTextView loginLink;

  public DialogRegistrationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton cancelButton, @NonNull MaterialButton submitButton,
      @NonNull AppCompatImageView progressIndicator, @NonNull MaterialCheckBox newsletterBox,
      @NonNull MaterialTextView hintText, @NonNull AppCompatTextView titleText,
      @NonNull TextInputEditText dealerNumberEdit, @NonNull TextInputEditText emailEdit,
      @NonNull TextInputEditText firstNameEdit, @NonNull TextInputEditText registrationNumberEdit,
      @NonNull TextInputEditText surnameEdit, @NonNull TextInputLayout dealerNumberLayout,
      @NonNull TextInputLayout emailLayout, @NonNull TextInputLayout firstNameLayout,
      @NonNull TextInputLayout registrationNumberLayout, @NonNull TextInputLayout surnameLayout,
      @NonNull AppCompatTextView loginLink) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
    this.progressIndicator = progressIndicator;
    this.newsletterBox = newsletterBox;
    this.hintText = hintText;
    this.titleText = titleText;
    this.dealerNumberEdit = dealerNumberEdit;
    this.emailEdit = emailEdit;
    this.firstNameEdit = firstNameEdit;
    this.registrationNumberEdit = registrationNumberEdit;
    this.surnameEdit = surnameEdit;
    this.dealerNumberLayout = dealerNumberLayout;
    this.emailLayout = emailLayout;
    this.firstNameLayout = firstNameLayout;
    this.registrationNumberLayout = registrationNumberLayout;
    this.surnameLayout = surnameLayout;
    this.loginLink = loginLink;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
