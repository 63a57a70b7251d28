package unnamed

class WaitForUpOrCancellationContinuation(completion: gh0<Any?>?) : ih0(completion) {
    /**
     * Two object slots exposed as plain JVM fields, kept on this continuation between suspension
     * and resumption.
     */
    @JvmField
    var `L$0`: Any? = null

    @JvmField
    var `L$1`: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var result: Any? = null

    // Re-enters the suspended function with the marker bit set on the label
    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return z05.h(null, null, this)
    }
}
