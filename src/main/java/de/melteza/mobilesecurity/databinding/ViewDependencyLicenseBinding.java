/*
 * Binds a vertical layout that holds a licence intro text and a licence link text. It can be built
 * from scratch through inflate, which inflates detached, attaches manually if asked, and then
 * delegates to bind, or from an existing view through bind alone. Both children are required, and
 * a missing one causes a NullPointerException that names its resource.
 */
package de.melteza.mobilesecurity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.melteza.mobilesecurity.R;

public final class ViewDependencyLicenseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dependencyLicenseIntro;

  @NonNull
  public final TextView dependencyLicenseLicenseLink;

  private ViewDependencyLicenseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dependencyLicenseIntro, @NonNull TextView dependencyLicenseLicenseLink) {
    this.rootView = rootView;
    this.dependencyLicenseIntro = dependencyLicenseIntro;
    this.dependencyLicenseLicenseLink = dependencyLicenseLicenseLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDependencyLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new LinearLayout root for bind to use; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_dependency_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDependencyLicenseBinding bind(@NonNull View rootView) {
    int id;
    // The intro is looked up before the link, so if both are missing the message names the intro.
    missingId: {
      id = R.id.dependency_license_intro;
      TextView dependencyLicenseIntro = ViewBindings.findChildViewById(rootView, id);
      if (dependencyLicenseIntro == null) {
        break missingId;
      }

      id = R.id.dependency_license_license_link;
      TextView dependencyLicenseLicenseLink = ViewBindings.findChildViewById(rootView, id);
      if (dependencyLicenseLicenseLink == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewDependencyLicenseBinding((LinearLayout) rootView, dependencyLicenseIntro,
          dependencyLicenseLicenseLink);
    }
    // getResourceName turns the failed numeric ID into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
