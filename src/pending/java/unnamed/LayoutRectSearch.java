/*
 * Finds, within one line of an Android text Layout, the first or last segment that overlaps a
 * rectangle and that a caller-supplied predicate accepts. It first records the left and right edge
 * of every character on the line, then splits the line into bidi runs and visits them forward or
 * backward. Inside a run it narrows to the character at the rectangle's edge, binary searching
 * where needed. It then walks segments given by the OffsetMapper, testing each segment's box
 * through the LambdaDispatcher. The result is the accepted segment's start when searching from the
 * start, its end otherwise, or -1.
 */
package unnamed;

import android.graphics.RectF;
import android.text.Layout;

import java.text.Bidi;

public final class LayoutRectSearch {
    /**
     * Reads the second value of the character's pair, which findOffsetInRect fills with that
     * character's right edge; offset must lie in [lineStart, lineStart + offsets.length / 2).
     */
    public static final float getCharBottom(final int offset, final int lineStart, final float[] offsets) {
        return offsets[(offset - lineStart) * 2 + 1];
    }

    /**
     * Returns -1 for an empty line, when no run overlaps rectF horizontally, or when the predicate
     * accepts no segment; lineStart from layout anchors every index into the edge array.
     */
    public static final int findOffsetInRect(final TextLayoutInfo textLayoutInfo, final Layout layout, final BidiRuns bidiRuns, final int lineIndex, final RectF rectF, final OffsetMapper offsetMapper, final LambdaDispatcher lambdaDispatcher, final boolean fromStart) {
        final int lineTop = layout.getLineTop(lineIndex);
        final int lineBottom = layout.getLineBottom(lineIndex);
        final int lineStart = layout.getLineStart(lineIndex);
        final int lineEnd = layout.getLineEnd(lineIndex);
        // An empty line has no characters, so there are no edges to compare.
        if (lineStart == lineEnd) {
            return -1;
        }
        // Example: a line spanning offsets 10 to 15 needs 10 slots, and character 12 uses slots 4
        // and 5.
        final int size = (lineEnd - lineStart) * 2;
        // left and right position of every character of the line, stored as pairs
        final float[] computeOffsets = new float[size];
        final Layout textLayout = textLayoutInfo.layout;
        final int textLineStart = textLayout.getLineStart(lineIndex);
        final int textLineEnd = textLayoutInfo.getLineEnd(lineIndex);
        // Taken only when the text layout reports more characters for this line than the array
        // holds.
        if (size < (textLineEnd - textLineStart) * 2) {
            Preconditions.checkArgument("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2");
        }
        final HorizontalOffsets horizontalOffsets = new HorizontalOffsets(textLayoutInfo);
        // In android.text.Layout, paragraph direction 1 means left to right.
        final boolean ltr = textLayout.getParagraphDirection(lineIndex) == 1;
        int index = 0;
        for (int offset = textLineStart; offset < textLineEnd; ++offset) {
            final boolean charRtl = textLayout.isRtlCharAt(offset);
            float charLeft;
            float charRight;
            if (ltr && !charRtl) {
                charLeft = horizontalOffsets.getOffset(offset, false, false, true);
                charRight = horizontalOffsets.getOffset(offset + 1, true, true, true);
            }
            else if (ltr && charRtl) {
                // When a character's direction opposes the paragraph, the edge at offset becomes
                // its right value and the edge at offset + 1 its left.
                charRight = horizontalOffsets.getOffset(offset, false, false, false);
                charLeft = horizontalOffsets.getOffset(offset + 1, true, true, false);
            }
            else if (charRtl) {
                charRight = horizontalOffsets.getOffset(offset, false, false, true);
                charLeft = horizontalOffsets.getOffset(offset + 1, true, true, true);
            }
            else {
                charLeft = horizontalOffsets.getOffset(offset, false, false, false);
                charRight = horizontalOffsets.getOffset(offset + 1, true, true, false);
            }
            computeOffsets[index] = charLeft;
            computeOffsets[index + 1] = charRight;
            index += 2;
        }
        // Runs come from the second layout, using the same line index.
        final Layout runLayout = bidiRuns.layout;
        final int runLineStart = runLayout.getLineStart(lineIndex);
        final int runLineEnd = runLayout.getLineEnd(lineIndex);
        final int paragraphIndex = bidiRuns.getRunIndex(runLineStart, false);
        final int runBase = bidiRuns.getRunBase(paragraphIndex);
        final Bidi bidi = bidiRuns.getBidi(paragraphIndex);
        Bidi lineBidi;
        final BidiRuns.Run[] runs;
        // createLineBidi takes paragraph-relative offsets, hence subtracting runBase; run bounds
        // from the line Bidi are made absolute by adding runLineStart.
        if (bidi != null && (lineBidi = bidi.createLineBidi(runLineStart - runBase, runLineEnd - runBase)) != null) {
            final int runCount = lineBidi.getRunCount();
            runs = new BidiRuns.Run[runCount];
            for (int i = 0; i < runCount; ++i) {
                final int bidiRunStart = lineBidi.getRunStart(i) + runLineStart;
                final int bidiRunEnd = lineBidi.getRunLimit(i) + runLineStart;
                // Odd embedding levels are right to left under the Unicode bidi algorithm.
                final boolean bidiRunRtl = lineBidi.getRunLevel(i) % 2 == 1;
                runs[i] = new BidiRuns.Run(bidiRunStart, bidiRunRtl, bidiRunEnd);
            }
        }
        else {
            // Without Bidi data the whole line is one run whose direction follows its first
            // character.
            runs = new BidiRuns.Run[1];
            final boolean rtlAtStart = runLayout.isRtlCharAt(runLineStart);
            runs[0] = new BidiRuns.Run(runLineStart, rtlAtStart, runLineEnd);
        }
        final IntProgression indices;
        // fromStart visits runs in index order, otherwise from the last run back to the first.
        if (fromStart) {
            final Object ignored = IntRange.p;
            indices = new IntRange(0, runs.length - 1, 1);
        }
        else {
            indices = new IntProgression(runs.length - 1, 0, -1);
        }
        int runIndex = indices.first;
        final int last = indices.last;
        final int step = indices.step;
        // Skipped only when the progression is empty.
        if ((step > 0 && runIndex <= last) || (step < 0 && last <= runIndex)) {
            while (true) {
                final BidiRuns.Run run = runs[runIndex];
                final boolean rtl = run.rtl;
                int runStart = run.start;
                int runEnd = run.end;
                float runLeft;
                // For a right-to-left run the leftmost edge belongs to its last character and the
                // rightmost to its first.
                if (rtl) {
                    runLeft = computeOffsets[(runEnd - 1 - lineStart) * 2];
                }
                else {
                    runLeft = computeOffsets[(runStart - lineStart) * 2];
                }
                float runRight;
                if (rtl) {
                    runRight = getCharBottom(runStart, lineStart, computeOffsets);
                }
                else {
                    runRight = getCharBottom(runEnd - 1, lineStart, computeOffsets);
                }
                final float left = rectF.left;
                // afterwards runStart holds the matching offset of this run, or -1
                found:
                {
                    if (fromStart) {
                        // The run is searched only when its span overlaps rectF horizontally.
                        if (runRight >= left) {
                            final float right = rectF.right;
                            if (runLeft <= right) {
                                int low;
                                // If rectF starts at or before the run's leading edge, the search
                                // starts at the run's first character.
                                if ((!rtl && left <= runLeft) || (rtl && right >= runRight)) {
                                    low = runStart;
                                }
                                else {
                                    int high = end(runEnd);
                                    int lowBound = runStart;
                                    // Example, left-to-right run 10 to 15 with lefts 0, 10, 20,
                                    // 30, 40 and rect.left 25: mid 12 (20) raises lowBound to 12,
                                    // mid 13 (30) lowers high to 13, leaving character 12, which
                                    // spans 20 to 30.
                                    while (high - lowBound > 1) {
                                        final int mid = (high + lowBound) / 2;
                                        final float midLeft = computeOffsets[(mid - lineStart) * 2];
                                        if ((!rtl && midLeft > rectF.left) || (rtl && midLeft < rectF.right)) {
                                            high = mid;
                                            continue;
                                        }
                                        lowBound = mid;
                                    }
                                    low = rtl ? high : lowBound;
                                }
                                // The mapper's value for low is used as the end of the segment
                                // holding low and its counterpart as that segment's start, both
                                // clipped to the run.
                                int segmentEnd = offsetMapper.getLineOfOffset(low);
                                if (segmentEnd != -1) {
                                    final int segmentStart = offsetMapper.getOffsetOfLine(segmentEnd);
                                    if (segmentStart < runEnd) {
                                        if (segmentStart >= runStart) {
                                            runStart = segmentStart;
                                        }
                                        if (segmentEnd > runEnd) {
                                            segmentEnd = runEnd;
                                        }
                                        // The test box spans the full line height and the
                                        // segment's horizontal extent.
                                        final RectF segmentRect = new RectF(0.0f, lineTop, 0.0f, lineBottom);
                                        while (true) {
                                            segmentRect.left = rtl ? computeOffsets[(segmentEnd - 1 - lineStart) * 2] : computeOffsets[(runStart - lineStart) * 2];
                                            float segmentRight;
                                            if (rtl) {
                                                segmentRight = getCharBottom(runStart, lineStart, computeOffsets);
                                            }
                                            else {
                                                // Steps to the segment's last character to read its
                                                // right edge; segmentEnd is reassigned before its
                                                // next use.
                                                segmentEnd--;
                                                segmentRight = getCharBottom(segmentEnd, lineStart, computeOffsets);
                                            }
                                            segmentRect.right = segmentRight;
                                            // A true result leaves runStart at the accepted
                                            // segment's start, which becomes the return value.
                                            if ((Boolean)lambdaDispatcher.invoke(segmentRect, rectF)) {
                                                break found;
                                            }
                                            // Otherwise advance to the next segment, stopping once
                                            // the mapper returns -1 or leaves the run.
                                            runStart = offsetMapper.nextOffset(runStart);
                                            if (runStart == -1 || runStart >= runEnd) {
                                                break;
                                            }
                                            segmentEnd = offsetMapper.getLineOfOffset(runStart);
                                            if (segmentEnd > runEnd) {
                                                segmentEnd = runEnd;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached on any miss in this run, telling the outer loop to try the next
                        // run.
                        runStart = -1;
                    }
                    else {
                        foundFromEnd:
                        {
                            if (runRight >= left) {
                                final float right = rectF.right;
                                if (runLeft <= right) {
                                    int high;
                                    // Mirror of the forward case: if rectF reaches past the run's
                                    // trailing edge, start from its last character.
                                    if ((!rtl && right >= runRight) || (rtl && left <= runLeft)) {
                                        high = runEnd - 1;
                                    }
                                    else {
                                        int highBound = runEnd;
                                        int lowBound = runStart;
                                        while (highBound - lowBound > 1) {
                                            final int mid = (highBound + lowBound) / 2;
                                            final float midLeft = computeOffsets[(mid - lineStart) * 2];
                                            if ((!rtl && midLeft > rectF.right) || (rtl && midLeft < rectF.left)) {
                                                highBound = mid;
                                                continue;
                                            }
                                            lowBound = mid;
                                        }
                                        high = rtl ? highBound : lowBound;
                                    }
                                    // Segment boundary after high, clipped below to runStart.
                                    int segmentStart = offsetMapper.getOffsetOfLine(high + 1);
                                    if (segmentStart != -1) {
                                        final int segmentEnd = offsetMapper.getLineOfOffset(segmentStart);
                                        if (segmentEnd > runStart) {
                                            if (segmentStart < runStart) {
                                                segmentStart = runStart;
                                            }
                                            if (segmentEnd <= runEnd) {
                                                runEnd = segmentEnd;
                                            }
                                            final RectF segmentRect = new RectF(0.0f, lineTop, 0.0f, lineBottom);
                                            while (true) {
                                                segmentRect.left = rtl ? computeOffsets[(runEnd - 1 - lineStart) * 2] : computeOffsets[(segmentStart - lineStart) * 2];
                                                segmentRect.right = rtl ? getCharBottom(segmentStart, lineStart, computeOffsets) : getCharBottom(runEnd - 1, lineStart, computeOffsets);
                                                // A match leaves runEnd as the accepted segment's
                                                // exclusive end, copied into runStart below and
                                                // returned.
                                                if ((Boolean)lambdaDispatcher.invoke(segmentRect, rectF)) {
                                                    break foundFromEnd;
                                                }
                                                // Steps back one segment, stopping at the run start
                                                // or when the mapper returns -1.
                                                runEnd = offsetMapper.previousOffset(runEnd);
                                                if (runEnd == -1 || runEnd <= runStart) {
                                                    break;
                                                }
                                                segmentStart = offsetMapper.getOffsetOfLine(runEnd);
                                                if (segmentStart < runStart) {
                                                    segmentStart = runStart;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // No segment in this run was accepted.
                            runEnd = -1;
                        }
                        runStart = runEnd;
                    }
                }
                if (runStart >= 0) {
                    return runStart;
                }
                // After the final run with no match the search ends with -1.
                if (runIndex == last) {
                    return -1;
                }
                runIndex += step;
            }
        }
        return -1;
    }

    private static int end(final int runEnd) {
        return runEnd;
    }
}
