/*
 * Frame for a suspended RemoteRepository.requestSettings call; eight reference slots carry its
 * locals across suspensions, next to the label and the resume result.
 */
package unnamed

// Continuation state of RemoteRepository.requestSettings()
@DebugMetadata(c = "de.melteza.kmpLib_mobileRemoteServices.repository.RemoteRepository", f = "RemoteRepository.kt", l = [322, 323], m = "requestSettings", v = 2)
@Suppress("UNCHECKED_CAST")
class RequestSettingsContinuation(
    @JvmField val `this$0`: RemoteRepository,
    continuation: Continuation<in RequestSettingsContinuation>?,
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    @JvmField var `L$0`: Any? = null
    @JvmField var `L$1`: Any? = null
    @JvmField var `L$2`: Any? = null
    @JvmField var `L$3`: Any? = null
    @JvmField var `L$4`: Any? = null
    @JvmField var `L$5`: Any? = null
    @JvmField var `L$6`: Any? = null
    @JvmField var `L$7`: Any? = null
    @JvmField var label: Int = 0
    @JvmField var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The result is stored and the label's sign bit set before requestSettings is re-entered
        // with this frame, so the callee continues from the saved state instead of starting the
        // call afresh.
        label = label or Int.MIN_VALUE
        return `this$0`.requestSettings(null, this)
    }
}
