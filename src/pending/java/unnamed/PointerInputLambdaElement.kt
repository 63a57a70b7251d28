/*
 * Wraps a lambda as a pointer-input element. create builds a ForwardingCallback holding the
 * lambda, and update points an existing node at the current lambda.
 */
package unnamed

private class PointerInputLambdaElement(val block: (EventData) -> Unit) :
    AbstractPointerInputNode() {

    override fun create(): ModifierNodes.ModifierNode =
        ForwardingCallback().also { it.callback = block }

    override fun update(node: ModifierNodes.ModifierNode) {
        (node as ForwardingCallback).callback = block
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointerInputLambdaElement) return false

        // Lambdas compare by reference here. Two separately created lambdas with identical bodies
        // are therefore unequal.
        return block === other.block
    }

    override fun hashCode(): Int {
        return block.hashCode()
    }
}
