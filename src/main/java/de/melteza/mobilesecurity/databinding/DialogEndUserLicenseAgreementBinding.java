package de.melteza.mobilesecurity.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of the EULA dialog (R.layout.dialog_end_user_license_agreement).
 * EndUserLicenseAgreementDialog looks the views up itself and keeps them here.
 */
public final class DialogEndUserLicenseAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final AppCompatTextView eulaContent;

  @NonNull
  public final AppCompatTextView eulaTitle;

  public DialogEndUserLicenseAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton closeButton, @NonNull AppCompatTextView eulaContent,
      @NonNull AppCompatTextView eulaTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.eulaContent = eulaContent;
    this.eulaTitle = eulaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
