/*
 * Holds typed references to the delete and ignore buttons of a result-list footer and to its root
 * layout. They are built only through bind from a view that is already inflated. bind looks up
 * each button by ID in a fixed order and stops at the first one it cannot find. getRoot and
 * layoutButtonsNonStalkerware hand out the same ConstraintLayout object.
 */
package de.melteza.mobilesecurity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.melteza.mobilesecurity.R;

public final class FooterResultListItemButtonsNonstalkerwareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonScanResultDeleteInfection;

  @NonNull
  public final MaterialButton buttonScanResultIgnoreInfection;

  @NonNull
  public final ConstraintLayout layoutButtonsNonStalkerware;

  private FooterResultListItemButtonsNonstalkerwareBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonScanResultDeleteInfection,
      @NonNull MaterialButton buttonScanResultIgnoreInfection,
      @NonNull ConstraintLayout layoutButtonsNonStalkerware) {
    this.rootView = rootView;
    this.buttonScanResultDeleteInfection = buttonScanResultDeleteInfection;
    this.buttonScanResultIgnoreInfection = buttonScanResultIgnoreInfection;
    this.layoutButtonsNonStalkerware = layoutButtonsNonStalkerware;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterResultListItemButtonsNonstalkerwareBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID that was not
    // found, so one error path below serves both lookups.
    missingId: {
      id = R.id.button_scan_result_delete_infection;
      MaterialButton buttonScanResultDeleteInfection = ViewBindings.findChildViewById(rootView, id);
      if (buttonScanResultDeleteInfection == null) {
        break missingId;
      }

      id = R.id.button_scan_result_ignore_infection;
      MaterialButton buttonScanResultIgnoreInfection = ViewBindings.findChildViewById(rootView, id);
      if (buttonScanResultIgnoreInfection == null) {
        break missingId;
      }

      // The root itself is used as this layout, so rootView must be a ConstraintLayout; any other
      // type throws ClassCastException here.
      ConstraintLayout layoutButtonsNonStalkerware = (ConstraintLayout) rootView;

      return new FooterResultListItemButtonsNonstalkerwareBinding((ConstraintLayout) rootView,
          buttonScanResultDeleteInfection, buttonScanResultIgnoreInfection,
          layoutButtonsNonStalkerware);
    }
    // This is reached only through a break. The resource name of the missing ID, in the
    // package:type/entry form, becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
