/*
 * Modifier element that hands the holder's existing node to Compose, never updates it, and equals
 * only itself.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ComponentKey(val holder: NodeHolder) : ModifierNodeElement<HolderNode>() {

    override fun create() = holder.node

    override fun update(node: HolderNode) {}

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int = holder.node.hashCode()
}
