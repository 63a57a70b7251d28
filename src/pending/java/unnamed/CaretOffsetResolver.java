package unnamed;

/**
 * Handles resolving the caret offset based on the current selection handle state and layout.
 */
public final class CaretOffsetResolver implements ChannelSource {
    public final TextLayout2 layout;
    public final int offset;
    public final int targetOffset;
    public final SelectionHandleLayout selection;
    public final LazyValue valueSource;

    public CaretOffsetResolver(TextLayout2 layout, int offset, int targetOffset, SelectionHandleLayout selection, LazyValue valueSource) {
        this.layout = layout;
        this.offset = offset;
        this.targetOffset = targetOffset;
        this.selection = selection;
        this.valueSource = valueSource;
    }

    /**
     * Invokes the caret resolution logic.
     *
     * The function computes the adjusted caret position using the selection crossing state
     * and line boundaries to determine the location where the caret should be placed.
     */
    @Override
    public final Object invoke() {
        // Get the line number for the caret from the value source
        int line = ((Number) valueSource.getValue()).intValue();

        // Get the selection handle start/end info
        SelectionHandleLayout selection = this.selection;
        boolean isStart = selection.isStartHandle;

        // Determine crossing state (i.e., whether the selection handles are crossed)
        boolean crossed = (selection.getCrossState() == CrossingState.CROSSED);

        // Access the text layout logic
        TextLayout2 layout = this.layout;
        TextLayout textLayout = layout.textLayout;

        int currentOffset = this.offset;

        // Packed start (high 32 bits) and end (low 32 bits) around the current offset
        long range = textLayout.getRangeAt(currentOffset);

        // Current layout metadata
        TextLayout lineLayout = layout.textLayout;
        LineBoundaries lines = lineLayout.lines;  // Contains line boundaries/metadata

        int marker = BidiConstants.DEFAULT;
        // The high 32 bits hold the start of the range and the low 32 bits hold the end.
        int start = (int)(range >> 32);
        int lineCount = lines.lineCount;

        // Adjust start offset if needed based on number of lines
        if (lines.getLineForOffset(start) != line) {
            // If the start lies on a different line than the requested one, it is moved to the
            // start of that line. A line at or past lineCount is clamped to the last line.
            start = (line >= lineCount) ? lineLayout.getLineStart(lineCount - 1) : lineLayout.getLineStart(line);
        }

        int end = (int)(range & 0xFFFFFFFFL);
        // Adjust end offset if needed based on number of lines
        if (lines.getLineForOffset(end) != line) {
            // The end is clamped in the same way, to the end of the requested line or of the last
            // line.
            end = (line >= lineCount) ? lines.getLineEnd(lineCount - 1, false) : lines.getLineEnd(line, false);
        }

        // Pick the appropriate caret position
        int target = this.targetOffset;
        // When one end of the range already equals the target offset, the caret goes to the other
        // end.
        if (start == target) {
            return layout.anchorAt(end);
        }

        if (end == target) {
            return layout.anchorAt(start);
        }

        // Choose the end or the start depending on handle, crossing state and current offset
        boolean inRange = isStart ^ crossed ? (currentOffset > end) : (currentOffset >= start);
        return layout.anchorAt(inRange ? end : start);
    }
}
