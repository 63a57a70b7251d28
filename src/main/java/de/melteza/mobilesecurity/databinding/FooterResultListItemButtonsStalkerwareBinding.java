/*
 * Holds typed references to the delete, ignore and help buttons of a result-list footer and to its
 * root layout. They are built only through bind from a view that is already inflated. bind
 * searches for the three buttons in order (delete, ignore, help) and fails at the first one that
 * is absent, so a layout missing several IDs reports only the earliest. getRoot returns the same
 * ConstraintLayout object that layoutButtonsStalkerware holds.
 */
package de.melteza.mobilesecurity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.melteza.mobilesecurity.R;

public final class FooterResultListItemButtonsStalkerwareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnScanResultDeleteInfection;

  @NonNull
  public final MaterialButton btnScanResultIgnoreInfection;

  @NonNull
  public final MaterialButton buttonScanResultHelp;

  @NonNull
  public final ConstraintLayout layoutButtonsStalkerware;

  private FooterResultListItemButtonsStalkerwareBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnScanResultDeleteInfection,
      @NonNull MaterialButton btnScanResultIgnoreInfection,
      @NonNull MaterialButton buttonScanResultHelp,
      @NonNull ConstraintLayout layoutButtonsStalkerware) {
    this.rootView = rootView;
    this.btnScanResultDeleteInfection = btnScanResultDeleteInfection;
    this.btnScanResultIgnoreInfection = btnScanResultIgnoreInfection;
    this.buttonScanResultHelp = buttonScanResultHelp;
    this.layoutButtonsStalkerware = layoutButtonsStalkerware;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterResultListItemButtonsStalkerwareBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup skip construction while id keeps the ID that was
    // not found, giving one shared error path.
    missingId: {
      id = R.id.btn_scan_result_delete_infection;
      MaterialButton btnScanResultDeleteInfection = ViewBindings.findChildViewById(rootView, id);
      if (btnScanResultDeleteInfection == null) {
        break missingId;
      }

      id = R.id.btn_scan_result_ignore_infection;
      MaterialButton btnScanResultIgnoreInfection = ViewBindings.findChildViewById(rootView, id);
      if (btnScanResultIgnoreInfection == null) {
        break missingId;
      }

      id = R.id.button_scan_result_help;
      MaterialButton buttonScanResultHelp = ViewBindings.findChildViewById(rootView, id);
      if (buttonScanResultHelp == null) {
        break missingId;
      }

      // The root is reused as this layout field, so bind requires a ConstraintLayout root; another
      // view type fails this cast with ClassCastException.
      ConstraintLayout layoutButtonsStalkerware = (ConstraintLayout) rootView;

      return new FooterResultListItemButtonsStalkerwareBinding((ConstraintLayout) rootView,
          btnScanResultDeleteInfection, btnScanResultIgnoreInfection, buttonScanResultHelp,
          layoutButtonsStalkerware);
    }
    // This runs only after a break. The resource name of the last ID tried is turned into a
    // NullPointerException, so no partly filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
