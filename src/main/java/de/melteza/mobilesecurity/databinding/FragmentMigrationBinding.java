package de.melteza.mobilesecurity.databinding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for the fragment_migration layout (MigrationFragment): the button that closes the
 * screen under a NestedScrollView root. MigrationFragment looks the views up itself and builds it.
 */
public final class FragmentMigrationBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton closeButton;

  public FragmentMigrationBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton closeButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
