/*
 * AbstractConverter built with 11 whose two index methods delegate to TextBoundaries, passing the
 * paint, the stored text and the text's full length; findIndex uses findBoundary and lookupIndex
 * uses lookupBoundary.
 */
package unnamed;

import android.text.TextPaint;

public final class TextBreakerLayout extends AbstractConverter {
  public final CharSequence text;
  public final TextPaint paint;

  public TextBreakerLayout(CharSequence text, TextPaint paint) {
    super(11);
    this.text = text;
    this.paint = paint;
  }

  @Override
  public final int findIndex(int i) {
    CharSequence charSequence = this.text;
    // The length is read on every call, so a mutable CharSequence is measured as it is at that
    // moment.
    int length = charSequence.length();

    return TextBoundaries.findBoundary(paint, charSequence, length, i);
  }

  @Override
  public final int lookupIndex(int i) {
    CharSequence charSequence = this.text;
    return TextBoundaries.lookupBoundary(paint, charSequence, charSequence.length(), i);
  }
}
