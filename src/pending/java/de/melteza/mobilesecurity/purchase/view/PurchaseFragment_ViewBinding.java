/*
 * Wires a purchase fragment to its layout in a single constructor pass. Seven view fields are each
 * filled from c.b, called with the root view, an id, a field description and the expected widget
 * type. The monthly and yearly subscription buttons then get click listeners that call back into
 * the fragment. The fragment is captured as final so both anonymous listeners can reach it after
 * the constructor returns. unbind clears nothing, so the fields and listeners stay in place.
 */
package de.melteza.mobilesecurity.purchase.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.google.android.material.card.MaterialCardView;

import de.melteza.mobilesecurity.R;

public class PurchaseFragment_ViewBinding implements Unbinder {


    public PurchaseFragment_ViewBinding(final PurchaseFragment target, View view) {
        target.textViewMonthlyPrice = c.b(view, R.id.text_view_subscription_view_monthly_price, "field 'textViewMonthlyPrice'", AppCompatTextView.class);
        target.textViewYearlyRegularPrice = c.b(view, R.id.text_view_subscription_view_yearly_regular_price, "field 'textViewYearlyRegularPrice'", AppCompatTextView.class);
        target.textViewYearlyPrice = c.b(view, R.id.text_view_subscription_view_yearly_discount_price, "field 'textViewYearlyPrice'", AppCompatTextView.class);
        target.textViewYearlyDiscountPercent = c.b(view, R.id.text_view_subscription_view_yearly_discount_percent, "field 'textViewYearlyDiscountPercent'", AppCompatTextView.class);
        target.discountCardView = c.b(view, R.id.card_view_subscription_discount, "field 'discountCardView'", MaterialCardView.class);
        target.imageViewStrikeTrough = c.b(view, R.id.image_view_strike_through, "field 'imageViewStrikeTrough'", AppCompatImageView.class);
        target.recyclerViewPremiumFeature = c.b(view,R.id.recycler_view_premium_features, "field 'recyclerViewPremiumFeature'", RecyclerView.class);

        View view2 = c.a(view, R.id.button_subscription_view_monthly, "method 'subscribeMonthlyClicked'");
        view2.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                // Each click runs the fragment's handler with no arguments; the clicked view
                // passed in is not used.
                target.subscribeMonthlyClicked();
            }

        });
        // The yearly button forwards to subscribePurchaseClicked, not to a yearly-named method;
        // the string passed to c.a names that method.
        View view3 = c.a(view, R.id.button_subscription_view_yearly, "method 'subscribePurchaseClicked'");
        view3.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.subscribePurchaseClicked();
            }

        });
    }

    @Override
    public void unbind() {
    }

}
