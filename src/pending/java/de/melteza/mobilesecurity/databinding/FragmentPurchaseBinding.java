package de.melteza.mobilesecurity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import de.melteza.mobilesecurity.R;

/**
 * Gives typed access to a purchase screen layout: a continue button, a card describing a premium
 * function, a divider, a list of premium features, a protection title, and subscription title and
 * description texts. inflate creates the tree from R.layout.fragment_purchase and hands the root
 * to bind. bind resolves all seven children by ID in a fixed order and throws at the first absent
 * one. As a result, a binding that exists always has every field set. Filling the feature list and
 * handling clicks are left to the code that holds the binding.
 */
public final class FragmentPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialCardView cardViewPremiumFunctionDescription;

  /**
   * This is typed only as View, so any view class placed under this ID is accepted.
   */
  @NonNull
  public final View dividerViewPremiumProtection;

  /**
   * Only the RecyclerView reference is kept here; no adapter or layout manager is set in this
   * class.
   */
  @NonNull
  public final RecyclerView recyclerViewPremiumFeatures;

  @NonNull
  public final AppCompatTextView textViewPremiumProtectionTitle;

  @NonNull
  public final TextView tvSubscriptionDescription;

  @NonNull
  public final TextView tvSubscriptionTitle;

  private FragmentPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue,
      @NonNull MaterialCardView cardViewPremiumFunctionDescription,
      @NonNull View dividerViewPremiumProtection,
      @NonNull RecyclerView recyclerViewPremiumFeatures,
      @NonNull AppCompatTextView textViewPremiumProtectionTitle,
      @NonNull TextView tvSubscriptionDescription, @NonNull TextView tvSubscriptionTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cardViewPremiumFunctionDescription = cardViewPremiumFunctionDescription;
    this.dividerViewPremiumProtection = dividerViewPremiumProtection;
    this.recyclerViewPremiumFeatures = recyclerViewPremiumFeatures;
    this.textViewPremiumProtectionTitle = textViewPremiumProtectionTitle;
    this.tvSubscriptionDescription = tvSubscriptionDescription;
    this.tvSubscriptionTitle = tvSubscriptionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the view and its binding together. parent may be null only when attachToParent is
   * false, because otherwise addView is called on it.
   */
  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params from the parent. It
    // also makes inflate return the new root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_purchase, parent, false);
    if (attachToParent) {
      // Attaching manually after inflation keeps the returned root as the inflated layout
      // whichever way attachToParent is set.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the code breaks out of this block with id still naming that view. With
    // lookups running from btn_continue to tv_subscription_title, only the first missing ID is
    // reported.
    missingId: {
      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.card_view_premium_function_description;
      // The generic findChildViewById call returns the type of the target variable, so a view of a
      // different class under this ID fails with ClassCastException instead of returning null.
      MaterialCardView cardViewPremiumFunctionDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPremiumFunctionDescription == null) {
        break missingId;
      }

      id = R.id.divider_view_premium_protection;
      View dividerViewPremiumProtection = ViewBindings.findChildViewById(rootView, id);
      if (dividerViewPremiumProtection == null) {
        break missingId;
      }

      id = R.id.recycler_view_premium_features;
      RecyclerView recyclerViewPremiumFeatures = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPremiumFeatures == null) {
        break missingId;
      }

      id = R.id.text_view_premium_protection_title;
      AppCompatTextView textViewPremiumProtectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPremiumProtectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_subscription_description;
      TextView tvSubscriptionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionDescription == null) {
        break missingId;
      }

      id = R.id.tv_subscription_title;
      TextView tvSubscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionTitle == null) {
        break missingId;
      }

      // The root is cast directly, so a root that is not a ConstraintLayout throws
      // ClassCastException after all lookups have succeeded.
      return new FragmentPurchaseBinding((ConstraintLayout) rootView, btnContinue,
          cardViewPremiumFunctionDescription, dividerViewPremiumProtection,
          recyclerViewPremiumFeatures, textViewPremiumProtectionTitle, tvSubscriptionDescription,
          tvSubscriptionTitle);
    }
    // This is only reached via break. The failing ID's resource name, in package:type/entry form,
    // is put into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
