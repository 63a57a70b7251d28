package de.melteza.mobilesecurity.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding for the activity_file_access layout (FileAccessActivity): its toolbar under a
 * ConstraintLayout root. FileAccessActivity looks the views up itself and builds it.
 */
public final class ActivityFileAccessBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  public ActivityFileAccessBinding(@NonNull MaterialToolbar toolbar, @NonNull ConstraintLayout rootView) {
    this.toolbar = toolbar;
    this.rootView = rootView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
