/*
 * Wraps a Painter as a function that paints onto a given Canvas.
 */
package unnamed

internal class PaintCallback(private val receiver: Painter) : (Canvas) -> Unit {
    override fun invoke(canvas: Canvas) = receiver.paint(canvas)
}
