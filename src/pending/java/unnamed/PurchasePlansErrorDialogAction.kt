package unnamed

import de.melteza.mobilesecurity.purchase.view.PurchasePlansFragment

// Shows a non-cancelable error dialog on the fragment.
@DebugMetadata(c = "de.melteza.mobilesecurity.purchase.view.PurchasePlansFragment\$checkNetworkConnection\$1\$2", f = "PurchasePlansFragment.kt", l = [], m = "invokeSuspend", v = 2)
@Suppress("UNCHECKED_CAST")
class PurchasePlansErrorDialogAction(
    @JvmField val `this$0`: PurchasePlansFragment,
    continuation: Continuation<in PurchasePlansErrorDialogAction>?,
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    @JvmField var label: Int = 0

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return PurchasePlansErrorDialogAction(
            `this$0`,
            continuation as Continuation<in PurchasePlansErrorDialogAction>
        ) as Continuation<Unit>
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        return (create(scope, continuation) as PurchasePlansErrorDialogAction).invokeSuspend(Unit.a)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // No suspension point here, so a label other than 0 can only come from a misuse.
        if (label == 0) {
            ResultKt.throwOnFailure(o)
            val fragment = `this$0`
            // requireContext() throws IllegalStateException when the fragment is not attached.
            val builder = DialogBuilder(fragment.requireContext())
            builder.setTitle(2132018143)
            builder.setMessage(2132018142)
            builder.icon = SharedHelpers.getDrawableFor(fragment.requireContext(), R.drawable.ic_error)
            builder.setPositiveButton(2132018141, DialogClickListener(`this$0`, 0))
            // With cancelable off, back and outside taps do not dismiss the dialog; only the
            // positive button does.
            builder.params.cancelable = false
            // The dialog is only created and kept in purchaseDialog; this block never calls show()
            // on it.
            fragment.purchaseDialog = builder.create()
            return Unit.a
        }
        Errors.fail("call to 'resume' before 'invoke' with coroutine")
        return null
    }
}
