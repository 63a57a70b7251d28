/*
 * Binds one premium-feature row made of an icon, a title, a description and a guideline inside a
 * ConstraintLayout. The two inflate overloads lead into a single path: the short form passes no
 * parent and no attach, and the long form inflates detached, adds the root to the parent if asked,
 * and calls bind. bind looks up all four children in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. Callers use the public fields to fill
 * in each row's content.
 */
package de.melteza.mobilesecurity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import de.melteza.mobilesecurity.R;

public final class ViewPurchasePremiumItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the other fields, the guideline is not drawn, but it is still required here, so a
   * layout without it fails in bind.
   */
  @NonNull
  public final Guideline guidelinePremiumFeatureItem;

  @NonNull
  public final AppCompatImageView imageViewPremiumFeatureIcon;

  @NonNull
  public final MaterialTextView textViewPremiumFeatureDescription;

  @NonNull
  public final MaterialTextView textViewPremiumFeatureTitle;

  private ViewPurchasePremiumItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelinePremiumFeatureItem,
      @NonNull AppCompatImageView imageViewPremiumFeatureIcon,
      @NonNull MaterialTextView textViewPremiumFeatureDescription,
      @NonNull MaterialTextView textViewPremiumFeatureTitle) {
    this.rootView = rootView;
    this.guidelinePremiumFeatureItem = guidelinePremiumFeatureItem;
    this.imageViewPremiumFeatureIcon = imageViewPremiumFeatureIcon;
    this.textViewPremiumFeatureDescription = textViewPremiumFeatureDescription;
    this.textViewPremiumFeatureTitle = textViewPremiumFeatureTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPurchasePremiumItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not turned into
    // LayoutParams, so the caller must set them when adding the row to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPurchasePremiumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the row root instead of the parent; when
    // attachToParent is true the row is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_purchase_premium_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPurchasePremiumItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is guideline, icon, description, title, and each step sets id first so that
    // a break leaves id naming the view that was missing.
    missingId: {
      id = R.id.guideline_premium_feature_item;
      Guideline guidelinePremiumFeatureItem = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePremiumFeatureItem == null) {
        break missingId;
      }

      id = R.id.image_view_premium_feature_icon;
      AppCompatImageView imageViewPremiumFeatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPremiumFeatureIcon == null) {
        break missingId;
      }

      id = R.id.text_view_premium_feature_description;
      MaterialTextView textViewPremiumFeatureDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewPremiumFeatureDescription == null) {
        break missingId;
      }

      id = R.id.text_view_premium_feature_title;
      MaterialTextView textViewPremiumFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPremiumFeatureTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all four
      // children were found.
      return new ViewPurchasePremiumItemBinding((ConstraintLayout) rootView,
          guidelinePremiumFeatureItem, imageViewPremiumFeatureIcon, textViewPremiumFeatureDescription,
          textViewPremiumFeatureTitle);
    }
    // Builds the message from the resource name of the failed ID, for example
    // package:id/text_view_premium_feature_title when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
