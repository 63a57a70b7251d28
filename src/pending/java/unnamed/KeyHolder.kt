/*
 * Modifier element that returns the holder's existing key node instead of building one. update
 * does nothing, and equality is by identity only.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class KeyHolder(
    private val holder: KeyNodeHolder,
) : ModifierNodeElement<KeyNode>() {
    override fun create(): KeyNode {
        return holder.key
    }

    override fun update(node: KeyNode) {}

    override fun hashCode(): Int {
        return holder.key.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return this === other
    }
}
