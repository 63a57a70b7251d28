/*
 * Returns the same default animation spec for every transition segment, ignoring the segment.
 */
package unnamed

object ScreenStateFactory : (TransitionState.Segment<TransitionTarget>) -> AnimationSpec<AnimatedValue> {

    override fun invoke(entry: TransitionState.Segment<TransitionTarget>): AnimationSpec<AnimatedValue> = AnimationSpecs.defaultSpec(7, null)

}
