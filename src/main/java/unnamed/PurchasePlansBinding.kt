package unnamed

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView

/** The views of the plans screen (purchase_plans) that PurchasePlansFragment changes. */
class PurchasePlansBinding(
    val root: ConstraintLayout,
    val noPlanButton: MaterialButton,
    val continueButton: MaterialButton,
    val discountBadge: MaterialCardView,
    val discountIcon: AppCompatImageView,
    val monthlyCard: MaterialCardView,
    val yearlyCard: MaterialCardView,
    val monthlyCost: MaterialTextView,
    val discountPercent: MaterialTextView,
    val noteText: MaterialTextView,
    val yearlyOriginalCost: AppCompatTextView,
)
