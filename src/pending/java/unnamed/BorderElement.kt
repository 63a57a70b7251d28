/*
 * Modifier element that builds, or updates, a TransformingBuilderAdapter node with its fixed
 * alignment, and compares equal by that alignment.
 */
package unnamed

internal class BorderElement : AbstractPointerInputNode() {

    @JvmField
    val color: Alignment = Alignments.VERTICAL_TOP

    override fun create(): ModifierNode {
        val node = TransformingBuilderAdapter()
        node.builder = color
        return node
    }

    override fun update(node: ModifierNode) {
        (node as TransformingBuilderAdapter).builder = color
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        val element = other as? BorderElement ?: return false
        return color == element.color
    }

    /**
     * Hashes only the alignment's bias, which equals uses through the alignment comparison.
     */
    override fun hashCode(): Int = color.bias.hashCode()
}
