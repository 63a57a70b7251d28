/*
 * A ReplacementSpan that draws nothing and reports a width of zero. getSize records the paint's
 * font metrics and marks the span laid out. getWidth and getFontMetrics expect getSize to have run
 * first.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class PlaceholderSpan extends ReplacementSpan {
    public Paint.FontMetricsInt fontMetrics;
    public boolean laidOut;

    public final Paint.FontMetricsInt getFontMetrics() {
        Paint.FontMetricsInt fontMetricsInt = this.fontMetrics;
        if (fontMetricsInt != null) {
            return fontMetricsInt;
        }
        // Fails when getSize has not yet stored metrics.
        Equality.throwUninitializedProperty("fontMetrics");
        throw null;
    }

    public final int getWidth() {
        if (!this.laidOut) {
            // Calling this before any getSize reports an illegal state.
            Preconditions.checkState("PlaceholderSpan is not laid out yet.");
        }
        return 0;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        // The flag is set before getWidth is called below, so its laid-out check passes.
        this.laidOut = true;
        paint.getTextSize();
        this.fontMetrics = paint.getFontMetricsInt();
        // A descent at or below the ascent is rejected as an invalid line height.
        if (getFontMetrics().descent <= getFontMetrics().ascent) {
            Preconditions.checkArgument("Invalid fontMetrics: line height can not be negative.");
        }
        return getWidth();
    }
}
