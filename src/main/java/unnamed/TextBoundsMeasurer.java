/*
 * Measures the pixel bounds of the text range from i up to n with a TextPaint. Spanned text with a
 * MetricAffectingSpan boundary in that range is measured run by run: each run uses a paint
 * adjusted by its spans, and the runs are placed side by side. Any other text is measured in a
 * single call with the given paint.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextBoundsMeasurer {
    
    public static final Rect measureTextBounds(final TextPaint textPaint, final CharSequence charSequence, int i, final int n) {
        if (charSequence instanceof Spanned) {
            final Spanned spanned = (Spanned)charSequence;
            // Searching from i - 1 also counts a span that starts or ends exactly at i. The result
            // equals n only when no such boundary falls between i and n, and then the single-call
            // path below runs.
            if (spanned.nextSpanTransition(i - 1, n, MetricAffectingSpan.class) != n) {
                final Rect rect = new Rect();
                final Rect rect2 = new Rect();
                // This paint is reset from textPaint at the start of every run, so the changes one
                // run's spans make never leak into the next run.
                final TextPaint textPaint2 = new TextPaint();
                for (; i < n; ) {
                    final int nextSpanTransition = spanned.nextSpanTransition(i, n, MetricAffectingSpan.class);
                    final MetricAffectingSpan[] array = spanned.getSpans(i, nextSpanTransition, MetricAffectingSpan.class);
                    textPaint2.set(textPaint);
                    for (int length = array.length, i2 = 0; i2 < length; ++i2) {
                        final MetricAffectingSpan metricAffectingSpan = array[i2];
                        // Spans whose start equals their end cover no characters and are skipped.
                        if (spanned.getSpanStart(metricAffectingSpan) != spanned.getSpanEnd(metricAffectingSpan)) {
                            metricAffectingSpan.updateMeasureState(textPaint2);
                        }
                    }
                    // API 29 accepts the CharSequence directly, while older levels need a String
                    // copy.
                    if (Build.VERSION.SDK_INT >= 29) {
                        textPaint2.getTextBounds(charSequence, i, nextSpanTransition, rect2);
                    }
                    else {
                        textPaint2.getTextBounds(charSequence.toString(), i, nextSpanTransition, rect2);
                    }
                    // Left stays 0 while each run's width is added to right, and top and bottom
                    // widen to enclose every run. For example, runs 10 and 15 pixels wide give
                    // right = 25.
                    final int right = rect.right;
                    rect.right = right + rect2.width();
                    rect.top = Math.min(rect.top, rect2.top);
                    rect.bottom = Math.max(rect.bottom, rect2.bottom);
                    i = nextSpanTransition;
                }
                return rect;
            }
        }
        final Rect rect3 = new Rect();
        if (Build.VERSION.SDK_INT >= 29) {
            textPaint.getTextBounds(charSequence, i, n, rect3);
        }
        else {
            textPaint.getTextBounds(charSequence.toString(), i, n, rect3);
        }
        return rect3;
    }
}
