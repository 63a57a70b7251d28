/*
 * Modifier key that creates a TimedPointerNode carrying a time and an anchor, and on update copies
 * them into an existing node. An anchor change invalidates the host node, while every update
 * requests a redraw. Equality and hashing cover the time, the fixed scale and the anchor.
 */
package unnamed

private class TimedPointerKey(
    val timeMillis: Long,
    val anchor: Anchor
    ) : AbstractListScopeKeyBase() {
        val scale: Float = 1.0f

        override fun element(): UiModifier.Node {
            val node = TimedPointerNode()
            node.timeMillis = timeMillis
            node.anchor = anchor
            // both packed float halves are NaN: no size known yet
            node.lastSize = 9205357640488583168L
            return node
        }

        override fun update(node: UiModifier.Node) {
            // Throws ClassCastException for any node that is not a TimedPointerNode.
            val pointerNode = node as TimedPointerNode
            pointerNode.timeMillis = timeMillis
            if (pointerNode.anchor != anchor) {
                pointerNode.anchor = anchor
                pointerNode.requireHostNode().invalidate()
            }
            pointerNode.invalidateDraw()
        }

        override fun equals(key: Any?): Boolean {
            val key1: TimedPointerKey? = key as? TimedPointerKey
            return key1 != null && timeMillis == key1.timeMillis && scale == key1.scale && anchor == key1.anchor
        }

        override fun hashCode(): Int {
            val h: Int = polatePointerPoly3(timeMillis.hashCode() * 961, scale, 31)
            return anchor.hashCode() + h
        }
    }
