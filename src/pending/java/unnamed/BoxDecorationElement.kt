/*
 * Holds box decoration settings, builds a DecoratedBoxNode from them in create and pushes them
 * into an existing node in updateCachedData. equals and hashCode cover all eight properties, so
 * elements with the same settings compare equal.
 */
package unnamed

private class BoxDecorationElement(
    val shadowColor: ColorSpec?,
    val backgroundPainter: PainterSpec?,
    val color: ContentFilter?,
    val alignment: AlignmentSpec,
    val contentShape: ShapeSpec?,
    val appMetricsEvaluator: StyleSpec,
    val clipContent: Boolean,
    val enabled: Boolean,
) : AbstractPointerInputNode() {
    /**
     * appMetricsEvaluator is stored as the node's anchor and color as its borderStroke.
     */
    override fun create() = DecoratedBoxNode().also {
        it.anchor = appMetricsEvaluator
        it.alignment = alignment
        it.clipContent = clipContent
        it.backgroundPainter = backgroundPainter
        it.borderStroke = color
        it.shadowColor = shadowColor
        it.enabled = enabled
        it.contentShape = contentShape
    }

    /**
     * The cast assumes the node was built by create of this element class.
     */
    override fun updateCachedData(node: UiModifier.Node) {
        (node as DecoratedBoxNode).update(
            shadowColor,
            backgroundPainter,
            color,
            alignment,
            contentShape,
            appMetricsEvaluator,
            enabled,
            clipContent
        )
    }

    override fun equals(other: Any?): Boolean {
        // Referential equality
        if (this !== other) {
            // Only instances of exactly this class can be equal
            if (other != null && javaClass == other.javaClass) {
                // alignment is compared by reference, so distinct AlignmentSpec instances make the
                // elements differ even if their contents match.
                other as BoxDecorationElement
                // Check properties, exit on first difference
                return appMetricsEvaluator == other.appMetricsEvaluator && alignment === other.alignment && clipContent == other.clipContent && backgroundPainter == other.backgroundPainter && color == other.color && shadowColor == other.shadowColor && enabled == other.enabled && contentShape == other.contentShape
            }
            return false
        }
        return true
    }

    /**
     * Each step multiplies by 31 before adding, so the order of properties changes the hash.
     */
    override fun hashCode(): Int {
        var result = appMetricsEvaluator.hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + clipContent.hashCode()
        // a constant false takes its own place in the hash
        result = 31 * result + false.hashCode()
        // A null property adds 0, so with backgroundPainter null this step just multiplies result
        // by 31.
        result = 31 * result + (backgroundPainter?.hashCode() ?: 0)
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + (shadowColor?.hashCode() ?: 0)
        result = 31 * result + enabled.hashCode()
        result = 31 * result + (contentShape?.hashCode() ?: 0)
        return result
    }
}
