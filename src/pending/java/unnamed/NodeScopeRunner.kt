/*
 * Forwards a block to runNodeScope; Nothing means it never returns normally.
 */
package unnamed

import androidx.compose.ui.node.l

class NodeScopeRunner {

    suspend fun l.runInScope(block: suspend (Any?) -> Unit): Nothing =
        runNodeScope(this, null) { block(it) }
}
