/*
 * Once the manager is ready, hands any current selection to its handler, then marks the context
 * menu visible.
 */
package unnamed

internal class ContextMenuAreaCoroutine(
    private val manager: TextFieldSelectionManager
) {
    suspend fun run() {
        manager.awaitReady()

        manager.currentSelection()?.let { (text, range) ->
            manager.selectionHandler?.handleSelection(text, range)
        }
        manager.contextMenuVisible = true
    }
}
