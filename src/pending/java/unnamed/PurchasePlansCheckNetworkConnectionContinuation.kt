package unnamed

import de.melteza.mobilesecurity.purchase.view.PurchasePlansFragment

// Checks connectivity, then either sets up billing or shows an error dialog on the main dispatcher.
@DebugMetadata(c = "de.melteza.mobilesecurity.purchase.view.PurchasePlansFragment\$checkNetworkConnection\$1", f = "PurchasePlansFragment.kt", l = [111, 115], m = "invokeSuspend", v = 2)
@Suppress("UNCHECKED_CAST")
class PurchasePlansCheckNetworkConnectionContinuation(
    @JvmField val `this$0`: PurchasePlansFragment,
    continuation: Continuation<in PurchasePlansCheckNetworkConnectionContinuation>?,
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    @JvmField var label: Int = 0

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return PurchasePlansCheckNetworkConnectionContinuation(
            `this$0`,
            continuation as Continuation<in PurchasePlansCheckNetworkConnectionContinuation>
        ) as Continuation<Unit>
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        return (create(scope, continuation) as PurchasePlansCheckNetworkConnectionContinuation).invokeSuspend(Unit.a)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = this.label
        if (label == 0) {
            ResultKt.throwOnFailure(o)
            // Fails if networkManager has not been initialized yet
            `this$0`.networkManager
            // Either probe succeeding counts as reachable; the second is only tried when the first
            // fails.
            if (NetworkReachability.isReachable("https://clients3.google.com/generate_204") ||
                NetworkReachability.isReachable("https://www.vendor.example")
            ) {
                val defaultDispatcher: CoroutineDispatcher = Dispatchers.a
                val mainDispatcher: MainCoroutineDispatcher = MainDispatcherLoader.a
                val billingSetup = PurchasePlansBillingSetupAction(`this$0`, null)
                // Labels 1 and 2 only record which branch suspended; both resume to the same end,
                // where the result is checked for failure.
                this.label = 1
                // Billing setup runs on the main dispatcher; the reachability probes above run in
                // the context that launched this coroutine.
                if (BuildersKt.withContext(mainDispatcher, billingSetup, this) == suspended) {
                    return suspended
                }
            } else {
                val defaultDispatcher: CoroutineDispatcher = Dispatchers.a
                val mainDispatcher: MainCoroutineDispatcher = MainDispatcherLoader.a
                val errorDialog = PurchasePlansErrorDialogAction(`this$0`, null)
                this.label = 2
                if (BuildersKt.withContext(mainDispatcher, errorDialog, this) == suspended) {
                    return suspended
                }
            }
        } else {
            // Any label other than the two suspension points means resume came before invoke.
            if (label != 1 && label != 2) {
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultKt.throwOnFailure(o)
        }
        return Unit.a
    }
}
