package de.melteza.mobilesecurity.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * View binding of the legal agreement screen (R.layout.fragment_legal_agreement).
 * LegalAgreementFragment looks the views up itself and keeps them here.
 */
public final class FragmentLegalAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView welcomeLoadingImg;

  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final AppCompatTextView crmPrivacyPolicyText;

  @NonNull
  public final MaterialCheckBox checkbox;

  public FragmentLegalAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView welcomeLoadingImg, @NonNull MaterialButton acceptButton,
      @NonNull AppCompatTextView crmPrivacyPolicyText, @NonNull MaterialCheckBox checkbox) {
    this.rootView = rootView;
    this.welcomeLoadingImg = welcomeLoadingImg;
    this.acceptButton = acceptButton;
    this.crmPrivacyPolicyText = crmPrivacyPolicyText;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
