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

import com.google.android.material.card.MaterialCardView;

import de.melteza.mobilesecurity.R;

public final class ViewDependencyBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView dependencyLicenseCardview;

  @NonNull
  public final TextView dependencyLicenseCopyright;

  @NonNull
  public final LinearLayout dependencyLicenseLicenseContainer;

  @NonNull
  public final TextView dependencyLicenseProject;

  @NonNull
  public final TextView dependencyLicenseVersion;

  private ViewDependencyBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView dependencyLicenseCardview,
      @NonNull TextView dependencyLicenseCopyright,
      @NonNull LinearLayout dependencyLicenseLicenseContainer,
      @NonNull TextView dependencyLicenseProject, @NonNull TextView dependencyLicenseVersion) {
    this.rootView = rootView;
    this.dependencyLicenseCardview = dependencyLicenseCardview;
    this.dependencyLicenseCopyright = dependencyLicenseCopyright;
    this.dependencyLicenseLicenseContainer = dependencyLicenseLicenseContainer;
    this.dependencyLicenseProject = dependencyLicenseProject;
    this.dependencyLicenseVersion = dependencyLicenseVersion;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDependencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the inflated card itself rather than the parent, so
    // bind receives the right root; the parent still supplies layout params. When attachToParent
    // is true, parent must not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.view_dependency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDependencyBinding bind(@NonNull View rootView) {
    // The root card itself doubles as the dependencyLicenseCardview view.
    int id;
    missingId: {
      // Casting the root instead of looking it up means this field is never null, but it throws
      // ClassCastException if the root is not a MaterialCardView.
      MaterialCardView dependencyLicenseCardview = (MaterialCardView) rootView;

      id = R.id.dependency_license_copyright;
      TextView dependencyLicenseCopyright = ViewBindings.findChildViewById(rootView, id);
      if (dependencyLicenseCopyright == null) {
        break missingId;
      }

      id = R.id.dependency_license_license_container;
      LinearLayout dependencyLicenseLicenseContainer = ViewBindings.findChildViewById(rootView, id);
      if (dependencyLicenseLicenseContainer == null) {
        break missingId;
      }

      id = R.id.dependency_license_project;
      TextView dependencyLicenseProject = ViewBindings.findChildViewById(rootView, id);
      if (dependencyLicenseProject == null) {
        break missingId;
      }

      id = R.id.dependency_license_version;
      TextView dependencyLicenseVersion = ViewBindings.findChildViewById(rootView, id);
      if (dependencyLicenseVersion == null) {
        break missingId;
      }

      // Both the root and the card field receive the same object.
      return new ViewDependencyBinding((MaterialCardView) rootView, dependencyLicenseCardview,
          dependencyLicenseCopyright, dependencyLicenseLicenseContainer, dependencyLicenseProject,
          dependencyLicenseVersion);
    }
    // Here id holds the last ID tried, which is the one whose lookup returned null, and the
    // resource name gives a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
