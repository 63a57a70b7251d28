package unnamed

/**
 * Sets the clip flag of the receiver. Clipping is only enabled when [disableClip] is `false`
 * and [isEnabled] returns `true`.
 *
 * @param disableClip A boolean flag that disables clipping regardless of the enabled state.
 * @param isEnabled A function that returns whether clipping is currently enabled.
 */
internal class ClipEnabledBlock(
    private val disableClip: Boolean,
    private val isEnabled: () -> Boolean
) : (PropertyReceiver) -> Unit {
    override fun invoke(receiver: PropertyReceiver) {
        // disableClip is checked first, so isEnabled is never called while clipping is disabled.
        receiver.setClipEnabled(!disableClip && isEnabled())
    }
}
