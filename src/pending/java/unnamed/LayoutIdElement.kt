/*
 * Creates a ValueHolder node carrying layoutId as text and copies layoutId onto it on each update.
 */
package unnamed

private data class LayoutIdElement(
    val layoutId: String,
) : AbstractPointerInputNode() {
    override fun create() =
        ValueHolder().also {
            it.text = layoutId
        }

    override fun updateCachedData(node: UiModifier.Node) {
        (node as ValueHolder).text = layoutId
    }
}
