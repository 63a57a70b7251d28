/*
 * Compose modifier element that always carries the default hover icon from AnimationUtils. create
 * builds a PointerHoverIconNode with it, and update copies it into an existing node, resetting the
 * pointer icon only when the icon differed and the node is attached. Equality and hashing depend
 * only on that icon.
 */
package unnamed

/**
 * Element for creating [PointerHoverIconNode] with the default hover icon.
 */
class PointerHoverIconModifierElement :
    ModifierNodeElement<PointerHoverIconNode>() {
    val icon: HoverPointerIcon = AnimationUtils.defaultHoverIcon
    override fun create() = PointerHoverIconNode(icon)

    override fun update(
        node: PointerHoverIconNode
    ) {
        if (node.icon != icon) {
            node.icon = icon
            if (node.isAttached) {
                node.resetPointerIcon()
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointerHoverIconModifierElement) return false
        if (icon != other.icon) return false

        return true
    }

    override fun hashCode(): Int {
        var result = icon.hashCode()
        result = 31 * result + false.hashCode()
        return result
    }

    override fun toString(): String {
        return "PointerHoverIconModifierElement(icon=$icon, overrideDescendants=false)"
    }
}
