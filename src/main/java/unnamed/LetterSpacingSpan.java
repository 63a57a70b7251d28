/*
 * Text span that applies one fixed letter spacing to both measuring and drawing, so the measured
 * width matches what is painted.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
	public final float letterSpacing;

	public LetterSpacingSpan(float letterSpacing) {
		this.letterSpacing = letterSpacing;
	}

	@Override
	public final void updateDrawState(TextPaint tp) {
		tp.setLetterSpacing(this.letterSpacing);
	}

	@Override
	public final void updateMeasureState(TextPaint textPaint) {
		textPaint.setLetterSpacing(this.letterSpacing);
	}
}
