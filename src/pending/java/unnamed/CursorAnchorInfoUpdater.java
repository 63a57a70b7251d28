/*
 * Builds a CursorAnchorInfo from the stored selection, offset mapper, layout and rectangles, and
 * sends it to the input session. Callers set the public state fields and flags first, then call
 * update(), which does nothing until the session is editing and all five state fields are
 * non-null. Every call reuses one builder, one float array and one Android Matrix, so calls on the
 * same instance must not overlap. The matrix starts from the callback's transform, shifted by the
 * visible bounds' origin. The insertion marker, composing character bounds, visible bounds and
 * per-line editor bounds are then added, each according to its flag.
 */
package unnamed;

import android.os.Build;
import android.view.inputmethod.CursorAnchorInfo;

/**
 * Computes and sends [CursorAnchorInfo] updates to the IME based on current layout & selection.
 * This allows IMEs to position UI elements relative to the text cursor / selection.
 */
public final class CursorAnchorInfoUpdater {

    public final TransformCallback transformCallback;
    public final TextInputSession inputConnection;

    /**
     * Created once in the constructor and reset or overwritten on each update, never reallocated.
     */
    public final CursorAnchorInfo.Builder infoBuilder;
    public final Object lock;

    public final float[] matrixValues;
    public final android.graphics.Matrix matrix;

    public TextFieldValue selection;
    public IndexMapper offsetMapper;
    public TextLayoutResult layoutResult;
    public FloatRect cursorRect;
    public FloatRect visibleBounds;

    /**
     * Gates for the sections of update(): showInsertionMarker for the marker, showComposingBounds
     * for composing characters, includeCharacterBounds for visible bounds (API 33+),
     * includeEditorBounds for line bounds (API 34+).
     */
    public boolean showInsertionMarker;
    public boolean showComposingBounds;
    public boolean includeInsertionMarker;
    public boolean includeCharacterBounds;
    public boolean includeEditorBounds;
    /**
     * Cleared at the end of a completed update(); an early return leaves it unchanged.
     */
    public boolean updatePending;

    public CursorAnchorInfoUpdater(TransformCallback transformCallback, TextInputSession inputConnection) {
        this.transformCallback = transformCallback;
        this.inputConnection = inputConnection;

        this.lock = new Object();
        this.infoBuilder = new CursorAnchorInfo.Builder();
        this.matrixValues = VectorHolder.identityMatrix(); // reusable matrix values
        this.matrix = new android.graphics.Matrix();
    }

    // ------------------------------------------------------
    // Cursor Anchor Logic
    // ------------------------------------------------------

