/*
 * Defines a graphics layer element whose alpha, transform origin, shape, shadow colors and outsets
 * come from the constructor. Scale 1, camera distance 8, clipping on and BlendMode(3) are fixed.
 * create builds a GraphicsLayerNode from these values and installs a layerBlock that copies the
 * node's current properties onto the layer each time it runs. update writes the values onto an
 * existing node and, while the node is attached, passes that block on. equals, hashCode and
 * toString treat the properties the element does not hold as constants.
 */
package unnamed

import androidx.compose.ui.node.NodeCoordinator

internal class GraphicsLayerElement2(
    val alpha: Float,
    val transformOrigin: TransformOrigin,
    val shape: ShapeHolder,
    val ambientShadowColor: Color,
    val spotShadowColor: Color,
    val outsets: LayerOutsets
) : AbstractPointerInputNode<GraphicsLayerNode>() {

    /**
     * These are fixed per instance, so two elements can differ only in their six constructor
     * values.
     */
    val scaleX: Float = 1f
    val scaleY: Float = 1f
    val cameraDistance: Float = 8f
    val clip: Boolean = true
    val blendMode: BlendMode = BlendMode(3)

    override fun create(): GraphicsLayerNode {
        val graphicsLayerNode = GraphicsLayerNode()
        graphicsLayerNode.scaleX = scaleX
        graphicsLayerNode.scaleY = scaleY
        graphicsLayerNode.alpha = alpha
        graphicsLayerNode.cameraDistance = cameraDistance
        graphicsLayerNode.transformOrigin = transformOrigin
        graphicsLayerNode.shape = shape
        graphicsLayerNode.clip = clip
        graphicsLayerNode.ambientShadowColor = ambientShadowColor
        graphicsLayerNode.spotShadowColor = spotShadowColor
        graphicsLayerNode.blendMode = blendMode
        // Outsets are stored on the node, but the layerBlock below does not copy them.
        graphicsLayerNode.outsets = outsets
        // Applies the node's current properties to the layer
        graphicsLayerNode.layerBlock = {
            this.scaleX = graphicsLayerNode.scaleX
            this.scaleY = graphicsLayerNode.scaleY
            this.alpha = graphicsLayerNode.alpha
            this.cameraDistance = graphicsLayerNode.cameraDistance
            this.transformOrigin = graphicsLayerNode.transformOrigin
            this.shape = graphicsLayerNode.shape
            this.clip = graphicsLayerNode.clip
            this.ambientShadowColor = graphicsLayerNode.ambientShadowColor
            this.spotShadowColor = graphicsLayerNode.spotShadowColor
            this.blendMode = graphicsLayerNode.blendMode
        }

        return graphicsLayerNode
    }

    /**
     * Reuses a node made by create and overwrites every property the element holds.
     */
    override fun update(node: GraphicsLayerNode) {
        node.scaleX = scaleX
        node.scaleY = scaleY
        node.alpha = alpha
        node.cameraDistance = cameraDistance
        node.transformOrigin = transformOrigin
        node.shape = shape
        node.clip = clip
        node.ambientShadowColor = ambientShadowColor
        node.spotShadowColor = spotShadowColor
        node.blendMode = blendMode
        node.outsets = outsets
        // The block from create reads the node's fields when it runs, so it applies the values
        // assigned just above.
        val layerBlock = node.layerBlock
        // A detached node skips the coordinator step, but the new values stay on the node.
        if (node.node.isAttached) {
            // The arguments passed here are the node and 2; the block and true are then handed to
            // the result when it is non-null.
            val coordinator: NodeCoordinator? = requireCoordinator(node, 2).J
            if (coordinator != null) {
                coordinator.d2(layerBlock, true)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GraphicsLayerElement2) return false

        // Floats are compared with compareTo, so NaN equals NaN and 0.0 differs from -0.0. This
        // matches the Float hashCode used below.
        if (scaleX.compareTo(other.scaleX) != 0) return false
        if (scaleY.compareTo(other.scaleY) != 0) return false
        if (alpha.compareTo(other.alpha) != 0) return false
        // These constant checks never return false, so equality depends only on the compared
        // properties.
        if (0f != 0f) return false
        if (0f != 0f) return false
        if (0f != 0f) return false
        if (0f != 0f) return false
        if (0f != 0f) return false
        if (0f != 0f) return false
        if (cameraDistance.compareTo(other.cameraDistance) != 0) return false
        if (transformOrigin != other.transformOrigin) return false
        if (shape != other.shape) return false
        if (clip != other.clip) return false
        if (ambientShadowColor != other.ambientShadowColor) return false
        if (spotShadowColor != other.spotShadowColor) return false
        if (blendMode != other.blendMode) return false
        if (outsets != other.outsets) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash uses a multiplier of 31. The constant 0f and 0 terms add nothing that varies
        // between instances, so equal elements give equal hashes.
        var result = scaleX.hashCode()
        result = 31 * result + scaleY.hashCode()
        result = 31 * result + alpha.hashCode()
        result = 31 * result + 0f.hashCode()
        result = 31 * result + 0f.hashCode()
        result = 31 * result + 0f.hashCode()
        result = 31 * result + 0f.hashCode()
        result = 31 * result + 0f.hashCode()
        result = 31 * result + 0f.hashCode()
        result = 31 * result + cameraDistance.hashCode()
        result = 31 * result + transformOrigin.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + clip.hashCode()
        result = 31 * result + 0
        result = 31 * result + ambientShadowColor.hashCode()
        result = 31 * result + spotShadowColor.hashCode()
        result = 31 * result + 0
        result = 31 * result + blendMode.hashCode()
        result = 31 * result + 0
        result = 31 * result + outsets.hashCode()
        return result
    }

    override fun toString(): String {
        // Reports the name GraphicsLayerElement and fixed values for properties the element does
        // not hold, such as translations, rotations, renderEffect and compositingStrategy value 0.
        return "GraphicsLayerElement(" +
                "scaleX=$scaleX, " +
                "scaleY=$scaleY, " +
                "alpha=$alpha, " +
                "translationX=0.0, " +
                "translationY=0.0, " +
                "shadowElevation=0.0, " +
                "rotationX=0.0, " +
                "rotationY=0.0, " +
                "rotationZ=0.0, " +
                "cameraDistance=$cameraDistance, " +
                "transformOrigin=$transformOrigin, " +
                "shape=$shape, " +
                "clip=$clip, " +
                "renderEffect=null, " +
                "ambientShadowColor=$ambientShadowColor, " +
                "spotShadowColor=$spotShadowColor, " +
                "compositingStrategy=CompositingStrategy(value=0), " +
                "blendMode=$blendMode, " +
                "colorFilter=null, " +
                "outsets=$outsets" +
                ")"
    }
}
