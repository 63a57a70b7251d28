/*
 * Holds elevation, shape, a clip flag and two colors, and makes a ShadowGraphicsLayerNode whose
 * callback is a CallbackDispatcher2 built from this element. update installs a fresh callback and,
 * on an attached node, pushes it to the coordinator at once. equals, hashCode and toString cover
 * the same five properties.
 */
package unnamed

import androidx.compose.ui.node.NodeCoordinator

internal class ShadowGraphicsLayerElement(
    val elevation: Dp,
    val shape: ShapeHolder,
    val clip: Boolean,
    val ambientColor: Color,
    val spotColor: Color,
) : AbstractPointerInputNode() {
    override fun create(): ShadowGraphicsLayerNode {
        return ShadowGraphicsLayerNode(CallbackDispatcher2(12, this))
    }

    override fun update(node: ShadowGraphicsLayerNode) {
        // A new block is built on every update, with no check for whether anything changed.
        val block = CallbackDispatcher2(12, this)
        node.callback = block
        // An attached node hands the new layer block straight to its layout coordinator (kind 2)
        if (node.node.isAttached) {
            // When J is null, the block is only stored on the node and is pushed nowhere.
            val coordinator: NodeCoordinator? = node.requireCoordinator(2).J
            coordinator?.d2(block, true)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShadowGraphicsLayerElement) return false

        if (elevation != other.elevation) return false
        if (shape != other.shape) return false
        if (clip != other.clip) return false
        if (ambientColor != other.ambientColor) return false
        if (spotColor != other.spotColor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = elevation.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + clip.hashCode()
        result = 31 * result + ambientColor.hashCode()
        result = 31 * result + spotColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShadowGraphicsLayerElement(elevation=$elevation, shape=$shape, clip=$clip, " +
            "ambientColor=$ambientColor, spotColor=$spotColor)"
    }
}
