/*
 * Modifier element that carries the veil animation, enter and exit specs and a transform state
 * holder to a VeilModifierNode. create builds a node constructed with 0 and copies four fields
 * onto it, and update copies the same four fields onto an existing node. Equality and hash code
 * cover all five constructor values, so a changed transition alone makes two elements unequal even
 * though the node never receives it.
 */
package unnamed

internal class VeilModifierElement(
    val transition: TransitionHolder,
    val veilAnimation: AnimatedTransition<EnterExitPhase>.LazyAnimation<AnimatedValue, AnimationVectorValue>,
    val enter: EnterSpec,
    val exit: ExitSpec,
    val mutableTransformState: TransformStateHolder
) : ModifierNodeElement<VeilModifierNode>() {

    override fun create(): VeilModifierNode = VeilModifierNode(0).apply {
        veilAnimation = this@VeilModifierElement.veilAnimation
        enter = this@VeilModifierElement.enter
        exit = this@VeilModifierElement.exit
        mutableTransformState = this@VeilModifierElement.mutableTransformState
    }

    override fun update(node: VeilModifierNode) = node.run {
        veilAnimation = this@VeilModifierElement.veilAnimation
        enter = this@VeilModifierElement.enter
        exit = this@VeilModifierElement.exit
        mutableTransformState = this@VeilModifierElement.mutableTransformState
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VeilModifierElement) return false

        return EqualityChecks.areEqual(transition, other.transition) &&
                EqualityChecks.areEqual(veilAnimation, other.veilAnimation) &&
                EqualityChecks.areEqual(enter, other.enter) &&
                EqualityChecks.areEqual(exit, other.exit) &&
                EqualityChecks.areEqual(mutableTransformState, other.mutableTransformState)
    }

    /**
     * Combines the same five values as equals, in the same order, with multiplier 31, so equal
     * elements always have equal hashes.
     */
    override fun hashCode(): Int {
        var result = transition.hashCode()
        result = 31 * result + veilAnimation.hashCode()
        result = 31 * result + enter.hashCode()
        result = 31 * result + exit.hashCode()
        return 31 * result + mutableTransformState.hashCode()
    }

    override fun toString(): String =
        "VeilModifierElement(transition=$transition, veilAnimation=$veilAnimation, enter=$enter, exit=$exit, mutableTransformState=$mutableTransformState)"
}
