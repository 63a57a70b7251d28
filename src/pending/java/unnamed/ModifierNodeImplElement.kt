/*
 * Describes a modifier node through nine values. Compose compares elements with equals and
 * hashCode to decide whether anything changed. It calls create for a new ModifierNodeImpl and
 * update to copy the values onto an existing one. A new property must therefore be added to
 * create, update, equals and hashCode together.
 */
package unnamed

internal class ModifierNodeImplElement(
    val source: ElementSource,
    val sizeAnimation: StateTransition<TransitionPhase>.Animation<SizeValue, VectorValue>?,
    val offsetAnimation: StateTransition<TransitionPhase>.Animation<OffsetValue, VectorValue>?,
    val secondOffsetAnimation: StateTransition<TransitionPhase>.Animation<OffsetValue, VectorValue>?,
    val startSpec: StartSpec,
    val endSpec: EndSpec,
    val owner: NodeOwner,
    val enabled: () -> Boolean,
    val state: NodeState,
) : ModifierNodeElement() {

    override fun create(): Modifier.Node {
        return ModifierNodeImpl(
            source,
            sizeAnimation,
            offsetAnimation,
            secondOffsetAnimation,
            startSpec,
            endSpec,
            owner,
            enabled,
            state
        )
    }

    override fun update(node: Modifier.Node) {
        // The cast assumes Compose only passes back nodes that this element's create made.
        val target = node as ModifierNodeImpl
        target.source = source
        target.sizeAnimation = sizeAnimation
        target.offsetAnimation = offsetAnimation
        target.secondOffsetAnimation = secondOffsetAnimation
        target.startSpec = startSpec
        target.endSpec = endSpec
        target.owner = owner
        target.enabled = enabled
        target.state = state
    }

    override fun equals(other: Any?): Boolean {
        if (other is ModifierNodeImplElement) {
            if (other.source == source && other.sizeAnimation == sizeAnimation &&
                other.offsetAnimation == offsetAnimation &&
                other.secondOffsetAnimation == secondOffsetAnimation &&
                other.startSpec == startSpec && other.endSpec == endSpec &&
                other.owner == owner && other.enabled === enabled && other.state == state
            ) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        var result = source.hashCode() * 31
        // A null animation adds 0 but is still multiplied by 31, so each field keeps its position
        // in the hash.
        result = (result + (sizeAnimation?.hashCode() ?: 0)) * 31
        result = (result + (offsetAnimation?.hashCode() ?: 0)) * 31
        result = (result + (secondOffsetAnimation?.hashCode() ?: 0)) * 31
        result = (startSpec.hashCode() + result) * 31
        result = (endSpec.hashCode() + result) * 31
        result = (enabled.hashCode() + result) * 31
        result = state.hashCode() * 31 + result
        // The owner is added last and is not multiplied, unlike the other fields.
        return owner.hashCode() + result
    }
}
