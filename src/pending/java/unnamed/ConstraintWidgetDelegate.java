/*
 * Per-axis solving state for a layout widget: a start anchor, an end anchor and a size node,
 * linked to other widgets' nodes through target and dependent lists. Static helpers map a widget
 * anchor's target side to the matching node on the target widget's horizontal or vertical run, and
 * the connect methods record both directions of a link. resolveAlignedPair places the widget
 * between two resolved targets. It first derives the size from the match-constraint mode if the
 * size is still unknown, then positions start and end, spreading any spare space by the bias.
 */
package unnamed;

public abstract class ConstraintWidgetDelegate implements DependencyListener {
    public LayoutWidget parent;
    /**
     * Holds this axis' size, not a position: resolveAlignedPair compares its value with the
     * start-to-end distance and adds it to the start value.
     */
    public final DimensionNode baselineAnchor = new DimensionNode(this);
    public int resolvedCount = 0;
    public boolean resolved = false;
    public final AnchorNode startAnchor = new AnchorNode(this);
    public final AnchorNode endAnchor = new AnchorNode(this);
    public Alignment anchorType = Alignment.NONE;
    public LayoutWidget.SizeBehaviour dimensionBehaviour;
    /**
     * Read only for MATCH_CONSTRAINT: 0 fills the distance, 1 caps the wrap size, 2 takes a
     * percent of the parent, and 3 uses the ratio.
     */
    public int matchConstraintMode;
    public WidgetGroup widgetGroup;

    public ConstraintWidgetDelegate(LayoutWidget parent) {
        this.parent = parent;
    }

    /**
     * Records the link in both directions, with node depending on target and target listing node
     * as a dependent. The margin is overwritten, not summed, on a repeat call.
     */
    public static void connectAnchors(AnchorNode node, AnchorNode target, int margin) {
        node.targets.add(target);
        node.margin = margin;
        target.dependents.add(node);
    }

    /**
     * Returns null when the anchor has no target or its side is not one of the five listed.
     */
    public static AnchorNode getTargetAnchor(WidgetAnchor anchor) {
        WidgetAnchor target = anchor.target;
        if (target == null) {
            return null;
        }
        LayoutWidget owner = target.owner;
        WidgetAnchor.Side side = target.side;
        switch (side) {
            case LEFT:
                return owner.horizontalRun.startAnchor;
            case RIGHT:
                return owner.horizontalRun.endAnchor;
            case TOP:
                return owner.verticalRun.startAnchor;
            case BASELINE:
                return owner.verticalRun.baseline;
            case BOTTOM:
                return owner.verticalRun.endAnchor;
            default:
                return null;
        }
    }

    /**
     * Here the orientation argument picks the run, so LEFT and TOP both give the start anchor; for
     * example, a TOP target with orientation 0 yields the horizontal run's start anchor.
     */
    public static AnchorNode getTargetAnchorForSide(WidgetAnchor anchor, int orientation) {
        WidgetAnchor target = anchor.target;
        if (target == null) {
            return null;
        }
        LayoutWidget owner = target.owner;
        ConstraintWidgetDelegate run = orientation == 0 ? owner.horizontalRun : owner.verticalRun;
        WidgetAnchor.Side side = target.side;
        switch (side) {
            case LEFT:
            case TOP:
                return run.startAnchor;
            case RIGHT:
            case BOTTOM:
                return run.endAnchor;
            default:
                return null;
        }
    }

    public abstract void applyToWidget();

    public abstract void computeDimensions();

    /**
     * Raises size to the minimum, then lowers it to the maximum only when that maximum is
     * positive, so a maximum of 0 means no upper limit. For example, size 50, minimum 80 and
     * maximum 60 give 60, while maximum 0 gives 80.
     */
    public final int clampDimension(int size, int orientation) {
        LayoutWidget widget = this.parent;
        if (orientation == 0) {
            int maxWidth = widget.maxWidth;
            int max = Math.max(widget.minWidth, size);
            if (maxWidth > 0) {
                max = Math.min(maxWidth, max);
            }
            if (max != size) {
                return max;
            }
            return size;
        }
        int maxHeight = widget.maxHeight;
        int max2 = Math.max(widget.minHeight, size);
        if (maxHeight > 0) {
            max2 = Math.min(maxHeight, max2);
        }
        if (max2 != size) {
            return max2;
        }
        return size;
    }

    /**
     * Returns 0 while the size is unresolved, so callers can't tell an unknown size from a
     * resolved zero.
     */
    public long getResolvedValue() {
        AnchorNode node = this.baselineAnchor;
        if (node.resolved) {
            return node.value;
        }
        return 0;
    }

    @Override
    public void onDependencyChanged(DependencyListener dependency) {
    }

    /**
     * Makes node depend on target and on this run's size node, storing marginMultiplier and
     * dimension as the margin source instead of a fixed margin; both target and dimension list
     * node as a dependent.
     */
    public final void connectWithCenter(AnchorNode node, AnchorNode target, int marginMultiplier, DimensionNode dimension) {
        node.targets.add(target);
        node.targets.add(this.baselineAnchor);
        node.marginMultiplier = marginMultiplier;
        node.marginSource = dimension;
        target.dependents.add(node);
        dimension.dependents.add(node);
    }

