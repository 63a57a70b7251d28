/*
 * Declares a callback that receives a node coordinator when attached.
 */
package unnamed;

import androidx.compose.ui.node.NodeCoordinator;

public interface CoordinatorAwareCallback extends NodeElement {
    void attachCoordinator(NodeCoordinator coordinator);
}
