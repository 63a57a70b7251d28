/*
 * Passes the click offset to the node's show callback when one is set, then asks the provider to
 * show the menu for the data provider.
 */
package unnamed

internal class ShowContextMenuCoroutine(
    private val outer: TextContextMenuGestureNode,
    private val localClickOffset: Long,
    private val provider: ContextMenuProvider,
    private val dataProvider: TextContextMenuGestureNode.DataProvider,
) {
    suspend fun run() {
        val callback = outer.showCallback
        callback?.invoke(ClickOffset(localClickOffset))
        provider.showMenu(dataProvider)
    }
}
