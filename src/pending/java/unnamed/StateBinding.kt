/*
 * Binds an InfectionController and three handlers to a LifecycleAwareNode: create builds a fresh
 * node from the four values, and update reuses an existing node by moving it to the current
 * entity. equals and hashCode compare the four values by identity.
 */
package unnamed

internal class StateBinding(
    private val entity: InfectionController,
    private val scope: ContextMenuAreaCoroutine?,
    private val loader: Loader?,
    private val context: HandleBoundsFunction,
) : AbstractPointerInputNode<LifecycleAwareNode>() {

    override fun create(): LifecycleAwareNode = LifecycleAwareNode(
        entity,
        scope,
        loader,
        context
    )

    override fun update(node: LifecycleAwareNode) {
        // The old owner's back-reference is cleared before the node is handed to entity, so only
        // the current owner points at the node.
        node.owner.context = null
        node.owner = entity
        entity.context = node

        entity.state = if (node.isAttached) LifecycleState.Attached else LifecycleState.Detached
        node.onAttachBlock = scope
        node.onDetachBlock = loader
        node.sizeProvider = context
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is StateBinding -> false
        entity !== other.entity -> false
        scope !== other.scope -> false
        loader !== other.loader -> false
        context !== other.context -> false

        else -> true
    }

    override fun hashCode(): Int = ((entity.hashCode() * 31 + (scope?.hashCode() ?: 0)) * 31 +
            (loader?.hashCode() ?: 0)) * 31 + context.hashCode()

}
