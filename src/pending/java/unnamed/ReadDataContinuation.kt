/*
 * Suspend lambda of three arguments that reads data through a StorageReader. invoke builds a new
 * instance that holds the reader in L$0 and runs it at once, and invokeSuspend drives a two-state
 * machine around the single readData call.
 */
package unnamed

// Coroutine body that reads the data through the given StorageReader.
@DebugMetadata(c = "androidx.datastore.core.StorageConnectionKt\$readData\$2", f = "StorageConnection.kt", l = [74], m = "invokeSuspend")
@Suppress("UNCHECKED_CAST")
class ReadDataContinuation(
    continuation: Continuation<in ReadDataContinuation>?,
) : SuspendLambda(3, continuation as Continuation<Any?>?), Function3<Any?, Any?, Any?, Any?> {
    private var `L$0`: Any? = null
    @JvmField var label: Int = 0

    fun invoke(reader: StorageReader<Any?>, flag: Boolean, continuation: Continuation<Any?>): Any? {
        val lambda = ReadDataContinuation(continuation)
        lambda.`L$0` = reader
        // The new instance runs, not this one, so each call keeps its own reader and label.
        return lambda.invokeSuspend(Unit.a)
    }

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        return invoke(o as StorageReader<Any?>, o1 as Boolean, o2 as Continuation<Any?>)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = this.label
        // Label 1 means readData suspended earlier; the value it is resumed with is the data,
        // which is returned after the failure check.
        if (label != 0) {
            if (label == 1) {
                ResultKt.throwOnFailure(o)
                return o
            }
            Errors.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultKt.throwOnFailure(o)
        val reader = `L$0` as StorageReader<*>
        // The label is set before the call, so a later resume lands in the label 1 branch.
        this.label = 1
        val data = reader.readData(this)
        // When readData suspends, the marker is passed up and the data arrives later through
        // resumption.
        if (data == suspended) {
            return suspended
        }
        return data
    }
}
