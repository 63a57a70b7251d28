/*
 * Maps an enter/exit state to a transform origin by picking an origin's packed value and wrapping
 * it again in invoke.
 */
package unnamed

private class TransformOriginForState(
    private val transformOriginWhenVisible: TransformOrigin,
    private val enter: EnterTransition,
    private val exit: ExitTransition,
    private val mutableTransformState: MutableTransformState
) : (EnterExitState) -> TransformOrigin {
    override fun invoke(it: EnterExitState) = TransformOrigin(transformOriginFor(it))

    fun transformOriginFor(it: EnterExitState) = when (it) {
        EnterExitState.Visible -> transformOriginWhenVisible
        // PreEnter yields null, so the elvis below falls back to TransformOrigin.b's packed value.
        EnterExitState.PreEnter -> {
            enter.a()
            exit.a()
            null
        }
        EnterExitState.PostExit -> {
            exit.a()
            TransformOrigin(mutableTransformState.packedValue)
        }
    }?.packedValue ?: TransformOrigin.b.packedValue
}
