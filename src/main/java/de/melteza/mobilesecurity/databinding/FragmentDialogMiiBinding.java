/*
 * Gives typed access to a dialog layout with a title, content text, accept and deny buttons, and a
 * do-not-show-again checkbox inside its own container. inflate creates the view tree from
 * R.layout.fragment_dialog_mii and passes it to bind. bind resolves all seven children by ID in a
 * fixed order and throws on the first one that is missing. Once bind has succeeded, every public
 * field is set and final.
 */
package de.melteza.mobilesecurity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.melteza.mobilesecurity.R;

public final class FragmentDialogMiiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnDeny;

  @NonNull
  public final CheckBox cbDoNotShowAgain;

  @NonNull
  public final ConstraintLayout cvDoNotShowAgain;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDoNotShowAgain;

  @NonNull
  public final TextView tvTitle;

  private FragmentDialogMiiBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAccept,
      @NonNull Button btnDeny, @NonNull CheckBox cbDoNotShowAgain,
      @NonNull ConstraintLayout cvDoNotShowAgain, @NonNull TextView tvContent,
      @NonNull TextView tvDoNotShowAgain, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnDeny = btnDeny;
    this.cbDoNotShowAgain = cbDoNotShowAgain;
    this.cvDoNotShowAgain = cvDoNotShowAgain;
    this.tvContent = tvContent;
    this.tvDoNotShowAgain = tvDoNotShowAgain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the dialog view and its binding in one call; if attachToParent is true, parent must not
   * be null, because addView is called on it.
   */
  @NonNull
  public static FragmentDialogMiiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from the
    // parent but return the inflated root itself. That root is what bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_dialog_mii, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogMiiBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to the ID that was not found. Lookups run from
    // btn_accept to tv_title, so the first absent one is reported.
    missingId: {
      id = R.id.btn_accept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_deny;
      Button btnDeny = ViewBindings.findChildViewById(rootView, id);
      if (btnDeny == null) {
        break missingId;
      }

      id = R.id.cb_do_not_show_again;
      CheckBox cbDoNotShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (cbDoNotShowAgain == null) {
        break missingId;
      }

      id = R.id.cv_do_not_show_again;
      ConstraintLayout cvDoNotShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (cvDoNotShowAgain == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_do_not_show_again;
      TextView tvDoNotShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvDoNotShowAgain == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast here without a separate field, so rootView must be a ConstraintLayout, or
      // ClassCastException is thrown.
      return new FragmentDialogMiiBinding((ConstraintLayout) rootView, btnAccept, btnDeny,
          cbDoNotShowAgain, cvDoNotShowAgain, tvContent, tvDoNotShowAgain, tvTitle);
    }
    // Reached only by break: the missing ID's resource name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
