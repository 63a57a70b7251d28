package unnamed;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the permission_fragment layout (BasePermissionFragment): icon, title, subtitle,
 * detail and button under a NestedScrollView root. BasePermissionFragment looks the views up
 * itself and builds it.
 */
public final class PermissionFragmentBinding {
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView detail;

  @NonNull
  public final MaterialTextView title;

  public PermissionFragmentBinding(@NonNull NestedScrollView root, @NonNull MaterialButton button,
      @NonNull AppCompatImageView icon, @NonNull MaterialTextView subtitle,
      @NonNull MaterialTextView detail, @NonNull MaterialTextView title) {
    this.root = root;
    this.button = button;
    this.icon = icon;
    this.subtitle = subtitle;
    this.detail = detail;
    this.title = title;
  }
}
