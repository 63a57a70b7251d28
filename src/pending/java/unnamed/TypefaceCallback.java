/*
 * Wraps another AbstractConverter. applyTypeface first applies the typeface to the stored paint
 * through TypefaceStyle with the stored context, then forwards the call, and setPosition is
 * forwarded unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class TypefaceCallback extends AbstractConverter {
    public final AbstractConverter delegate;

    public final TypefaceStyle typefaceApplier;

    public final Context context;

    public final TextPaint paint;

    public TypefaceCallback(TypefaceStyle typefaceApplier, Context context, TextPaint paint, AbstractConverter delegate) {
        super(25);
        this.typefaceApplier = typefaceApplier;
        this.context = context;
        this.paint = paint;
        this.delegate = delegate;
    }

    @Override
    public final void setPosition(int initPos) {
        delegate.setPosition(initPos);
    }

    @Override
    public final void applyTypeface(Typeface typeface, boolean isSynchronous) {
        // The paint is updated before the delegate runs, so the delegate sees the paint already
        // changed.
        typefaceApplier.applyTo(context, paint, typeface);
        delegate.applyTypeface(typeface, isSynchronous);
    }
}
