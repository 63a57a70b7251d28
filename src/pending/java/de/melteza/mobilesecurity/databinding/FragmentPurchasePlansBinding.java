/*
 * Holds typed, final references to the root ConstraintLayout of fragment_purchase_plans and to
 * eighteen views under it: buttons, cards, text and image views, a LinearLayoutCompat, and the
 * Barrier and Guideline layout helpers. inflate inflates the layout and passes the result to bind.
 * bind resolves the ids one at a time in a fixed order and builds the object only when every view
 * is present. A missing view stops the sequence and raises a NullPointerException that names that
 * id, so a half-filled binding is never returned.
 */
package de.melteza.mobilesecurity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import de.melteza.mobilesecurity.R;

public final class FragmentPurchasePlansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a ConstraintLayout helper that shows no content of its own. It is still required like
   * every other entry, so removing it from the layout makes bind fail.
   */
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSubscribe;

  @NonNull
  public final MaterialCardView cardViewSubscriptionDiscount;

  @NonNull
  public final Guideline guideHalfHeight;

  @NonNull
  public final AppCompatImageView imageViewStrikeThrough;

  /**
   * This field is declared as a plain ImageView, so any ImageView subclass in the layout passes
   * the cast in bind. The AppCompat and Material fields need that exact class or a subclass of it.
   */
  @NonNull
  public final ImageView ivPurchaseLogo;

  /**
   * The monthly and yearly cards share the MaterialCardView type. If their ids were swapped in the
   * layout, the casts would still pass and the mistake would show up only as swapped content.
   */
  @NonNull
  public final MaterialCardView layoutMonthlyPrice;

  @NonNull
  public final LinearLayoutCompat layoutPriceView;

  @NonNull
  public final MaterialCardView layoutYearlyPrice;

  @NonNull
  public final AppCompatTextView textViewSubscriptionViewMonthlyLabel;

  @NonNull
  public final MaterialTextView textViewSubscriptionViewMonthlyPrice;

  @NonNull
  public final MaterialTextView textViewSubscriptionViewYearlyDiscountPercent;

  @NonNull
  public final MaterialTextView textViewSubscriptionViewYearlyDiscountPrice;

  @NonNull
  public final AppCompatTextView textViewSubscriptionViewYearlyLabel;

  @NonNull
  public final AppCompatTextView textViewSubscriptionViewYearlyRegularPrice;

  @NonNull
  public final TextView tvRenewNotice;

  @NonNull
  public final TextView tvSubscriptionTitle;

  /**
   * The constructor is private, so bind is the only way to create an instance. The nineteen
   * arguments map one-to-one onto the fields and are stored without any checks.
   */
  private FragmentPurchasePlansBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier2, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnSubscribe, @NonNull MaterialCardView cardViewSubscriptionDiscount,
      @NonNull Guideline guideHalfHeight, @NonNull AppCompatImageView imageViewStrikeThrough,
      @NonNull ImageView ivPurchaseLogo, @NonNull MaterialCardView layoutMonthlyPrice,
      @NonNull LinearLayoutCompat layoutPriceView, @NonNull MaterialCardView layoutYearlyPrice,
      @NonNull AppCompatTextView textViewSubscriptionViewMonthlyLabel,
      @NonNull MaterialTextView textViewSubscriptionViewMonthlyPrice,
      @NonNull MaterialTextView textViewSubscriptionViewYearlyDiscountPercent,
      @NonNull MaterialTextView textViewSubscriptionViewYearlyDiscountPrice,
      @NonNull AppCompatTextView textViewSubscriptionViewYearlyLabel,
      @NonNull AppCompatTextView textViewSubscriptionViewYearlyRegularPrice,
      @NonNull TextView tvRenewNotice, @NonNull TextView tvSubscriptionTitle) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.btnCancel = btnCancel;
    this.btnSubscribe = btnSubscribe;
    this.cardViewSubscriptionDiscount = cardViewSubscriptionDiscount;
    this.guideHalfHeight = guideHalfHeight;
    this.imageViewStrikeThrough = imageViewStrikeThrough;
    this.ivPurchaseLogo = ivPurchaseLogo;
    this.layoutMonthlyPrice = layoutMonthlyPrice;
    this.layoutPriceView = layoutPriceView;
    this.layoutYearlyPrice = layoutYearlyPrice;
    this.textViewSubscriptionViewMonthlyLabel = textViewSubscriptionViewMonthlyLabel;
    this.textViewSubscriptionViewMonthlyPrice = textViewSubscriptionViewMonthlyPrice;
    this.textViewSubscriptionViewYearlyDiscountPercent = textViewSubscriptionViewYearlyDiscountPercent;
    this.textViewSubscriptionViewYearlyDiscountPrice = textViewSubscriptionViewYearlyDiscountPrice;
    this.textViewSubscriptionViewYearlyLabel = textViewSubscriptionViewYearlyLabel;
    this.textViewSubscriptionViewYearlyRegularPrice = textViewSubscriptionViewYearlyRegularPrice;
    this.tvRenewNotice = tvRenewNotice;
    this.tvSubscriptionTitle = tvSubscriptionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, with no new lookup.
    return rootView;
  }

  @NonNull
  public static FragmentPurchasePlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false makes the returned view the layout root, not the
    // parent. bind depends on this, because it casts that root to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_purchase_plans, parent, false);
    // parent is marked nullable, but when attachToParent is true it must be non-null, or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchasePlansBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets each failed lookup break out with id still set to the view it could
    // not find. The return inside the block is reached only when all eighteen lookups succeed.
    missingId: {
      id = R.id.barrier2;
      // findChildViewById returns null when no view under rootView has this id. The assignment
      // casts to Barrier, so a differently typed view with this id throws a ClassCastException
      // instead.
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_subscribe;
      MaterialButton btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.card_view_subscription_discount;
      MaterialCardView cardViewSubscriptionDiscount = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSubscriptionDiscount == null) {
        break missingId;
      }

      // The Guideline is resolved the same way as the visible views, so it too must be present in
      // any layout bound here.
      id = R.id.guide_half_height;
      Guideline guideHalfHeight = ViewBindings.findChildViewById(rootView, id);
      if (guideHalfHeight == null) {
        break missingId;
      }

      id = R.id.image_view_strike_through;
      AppCompatImageView imageViewStrikeThrough = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStrikeThrough == null) {
        break missingId;
      }

      id = R.id.iv_purchase_logo;
      ImageView ivPurchaseLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPurchaseLogo == null) {
        break missingId;
      }

      id = R.id.layout_monthly_price;
      MaterialCardView layoutMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.layout_price_view;
      LinearLayoutCompat layoutPriceView = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceView == null) {
        break missingId;
      }

      id = R.id.layout_yearly_price;
      MaterialCardView layoutYearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutYearlyPrice == null) {
        break missingId;
      }

      id = R.id.text_view_subscription_view_monthly_label;
      AppCompatTextView textViewSubscriptionViewMonthlyLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubscriptionViewMonthlyLabel == null) {
        break missingId;
      }

      id = R.id.text_view_subscription_view_monthly_price;
      MaterialTextView textViewSubscriptionViewMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubscriptionViewMonthlyPrice == null) {
        break missingId;
      }

      // The yearly discount views are required at bind time. They must therefore stay in the
      // layout even on screens where no discount is shown, because bind fails without them.
      id = R.id.text_view_subscription_view_yearly_discount_percent;
      MaterialTextView textViewSubscriptionViewYearlyDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubscriptionViewYearlyDiscountPercent == null) {
        break missingId;
      }

      id = R.id.text_view_subscription_view_yearly_discount_price;
      MaterialTextView textViewSubscriptionViewYearlyDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubscriptionViewYearlyDiscountPrice == null) {
        break missingId;
      }

      id = R.id.text_view_subscription_view_yearly_label;
      AppCompatTextView textViewSubscriptionViewYearlyLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubscriptionViewYearlyLabel == null) {
        break missingId;
      }

      id = R.id.text_view_subscription_view_yearly_regular_price;
      AppCompatTextView textViewSubscriptionViewYearlyRegularPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubscriptionViewYearlyRegularPrice == null) {
        break missingId;
      }

      id = R.id.tv_renew_notice;
      TextView tvRenewNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewNotice == null) {
        break missingId;
      }

      id = R.id.tv_subscription_title;
      TextView tvSubscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. It runs only after all child
      // lookups have passed, so a wrong root type throws a ClassCastException and not the
      // missing-view error.
      return new FragmentPurchasePlansBinding((ConstraintLayout) rootView, barrier2, btnCancel,
          btnSubscribe, cardViewSubscriptionDiscount, guideHalfHeight, imageViewStrikeThrough,
          ivPurchaseLogo, layoutMonthlyPrice, layoutPriceView, layoutYearlyPrice,
          textViewSubscriptionViewMonthlyLabel, textViewSubscriptionViewMonthlyPrice,
          textViewSubscriptionViewYearlyDiscountPercent, textViewSubscriptionViewYearlyDiscountPrice,
          textViewSubscriptionViewYearlyLabel, textViewSubscriptionViewYearlyRegularPrice,
          tvRenewNotice, tvSubscriptionTitle);
    }
    // Worked case: if btn_cancel is found but btn_subscribe is not, the block exits with id equal
    // to R.id.btn_subscribe, and the message reads "Missing required view with ID: " followed by
    // the package:id/btn_subscribe name. The remaining ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
