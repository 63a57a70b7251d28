/*
 * Holds an interaction source and a fixed enabled flag. Method a builds a new v52 carrying both
 * values, and b copies the same values onto an existing node.
 */
package unnamed

internal class FocusableElement(
    @JvmField val interactionSource: r52
) : j03() {

    @JvmField
    val enabled: Boolean = true

    override fun a(): a03.c {
        val node = v52()
        node.A = interactionSource
        node.B = enabled
        return node
    }

    /**
     * The cast is unchecked, so the node passed in must be a v52, such as one returned by a.
     */
    override fun b(node: a03.c) {
        (node as v52).A = interactionSource
        node.B = enabled
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val e = other as? FocusableElement ?: return false
        // The source is compared by identity, so elements are equal only when they share one r52
        // instance.
        return interactionSource === e.interactionSource && enabled == e.enabled
    }

    override fun hashCode(): Int {
        var result = interactionSource.hashCode()
        result = 31 * result + enabled.hashCode()
        return result
    }
}
