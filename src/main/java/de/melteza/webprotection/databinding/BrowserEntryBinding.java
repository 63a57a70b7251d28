package de.melteza.webprotection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.melteza.mobilesecurity.R;

/**
 * View binding of one supported browser's row on the web protection screen
 * (R.layout.browser_entry), as the view-binding generator writes it.
 */
public final class BrowserEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView version;

  /** Installed mark, or the link to the browser's store page. */
  @NonNull
  public final ImageView optionImage;

  private BrowserEntryBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
      @NonNull TextView nameText, @NonNull TextView version, @NonNull ImageView optionImage) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.version = version;
    this.optionImage = optionImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.browser_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserEntryBinding bind(@NonNull View rootView) {
    int id = R.id.browser_icon;
    ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
    if (iconImage != null) {
      id = R.id.browser_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText != null) {
        id = R.id.browser_version;
        TextView version = ViewBindings.findChildViewById(rootView, id);
        if (version != null) {
          id = R.id.browser_option;
          ImageView optionImage = ViewBindings.findChildViewById(rootView, id);
          if (optionImage != null) {
            return new BrowserEntryBinding((LinearLayout) rootView, iconImage, nameText, version,
                optionImage);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
