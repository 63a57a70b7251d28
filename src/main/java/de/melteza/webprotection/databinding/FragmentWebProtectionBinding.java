package de.melteza.webprotection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import de.melteza.mobilesecurity.R;

/**
 * View binding of the web protection screen (R.layout.fragment_web_protection), as the
 * view-binding generator writes it. WebProtectionFragment names it FragmentBinding.
 */
public final class FragmentWebProtectionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final SwitchMaterial switchView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /** The list of supported browsers. */
  @NonNull
  public final LinearLayout layout;

  private FragmentWebProtectionBinding(@NonNull ScrollView rootView, @NonNull MaterialCardView cardView,
      @NonNull SwitchMaterial switchView, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.switchView = switchView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebProtectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_web_protection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebProtectionBinding bind(@NonNull View rootView) {
    int id = R.id.web_protection_card;
    MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
    if (cardView != null) {
      id = R.id.web_protection_switch;
      SwitchMaterial switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView != null) {
        id = R.id.web_protection_first_text;
        TextView firstText = ViewBindings.findChildViewById(rootView, id);
        if (firstText != null) {
          id = R.id.web_protection_second_text;
          TextView secondText = ViewBindings.findChildViewById(rootView, id);
          if (secondText != null) {
            id = R.id.web_protection_browser_list;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout != null) {
              return new FragmentWebProtectionBinding((ScrollView) rootView, cardView, switchView,
                  firstText, secondText, layout);
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