    public abstract void resetSolvingState();

    /**
     * Does nothing unless both target nodes are resolved, and both references must have targets
     * because those nodes are dereferenced without a null check. For example, targets at 0 and 200
     * with margins of 10 give startPos 10, endPos 190 and distance 180.
     */
    public final void resolveAlignedPair(WidgetAnchor startRef, WidgetAnchor endRef, int orientation) {
        AnchorNode targetAnchor = getTargetAnchor(startRef);
        AnchorNode targetAnchor2 = getTargetAnchor(endRef);
        if (targetAnchor.resolved && targetAnchor2.resolved) {
            int startPos = startRef.getMargin() + targetAnchor.value;
            int endPos = targetAnchor2.value - endRef.getMargin();
            int distance = endPos - startPos;
            DimensionNode dimension = this.baselineAnchor;
            // A size is only derived here when it is unresolved and MATCH_CONSTRAINT; in any other
            // case it must already be resolved for placement to go ahead.
            if (!dimension.resolved && this.dimensionBehaviour == LayoutWidget.SizeBehaviour.MATCH_CONSTRAINT) {
                int mode = this.matchConstraintMode;
                if (mode != 0) {
                    if (mode != 1) {
                        if (mode == 2) {
                            // Size as a percentage of the parent widget's resolved dimension.
                            LayoutWidget widget = this.parent;
                            LayoutWidget parentWidget = widget.parentWidget;
                            if (parentWidget != null) {
                                AnchorNode parentDimension = (orientation == 0 ? parentWidget.horizontalRun : parentWidget.verticalRun).baselineAnchor;
                                if (parentDimension.resolved) {
                                    float percent = orientation == 0 ? widget.widthPercent : widget.heightPercent;
                                    // For example, parent width 400 and percent 0.25 give 100.5,
                                    // which truncates to 100 before clamping.
                                    dimension.resolve(clampDimension((int) ((parentDimension.value * percent) + 0.5f), orientation));
                                }
                            }
                        } else if (mode == 3 && (this.parent.horizontalRun.dimensionBehaviour != LayoutWidget.SizeBehaviour.MATCH_CONSTRAINT || this.parent.horizontalRun.matchConstraintMode != 3 || this.parent.verticalRun.dimensionBehaviour != LayoutWidget.SizeBehaviour.MATCH_CONSTRAINT || this.parent.verticalRun.matchConstraintMode != 3)) {
                            // Size from the other axis' resolved dimension and the widget's ratio.
                            AnchorNode otherDimension;
                            // Reached only when the two axes are not both MATCH_CONSTRAINT in mode
                            // 3; the size waits until the opposite run's size node is resolved.
                            if (orientation == 0) {
                                otherDimension = this.parent.verticalRun.baselineAnchor;
                            } else {
                                otherDimension = this.parent.horizontalRun.baselineAnchor;
                            }
                            if (otherDimension.resolved) {
                                LayoutWidget widget = this.parent;
                                float ratio = widget.dimensionRatio;
                                int ratioSize;
                                if (orientation == 1) {
                                    // Height divides the other axis by the ratio and width
                                    // multiplies it, so width 300 with ratio 1.5 gives a height of
                                    // 200; this result is not clamped.
                                    ratioSize = (int) ((otherDimension.value / ratio) + 0.5f);
                                } else {
                                    ratioSize = (int) ((otherDimension.value * ratio) + 0.5f);
                                }
                                dimension.resolve(ratioSize);
                            }
                        }
                    } else {
                        // Mode 1 uses the clamped wrap size but never exceeds the available
                        // distance: wrap 150 with distance 120 gives 120.
                        dimension.resolve(Math.min(clampDimension(dimension.wrapValue, orientation), distance));
                    }
                } else {
                    // Mode 0 fills the whole distance, limited only by the minimum and maximum
                    // bounds.
                    dimension.resolve(clampDimension(distance, orientation));
                }
            }
            if (dimension.resolved) {
                AnchorNode end = this.endAnchor;
                AnchorNode start = this.startAnchor;
                // When the size exactly fills the gap, start and end take the gap edges and the
                // bias is ignored.
                if (dimension.value == distance) {
                    start.resolve(startPos);
                    end.resolve(endPos);
                    return;
                }
                LayoutWidget widget = this.parent;
                float bias = orientation == 0 ? widget.horizontalBias : widget.verticalBias;
                // Both sides resolving to the same node means centering on that point, so margins
                // are dropped and the bias is forced to 0.5.
                if (targetAnchor == targetAnchor2) {
                    startPos = targetAnchor.value;
                    endPos = targetAnchor2.value;
                    bias = 0.5f;
                }
                // Start is the gap start plus bias times the spare space, rounded by adding 0.5
                // before truncation. A gap from 10 to 190 with size 100 and bias 0.5 gives 10.5 +
                // 40 = 50.5, so start is 50 and end is 150.
                start.resolve((int) ((startPos + 0.5f) + (((endPos - startPos) - dimension.value) * bias)));
                end.resolve(start.value + dimension.value);
            }
        }
    }

    public abstract boolean isSolved();

    public enum Alignment {
        NONE, START, END, CENTER
    }
}