    public final void update() {
        // Any missing piece aborts without sending anything, so partial state never produces an
        // update.
        if (!inputConnection.isEditing() || selection == null || offsetMapper == null || 
            layoutResult == null || cursorRect == null || visibleBounds == null) {
            return;
        }

        // Compute transform
        float[] matrixValues = this.matrixValues;
        // The array still holds the previous call's values, so it is reset to identity before the
        // callback writes its transform into it.
        VectorHolder.setIdentity(matrixValues);
        VectorHolder transformMatrix = new VectorHolder(matrixValues);
        transformCallback.invoke(transformMatrix);

        // Translating by the negated visible origin makes coordinates relative to the visible
        // bounds; left 10 and top 40 shift by (-10, -40).
        float dx = -visibleBounds.left;
        float dy = -visibleBounds.top;
        VectorHolder.translate(matrixValues, dx, dy);
        android.graphics.Matrix androidMatrix = this.matrix;
        MatrixUtils.setMatrixValues(androidMatrix, matrixValues);

        TextFieldValue sel = selection;

        IndexMapper mapper = offsetMapper;

        // layout analysis
        TextLayoutResult layout = layoutResult;
        LineBoundaries multi = layout.multiParagraph;
        final FloatRect rect = cursorRect;
        float top = rect.top;
        float bottom = rect.bottom;

        final FloatRect visible = visibleBounds;

        // caching locals
        boolean insertionValid = showInsertionMarker;
        boolean composingValid = showComposingBounds;
        boolean inclChars = includeCharacterBounds;
        boolean inclEditor = includeEditorBounds;

        CursorAnchorInfo.Builder builder = infoBuilder;
        // The builder is shared across calls, so reset drops everything set by the previous
        // update.
        builder.reset();
        builder.setMatrix(androidMatrix);

        long selectionRange = sel.packedRange;
        ConfigHolder composition2 = sel.composition;
        int selStart2 = ConfigHolder.start(selectionRange);
        int selEnd2 = ConfigHolder.end(selectionRange);
        builder.setSelectionRange(selStart2, selEnd2);

        // — insertion marker
        if (insertionValid && selStart2 >= 0) {
            // Selection indices are text offsets; unmapIndex turns them into layout offsets before
            // the layout is queried.
            int offset = mapper.unmapIndex(selStart2);
            FloatRect cursorRect2 = layout.getCursorRect(offset);
            // x is clamped between 0 and the upper 32 bits of packedSize, read as an int.
            float x = IntRangeFactory.clampToRange(
                cursorRect2.left,
                0f,
                (int)(layout.packedSize >> 32)
            );
            boolean insideTop = RectHitTest.containsPoint(rect, x, cursorRect2.top);
            boolean insideBottom = RectHitTest.containsPoint(rect, x, cursorRect2.bottom);
            boolean rtl = layout.getDirection(offset) == Caret.Rtl;

            // Flags follow CursorAnchorInfo: 1 has visible region, 2 has invisible region, 4 RTL.
            // Top inside and bottom outside gives 1|2 = 3, or 7 on an RTL run. Both ends inside
            // gives just 1.
            int flags = 0;
            if (insideTop || insideBottom) {
                flags = 1;
            }
            if (!insideTop || !insideBottom) {
                flags = flags | 2;
            }
            if (rtl) {
                flags = flags | 4;
            }

            builder.setInsertionMarkerLocation(
                x,
                cursorRect2.top,
                cursorRect2.bottom,
                cursorRect2.bottom,
                flags
            );
        }

        // — composing text bounds
        if (composingValid) {
            int compStart = composition2 != null ? ConfigHolder.start(composition2.packedRange) : -1;
            int compEnd = composition2 != null ? ConfigHolder.end(composition2.packedRange) : -1;
            // Only a non-empty composition with a known start is reported; a null composition
            // yields -1 and is skipped.
            if (compStart >= 0 && compStart < compEnd) {
                builder.setComposingText(compStart, sel.annotatedText.text.subSequence(compStart, compEnd));
                int startOffs = mapper.unmapIndex(compStart);
                int endOffs = mapper.unmapIndex(compEnd);
                // Four floats (left, top, right, bottom) for each layout offset in the mapped
                // range.
                float[] bounds = new float[(endOffs - startOffs) * 4];
                multi.fillCharacterBounds(EmojiTextUtils.packRange(startOffs, endOffs), bounds);

                for (int i = compStart; i < compEnd; i++) {
                    int mapped = mapper.unmapIndex(i);
                    // Each character finds its slot by mapped offset: with startOffs 5 and mapped
                    // 7, idx is 8.
                    int idx = (mapped - startOffs) * 4;
                    float l = bounds[idx];
                    float t = bounds[idx + 1];
                    float rr = bounds[idx + 2];
                    float bb = bounds[idx + 3];
                    
                    // Strict comparisons mean a box that only touches an edge of the cursor
                    // rectangle does not count. The non-short-circuit & evaluates all four tests.
                    boolean intersects = ((rect.left < rr) & (l < rect.right) & 
                                         (top < bb) & (t < bottom));
                    int flags2 = 0;
                    if (intersects) flags2 = 1;
                    
                    // Flag 2 is set unless both the top-left and bottom-right corners lie inside
                    // the rectangle.
                    boolean insideA = RectHitTest.containsPoint(rect, l, t);
                    boolean insideB = RectHitTest.containsPoint(rect, rr, bb);
                    if (!insideA || !insideB) {
                        flags2 = flags2 | 2;
                    }
                    
                    boolean rtl2 = layout.getDirection(mapped) == Caret.Rtl;
                    if (rtl2) {
                        flags2 = flags2 | 4;
                    }

                    builder.addCharacterBounds(
                        i,
                        l, t, rr, bb,
                        flags2
                    );
                }
            }
        }

        // — visible bounds
        if (Build.VERSION.SDK_INT >= 33 && inclChars) {
            AnchorInfoHelper.setVisibleBounds(builder, visible);
        }

        // — editor bounds lines
        if (Build.VERSION.SDK_INT >= 34 && inclEditor && !rect.isEmpty()) {
            // With zero lines maxLine would be -1, so it is floored at 0 to keep both clamps
            // valid.
            int maxLine = multi.lineCount - 1;
            if (maxLine < 0) {
                maxLine = 0;
            }
            // The lines at the rectangle's top and bottom are clamped into [0, maxLine], and each
            // line from first to last gets its bounds added.
            int first = IntRangeFactory.clampIndex(multi.lineAt(top), 0, maxLine);
            int last = IntRangeFactory.clampIndex(multi.lineAt(bottom), 0, maxLine);
            
            if (first <= last) {
                for (int line = first; line <= last; line++) {
                    CharacterBoundsHelper.addLineBounds(
                        builder,
                        layout.getLineLeft(line),
                        multi.lineTop(line),
                        layout.getLineRight(line),
                        multi.lineBottom(line)
                    );
                }
            }
        }

        // updatePending is reset only after the info has been handed to the session.
        inputConnection.updateCursorAnchorInfo(builder.build());
        this.updatePending = false;
    }
}
