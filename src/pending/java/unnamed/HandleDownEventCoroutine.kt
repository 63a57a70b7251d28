/*
 * Waits for a delay taken from the node, then runs the node's W callback and, when X is set, calls
 * a(0). It then sets e0, calls c0's e with null and clears b0 and c0.
 */
package unnamed

class HandleDownEventCoroutine(
    private val node: CombinedClickableNode
) {

    suspend fun run() {
        val delayMillis = (ed0.a(node, kd0.t) as nm5).b()
        bs0.b(delayMillis)

        node.W?.invoke()
        if (node.X) {
            (ed0.a(node, kd0.l) as ip1)
                .a(0)
        }

        node.e0 = true
        node.c0?.e(null)

        node.b0 = null
        node.c0 = null
    }
}
