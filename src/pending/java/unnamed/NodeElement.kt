/*
 * A pointer-input element defined by a key and a resolver. create resolves the key and attaches a
 * new ResolvedNode to the result. update moves an existing node over to the freshly resolved
 * value. equals and hashCode use both fields, so two elements built from equal keys and resolvers
 * compare equal.
 */
package unnamed

private class NodeElement(
    val key: PointerKey,
    val resolver: KeyResolver
) : AbstractPointerInputNode() {

    override fun create(): UiModifier.ModifierNode {
        val resolved = resolver.resolve(key)
        val node = ResolvedNode()
        node.current = resolved
        node.attach(resolved)
        return node
    }

    override fun update(node: UiModifier.ModifierNode) {
        // The cast assumes the node was made by create on a NodeElement.
        val resolvedNode = node as ResolvedNode
        val resolved = resolver.resolve(key)
        // The old resolution must be read and detached before current is overwritten. Otherwise it
        // stays attached with nothing referring to it.
        resolvedNode.detach(resolvedNode.current)
        resolvedNode.current = resolved
        resolvedNode.attach(resolved)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NodeElement) return false
        if (key != other.key) return false
        if (resolver != other.resolver) return false
        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + resolver.hashCode()
        return result
    }
}
