/*
 * A two-argument function object that captures seven values at construction. When invoked, it
 * forwards them with the composer to l6.b and returns lg5.a.
 */
package unnamed;

public final class ContentLambda implements jk1 {
    public final kb0 theme;
    public final a03 shape;
    public final jk1 onClick;
    public final jk1 onLongClick;
    public final xm4 tint;
    public final long startOffset;
    public final long endOffset;

    public ContentLambda(kb0 theme, a03 shape, jk1 onClick, jk1 onLongClick, xm4 tint, long startOffset, long endOffset, int preset) {
        this.theme = theme;
        this.shape = shape;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.tint = tint;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Compose composer; any other object throws
        // ClassCastException on this cast.
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        // The changed mask passed on comes from qz3.p(1), not from the second argument.
        int changed = qz3.p(1);
        l6.b(this.theme, this.shape, this.onClick, this.onLongClick, this.tint, this.startOffset, this.endOffset, composer, changed);
        return lg5.a;
    }
}
