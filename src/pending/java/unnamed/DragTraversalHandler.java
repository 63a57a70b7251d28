package unnamed;

/**
 * Mode 0 prepares drag-and-drop nodes at the start of a session. Mode 1 stops at the first handled
 * node.
 */
public final class DragTraversalHandler implements Action1 {
  public final int mode;
  public final ValueRef state;

  public DragTraversalHandler(TraversalContext context, DragAndDropNode node, ValueRef state) {
    this.mode = 0;
    this.state = state;
  }

  public DragTraversalHandler(ValueRef state) {
    this.mode = 1;
    this.state = state;
  }

  @Override
  public final Object invoke(Object args) {
    int mode = this.mode;
    ValueRef state = this.state;
    switch (mode) {
      case 0:
        {
          DragAndDropNode p1 = (DragAndDropNode) args;
          TraversalAction traversalDecision;
          // The subtree of a detached node is skipped entirely.
          if (!p1.attached) {
            traversalDecision = TraversalAction.SkipSubtreeAndContinueTraversal;
          } else {
            // A leftover target from an earlier session is reported and then cleared, so every
            // attached node starts at null.
            if (p1.activeTarget != null) {
              Diagnostics.reportError("DragAndDropTarget self reference must be null at the start of a drag and drop session");
            }
            p1.activeTarget = null;
            state.element = state.element;
            traversalDecision = TraversalAction.ContinueTraversal;
          }
          return traversalDecision;
        }
      default:
        {
          TraversalAction continueTraversal;
          if (((TraversalNode) args).handled) {
            // The first handled node sets the state to false and stops the traversal.
            state.element = false;
            continueTraversal = TraversalAction.CancelTraversal;
          } else {
            continueTraversal = TraversalAction.ContinueTraversal;
          }
          return continueTraversal;
        }
    }
  }
}
