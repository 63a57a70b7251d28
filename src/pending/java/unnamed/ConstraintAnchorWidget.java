/*
 * Solver run for a guideline widget, whose single start anchor is placed against the parent
 * container. computeDimensions wires that anchor either to the container's start with beginOffset
 * as margin, or to its end with minus endOffset, or, when both offsets are -1, marks it delegated
 * so that onDependencyChanged later sets it as a percentage of the container end. The guide's own
 * start and end anchors are then made to follow it. resetSolvingState copies the resolved value
 * into the widget's x when orientation is 1, and into its y otherwise.
 */
package unnamed;

public final class ConstraintAnchorWidget extends ConstraintWidgetDelegate {
    @Override
    public final void onDependencyChanged(NodeDependency dependency) {
        AnchorNode node = this.startAnchor;
        if (node.ready && !node.resolved) {
            GuideWidget guide = (GuideWidget) this.parent;
            // Rounds to nearest for non-negative values: a container end at 1000 with percent 0.25
            // gives 250.5, which is cast to 250.
            node.resolve((int) ((((AnchorNode) node.targets.get(0)).value * guide.percent) + 0.5f));
        }
    }

    public ConstraintAnchorWidget(LayoutWidget widget) {
        super(widget);
    }

    @Override
    public final void computeDimensions() {
        LayoutWidget widget = this.parent;
        GuideWidget guide = (GuideWidget) widget;
        int beginOffset = guide.beginOffset;
        int endOffset = guide.endOffset;
        int orientation = guide.orientation;
        AnchorNode node = this.startAnchor;
        // Orientation 1 works on the horizontal runs; -1 means an offset is unset, and beginOffset
        // wins over endOffset when both are set.
        if (orientation == 1) {
            if (beginOffset != -1) {
                node.targets.add(widget.container.horizontalRun.startAnchor);
                this.parent.container.horizontalRun.startAnchor.dependents.add(node);
                node.margin = beginOffset;
            } else if (endOffset != -1) {
                node.targets.add(widget.container.horizontalRun.endAnchor);
                this.parent.container.horizontalRun.endAnchor.dependents.add(node);
                // The end case stores a negative margin, so endOffset 20 places the anchor 20
                // before the container end.
                node.margin = -endOffset;
            } else {
                node.delegated = true;
                node.targets.add(widget.container.horizontalRun.endAnchor);
                this.parent.container.horizontalRun.endAnchor.dependents.add(node);
            }
            // Both guide anchors depend on the start anchor, so once it resolves the zero-width
            // guide follows it.
            connect(this.parent.horizontalRun.startAnchor);
            connect(this.parent.horizontalRun.endAnchor);
            return;
        }
        if (beginOffset != -1) {
            node.targets.add(widget.container.verticalRun.startAnchor);
            this.parent.container.verticalRun.startAnchor.dependents.add(node);
            node.margin = beginOffset;
        } else if (endOffset != -1) {
            node.targets.add(widget.container.verticalRun.endAnchor);
            this.parent.container.verticalRun.endAnchor.dependents.add(node);
            node.margin = -endOffset;
        } else {
            node.delegated = true;
            node.targets.add(widget.container.verticalRun.endAnchor);
            this.parent.container.verticalRun.endAnchor.dependents.add(node);
        }
        connect(this.parent.verticalRun.startAnchor);
        connect(this.parent.verticalRun.endAnchor);
    }

    @Override
    public final void resetSolvingState() {
        LayoutWidget widget = this.parent;
        int orientation = ((GuideWidget) widget).orientation;
        AnchorNode node = this.startAnchor;
        if (orientation == 1) {
            widget.x = node.value;
        } else {
            widget.y = node.value;
        }
    }

    @Override
    public final void applyToWidget() {
        this.startAnchor.reset();
    }

    @Override
    public final boolean isSolved() {
        // Always false, so this run never reports itself as solved.
        return false;
    }

    /**
     * Links both ways: target is added to the start anchor's dependents, and the start anchor to
     * target's targets.
     */
    public final void connect(AnchorNode target) {
        AnchorNode node = this.startAnchor;
        node.dependents.add(target);
        target.targets.add(node);
    }
}
