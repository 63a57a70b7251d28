package unnamed

class DispatchPostFlingContinuation(
    @JvmField val `this$0`: v63,
    completion: gh0<Any?>?
) : ih0(completion) {
    @JvmField
    var label: Int = 0

    @JvmField
    var result: Any? = null

    // Re-enters the suspended function with the marker bit set on the label
    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return `this$0`.a(0L, 0L, this)
    }
}
