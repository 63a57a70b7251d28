package unnamed

import com.android.billingclient.api.BillingClient
import de.melteza.mobilesecurity.App
import de.melteza.mobilesecurity.purchase.view.PurchasePlansFragment

// Builds a billing client for the purchase manager and starts its connection.
@DebugMetadata(c = "de.melteza.mobilesecurity.purchase.view.PurchasePlansFragment\$checkNetworkConnection\$1\$1", f = "PurchasePlansFragment.kt", l = [], m = "invokeSuspend", v = 2)
@Suppress("UNCHECKED_CAST")
class PurchasePlansBillingSetupAction(
    @JvmField val `this$0`: PurchasePlansFragment,
    continuation: Continuation<in PurchasePlansBillingSetupAction>?,
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    @JvmField var label: Int = 0

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return PurchasePlansBillingSetupAction(
            `this$0`,
            continuation as Continuation<in PurchasePlansBillingSetupAction>
        ) as Continuation<Unit>
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        return (create(scope, continuation) as PurchasePlansBillingSetupAction).invokeSuspend(Unit.a)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // This body has no suspension point, so a label other than 0 can only come from a misuse.
        if (label == 0) {
            ResultKt.throwOnFailure(o)
            // Both casts throw ClassCastException if the presenter or purchase manager is of
            // another type.
            val presenter = `this$0`.getPresenter() as PurchasePlansPresenter
            val purchaseManager = presenter.billingHolder.purchaseManager as BillingPurchaseManager
            val app: App = purchaseManager.app
            // The builder takes the manager's app, not the fragment, as its context.
            val builder = BillingClient.Builder(app)
            builder.a = SharedHelpers()
            builder.c = purchaseManager
            val billingClient = builder.build()
            // Stored before startConnection(), so the manager already holds this client when
            // connection callbacks can arrive.
            purchaseManager.billingClient = billingClient
            billingClient.startConnection(BillingSetupListener(purchaseManager))
            return Unit.a
        }
        Errors.fail("call to 'resume' before 'invoke' with coroutine")
        return null
    }
}
