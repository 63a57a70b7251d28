package unnamed

class PeekContinuation(completion: gh0<Any?>?) : ih0(completion) {
    /**
     * Plain JVM fields with no accessors, read and written directly from outside this class.
     */
    @JvmField
    var `I$0`: Int = 0

    @JvmField
    var `L$0`: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var result: Any? = null

    // Re-enters the suspended function with the marker bit set on the label
    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return l30.G(null, 0, this)
    }
}
