/*
 * Probes two addresses for reachability in the calling coroutine, then switches to the main
 * dispatcher to run either the billing setup action or the error dialog action for the same
 * fragment.
 */
package unnamed

import de.melteza.mobilesecurity.purchase.view.PurchasePlansFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Checks connectivity, then either sets up billing or shows an error dialog on the main dispatcher.
class PurchasePlansCheckNetworkConnectionContinuation(
    @JvmField val `this$0`: PurchasePlansFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val networkManager = `this$0`.networkManager
        // Either probe succeeding counts as connected; the second probe only runs when the first
        // fails.
        if (networkManager.isReachable("https://clients3.google.com/generate_204") ||
            networkManager.isReachable("https://www.vendor.example")
        ) {
            withContext(Dispatchers.Main, PurchasePlansBillingSetupAction(`this$0`))
        } else {
            withContext(Dispatchers.Main, PurchasePlansErrorDialogAction(`this$0`))
        }
    }
}
