/*
 * Function that returns one service of layoutNode, selected by the index fixed at construction.
 * Index 0 gives the input mode manager, 1 the text input service, 2 the software keyboard
 * controller and 3 the text toolbar. Any other index, negative included, gives the pointer icon
 * service. An argument that is not a ContextValue fails the cast.
 */
package unnamed;

public final class NodeServiceSelector implements Function1 {

    public final int index;
    public final androidx.compose.ui.node.l layoutNode;

    public NodeServiceSelector(androidx.compose.ui.node.l layoutNode, int i) {
        this.index = i;
        this.layoutNode = layoutNode;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        androidx.compose.ui.node.l layoutNode = this.layoutNode;
        ContextValue contextValue = (ContextValue) obj;
        switch (i) {
            case 0:
                return layoutNode.getInputModeManager();
            case 1:
                return layoutNode.getTextInputService();
            case 2:
                return layoutNode.getSoftwareKeyboardController();
            case 3:
                return layoutNode.getTextToolbar();
            default:
                return layoutNode.getPointerIconService();
        }
    }
}
