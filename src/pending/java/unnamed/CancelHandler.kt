/*
 * Forwards each Throwable given to invoke to m on the receiver, cast to v72.
 */
package unnamed

class CancelHandler(receiver: Any?) : Function1<Throwable, Unit>, wk1(1, receiver, v72::class.java, "invoke", "invoke(Ljava/lang/Throwable;)V", 0) {
    override fun invoke(e: Throwable) {
        (this.receiver as v72).m(e)
    }
}
