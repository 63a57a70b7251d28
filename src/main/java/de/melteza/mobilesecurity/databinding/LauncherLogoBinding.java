/*
 * Wraps an already inflated launcher logo view tree and holds typed references to its icon,
 * optional text and three optional guidelines. The static bind method finds each child by resource
 * ID under the given root and casts the root to ConstraintLayout. Binding fails with a
 * NullPointerException naming the missing ID only when the icon cannot be found. The class has no
 * inflate method, so callers must supply the view tree.
 */
package de.melteza.mobilesecurity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.melteza.mobilesecurity.R;

public final class LauncherLogoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * May be null, since bind stores whatever the lookup returns without checking it; the same holds
   * for the other guidelines and the text.
   */
  @Nullable
  public final Guideline launcherGuidelineEnd;

  @Nullable
  public final Guideline launcherGuidelineStart;

  @Nullable
  public final Guideline launcherGuidelineTop;

  @NonNull
  public final AppCompatImageView launcherIcon;

  @Nullable
  public final AppCompatTextView launcherText;

  private LauncherLogoBinding(@NonNull ConstraintLayout rootView,
      @Nullable Guideline launcherGuidelineEnd, @Nullable Guideline launcherGuidelineStart,
      @Nullable Guideline launcherGuidelineTop, @NonNull AppCompatImageView launcherIcon,
      @Nullable AppCompatTextView launcherText) {
    this.rootView = rootView;
    this.launcherGuidelineEnd = launcherGuidelineEnd;
    this.launcherGuidelineStart = launcherGuidelineStart;
    this.launcherGuidelineTop = launcherGuidelineTop;
    this.launcherIcon = launcherIcon;
    this.launcherText = launcherText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LauncherLogoBinding bind(@NonNull View rootView) {
    // Only the icon is required; the guidelines and the text are optional.
    int id;
    // Breaking out of this labeled block skips the return and jumps to the throw below, with id
    // still holding the ID whose lookup failed.
    missingId: {
      Guideline launcherGuidelineEnd = ViewBindings.findChildViewById(rootView, R.id.launcherGuidelineEnd);

      Guideline launcherGuidelineStart = ViewBindings.findChildViewById(rootView, R.id.launcherGuidelineStart);

      Guideline launcherGuidelineTop = ViewBindings.findChildViewById(rootView, R.id.launcherGuidelineTop);

      // The ID is stored in id before the lookup so that the error message can name the view that
      // was missing.
      id = R.id.launcher_icon;
      AppCompatImageView launcherIcon = ViewBindings.findChildViewById(rootView, id);
      if (launcherIcon == null) {
        break missingId;
      }

      id = R.id.launcher_text;
      AppCompatTextView launcherText = ViewBindings.findChildViewById(rootView, id);

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new LauncherLogoBinding((ConstraintLayout) rootView, launcherGuidelineEnd,
          launcherGuidelineStart, launcherGuidelineTop, launcherIcon, launcherText);
    }
    // Turns the numeric ID into its readable resource name, in the form package:id/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
