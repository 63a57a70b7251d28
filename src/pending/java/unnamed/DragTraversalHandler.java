/*
 * Traversal callback with two modes chosen by constructor: mode 0 starts a drag-and-drop session
 * on each attached node and records in state whether any node gave a target, while mode 1 stops
 * the traversal at the first handled node and sets state to false.
 */
package unnamed;

public final class DragTraversalHandler implements Action1 {
  public final int mode;
  public final ValueRef state;
  public final TraversalContext context;

  public DragTraversalHandler(TraversalContext context, DragAndDropNode node, ValueRef state) {
    this.mode = 0;
    this.state = state;
    this.context = context;
  }

  public DragTraversalHandler(ValueRef state) {
    this.mode = 1;
    this.state = state;
    this.context = null;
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
          // A detached node's whole subtree is skipped, so none of its descendants is asked.
          if (!p1.attached) {
            traversalDecision = TraversalAction.SkipSubtreeAndContinueTraversal;
          } else {
            // A leftover target from an earlier session is reported. Each attached node is then
            // asked for its target for this session, and one that gives a target accepts it.
            if (p1.activeTarget != null) {
              Diagnostics.reportError("DragAndDropTarget self reference must be null at the start of a drag and drop session");
            }
            p1.activeTarget = p1.onDragAndDropStart(this.context);
            // State is an OR across nodes: once any node returns a target it stays true; the cast
            // needs state to already hold a Boolean.
            state.element = (Boolean) state.element || p1.activeTarget != null;
            traversalDecision = TraversalAction.ContinueTraversal;
          }
          return traversalDecision;
        }
      default:
        {
          TraversalAction continueTraversal;
          if (((TraversalNode) args).handled) {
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
