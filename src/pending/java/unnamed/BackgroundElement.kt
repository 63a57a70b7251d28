/*
 * Copies a brush, a color and a shape into a ReadSession node. create builds the node with a
 * LayerRenderer delegate plus helpers bound to the brush, and update rewrites the fields and
 * invalidates that renderer.
 */
package unnamed

internal class BackgroundElement(
    private val brush: Brush,
    private val color: Long,
    private val shape: TaskDispatcher2
) : AbstractPointerInputNode() {

    override fun create(): ReadSession {
        val node = ReadSession(0)
        node.stateHolder = brush
        node.timestamp = color
        node.sourceReader = shape
        val renderer = LayerRenderer(null, null, BackgroundDrawScope(0, node))
        node.delegate(renderer)
        // The renderer is kept in segmentQueue so that update can invalidate it later.
        node.segmentQueue = renderer
        val current = node.stateHolder
        node.bufferPool = DragGestureDetector(ReadSessionLambda(node, 2), ReadSessionLambda(node, 3), current)
        node.callbackSink = ConditionalPolicy(ReadSessionLambda(node, 0), ReadSessionLambda(node, 1), current)
        return node
    }

    override fun update(node: ReadSession) {
        val brushChanged = node.stateHolder != brush
        node.stateHolder = brush
        node.timestamp = color
        node.sourceReader = shape
        // The brush-dependent helpers are only rebuilt when the brush itself changed
        if (brushChanged) {
            node.bufferPool = DragGestureDetector(ReadSessionLambda(node, 2), ReadSessionLambda(node, 3), brush)
            node.callbackSink = ConditionalPolicy(ReadSessionLambda(node, 0), ReadSessionLambda(node, 1), brush)
        }
        // Invalidation runs on every update, including when only the color or the shape changed.
        node.segmentQueue.invalidate()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BackgroundElement) return false

        if (brush != other.brush) return false
        if (color != other.color) return false
        // Shape is compared by identity while hashCode uses shape.hashCode(). An identical
        // instance hashes the same, so equal elements keep equal hashes.
        if (shape !== other.shape) return false

        return true
    }

    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + brush.hashCode()
        result = 31 * result + shape.hashCode()
        return result
    }
}
