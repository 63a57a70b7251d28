package unnamed

import de.melteza.mobilesecurity.purchase.view.PurchasePlansFragment
import kotlinx.coroutines.CoroutineScope

// Builds a billing client for the purchase manager and starts its connection.
class PurchasePlansBillingSetupAction(
    @JvmField val `this$0`: PurchasePlansFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The presenter's interactor sets up InAppBilling: the client on the app's context, its
        // connection, then the plans' product details.
        `this$0`.getPresenter().loadProductDetails()
    }
}
