package androidx.compose.ui.node;

import unnamed.CaseFunction;
import unnamed.NodeUtils;
import unnamed.LayoutState;

public final class b {

    public static final CaseFunction a = new CaseFunction(1);
    public static final CaseFunction b = new CaseFunction(2);

    // Reads the pending flag from the layout state of the resolved node.
    public static final boolean a(a layoutNode) {
        // The flag comes from the node returned by resolveNode, not directly from the argument.
        LayoutState layoutState = NodeUtils.resolveNode(layoutNode).stateHolder.layoutState;
        return layoutState.measurePending;
    }
}
