/*
 * Modifier element that creates a TargetModifierNode holding target and, on update, reassigns the
 * existing node's target.
 */
package unnamed

private class NodeElementWrapper(val target: ModifierNodeTarget?) : ModifierNodeElement<TargetModifierNode>() {
    override fun create() = TargetModifierNode(target)
    override fun update(node: TargetModifierNode) {
        node.target = target
    }

    override fun equals(other: Any?): Boolean {
        // Targets are compared by reference, not by equals.
        return (this === other) || (other is NodeElementWrapper && target === other.target)
    }

    override fun hashCode(): Int = target?.hashCode() ?: 0
}
