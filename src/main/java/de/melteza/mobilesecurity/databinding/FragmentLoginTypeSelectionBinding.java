package de.melteza.mobilesecurity.databinding;

import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the login type selection (R.layout.fragment_login_type_selection).
 * LoginTypeSelectionFragment looks the views up itself and keeps them here.
 */
public final class FragmentLoginTypeSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final Button secondButton;

  public FragmentLoginTypeSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull Button firstButton, @NonNull Button thirdButton,
      @NonNull Button secondButton) {
    this.rootView = rootView;
    this.layout = layout;
    this.firstButton = firstButton;
    this.thirdButton = thirdButton;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
