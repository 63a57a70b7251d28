package de.melteza.webprotection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.melteza.mobilesecurity.R;

/**
 * View binding of the interruption screen (R.layout.activity_interruption_dialog), as the
 * view-binding generator writes it.
 */
public final class ActivityInterruptionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView urlText;

  @NonNull
  public final MaterialButton leaveButton;

  @NonNull
  public final MaterialButton continueButton;

  private ActivityInterruptionDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView urlText,
      @NonNull MaterialButton leaveButton, @NonNull MaterialButton continueButton) {
    this.rootView = rootView;
    this.urlText = urlText;
    this.leaveButton = leaveButton;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterruptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterruptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_interruption_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterruptionDialogBinding bind(@NonNull View rootView) {
    int id = R.id.url_text;
    TextView urlText = ViewBindings.findChildViewById(rootView, id);
    if (urlText != null) {
      id = R.id.leave_button;
      MaterialButton leaveButton = ViewBindings.findChildViewById(rootView, id);
      if (leaveButton != null) {
        id = R.id.continue_button;
        MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
        if (continueButton != null) {
          return new ActivityInterruptionDialogBinding((LinearLayout) rootView, urlText, leaveButton,
              continueButton);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
