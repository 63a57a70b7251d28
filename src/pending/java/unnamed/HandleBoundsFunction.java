/*
 * One Function1 whose behavior depends on kind. Kind 0 returns FactoryBinding(4, layout) whatever
 * the argument. Kind 1 passes a LayoutNode to BoundsHelper.computeBounds. Any other kind takes a
 * Session and returns handle bounds taken from the layout's active session and projected into that
 * Session. It returns null when the layout has no view state or no active session.
 */
package unnamed;

public final class HandleBoundsFunction implements Function1
{
    public final Composition layout;
    public final int kind;
    
    public HandleBoundsFunction(final Composition layout, final int kind) {
        this.kind = kind;
        this.layout = layout;
    }
    
    @Override
    public final Object invoke(final Object of) {
        final int kind = this.kind;
        final Composition composition = this.layout;
        switch (kind) {
            default: {
                final Session session = (Session)of;
                ViewState state = composition.viewState;
                // FloatRect.EMPTY serves both as the fallback bounds and as the result when either
                // session is not ready.
                FloatRect rect = FloatRect.EMPTY;
                FloatRect bounds;
                if (state != null) {
                    // A first-launch state is handled as if there were no state, so the bounds
                    // stay empty.
                    if (state.isFirstLaunch) {
                        state = null;
                    }
                    if (state != null) {
                        final IndexMapper indexMapper = composition.indexMapper;
                        // The packed bounds value holds one index in its high 32 bits and the
                        // other in its low 32 bits. For example, 0x0000000300000007 yields 3 and 7
                        // before unmapIndex is applied.
                        final long packed = composition.getBounds().packed;
                        final int emptyIndex = TextSpan.EMPTY_INDEX;
                        final int start = indexMapper.unmapIndex((int)(packed >> 32));
                        final int end = composition.indexMapper.unmapIndex((int)(composition.getBounds().packed & 0xFFFFFFFFL));
                        final ViewState startState = composition.viewState;
                        long endOffset = 0L;
                        Session startSession;
                        long startOffset;
                        // startOffset comes from getOffset(true) and endOffset from
                        // getOffset(false), each transformed by the active session. Each stays 0
                        // when there is no active session. As read below, the high half of each
                        // holds x float bits and the low half holds y.
                        if (startState != null && (startSession = startState.getActiveSession()) != null) {
                            startOffset = startSession.transformVector(composition.getOffset(true));
                        }
                        else {
                            startOffset = 0L;
                        }
                        final ViewState endState = composition.viewState;
                        if (endState != null) {
                            final Session endSession = endState.getActiveSession();
                            if (endSession != null) {
                                endOffset = endSession.transformVector(composition.getOffset(false));
                            }
                        }
                        final ViewState startLineState = composition.viewState;
                        float endLine = 0.0F;
                        Session startLineSession;
                        float startLine;
                        // The line's left value is packed into the low half with 0.0 in the high
                        // half, and only the low half of the transformed vector is read back.
                        if (startLineState != null && (startLineSession = startLineState.getActiveSession()) != null) {
                            final TextLayout textLayout = state.getPendingResult();
                            final float left = textLayout != null ? textLayout.lines.getLine(start).left : 0.0F;
                            final int zeroBits = Float.floatToRawIntBits(0.0F);
                            // Only the y half of the transformed point is kept
                            startLine = Float.intBitsToFloat((int)(startLineSession.transformVector(Float.floatToRawIntBits(left)
                                    & 0xFFFFFFFFL | (long)zeroBits << 32) & 0xFFFFFFFFL));
                        }
                        else {
                            startLine = 0.0F;
                        }
                        final ViewState endLineState = composition.viewState;
                        if (endLineState != null) {
                            final Session endLineSession = endLineState.getActiveSession();
                            if (endLineSession != null) {
                                final TextLayout textLayout = state.getPendingResult();
                                final float left = textLayout != null ? textLayout.lines.getLine(end).left : 0.0F;
                                // The same packing as for the start line, with the operands
                                // written in the other order.
                                endLine = Float.intBitsToFloat((int)(endLineSession.transformVector((long)Float.floatToRawIntBits(0.0F) << 32
                                        | Float.floatToRawIntBits(left) & 0xFFFFFFFFL) & 0xFFFFFFFFL));
                            }
                        }
                        // minX and maxX come from the high halves of both offsets and minY from
                        // the two line values. maxY comes from the low halves of the offsets.
                        final int startX = (int)(startOffset >> 32);
                        final float startXValue = Float.intBitsToFloat(startX);
                        final int endX = (int)(endOffset >> 32);
                        final float minX = Math.min(startXValue, Float.intBitsToFloat(endX));
                        final float maxX = Math.max(Float.intBitsToFloat(startX), Float.intBitsToFloat(endX));
                        final float minY = Math.min(startLine, endLine);
                        final float maxY = Math.max(Float.intBitsToFloat((int)(startOffset & 0xFFFFFFFFL)),
                                Float.intBitsToFloat((int)(endOffset & 0xFFFFFFFFL)));
                        // The bottom edge extends maxY by 25 density-scaled units. For example,
                        // density 2 and maxY 100 give 150.
                        final float bottom = state.scope.density.getDensity() * 25.0F + maxY;
                        bounds = new FloatRect(minX, minY, maxX, bottom);
                    }
                    else {
                        bounds = rect;
                    }
                }
                else {
                    bounds = rect;
                }
                final ViewState current = composition.viewState;
                if (current != null) {
                    final Session activeSession = current.getActiveSession();
                    if (activeSession != null) {
                        // If either session is not ready, the empty rect is returned, which
                        // differs from the null returned when there is no active session.
                        if (activeSession.isReady() && session.isReady()) {
                            final long packedSize = bounds.getPackedSize();
                            // The packed size of the bounds is mapped through the active session's
                            // geometry, projected into the argument Session, and rebuilt at the
                            // bounds' scale.
                            rect = RectUtils.fromRect(session.project(Geometry.of(activeSession).apply(packedSize)), bounds.getScale());
                        }
                        return rect;
                    }
                }
                return null;
            }
            case 1: {
                return BoundsHelper.computeBounds(composition, (LayoutNode)of);
            }
            case 0: {
                // The argument is only cast, so any other type throws ClassCastException; the
                // binding itself depends only on layout.
                final FactoryContext factoryContext = (FactoryContext)of;
                return new FactoryBinding(4, composition);
            }
        }
    }
}
