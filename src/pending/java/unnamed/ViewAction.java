/*
 * Function whose work depends on kind. Kind 0 draws content clipped to a horizontal band around an
 * inset start, using a width and height packed in packedSize. Any other kind reports a URL check
 * result: it builds a six-line message with the time elapsed since packedSize and shows it in a
 * Snackbar on the held fragment.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

public final class ViewAction implements Function1 {
    public final int kind;
    /**
     * For kind 0 the high 32 bits hold the width and the low 32 bits the height as float bits;
     * otherwise this is a start time in milliseconds.
     */
    public final long packedSize;
    public final Object payload;

    public ViewAction(int kind, long packedSize, Object payload) {
        this.kind = kind;
        this.packedSize = packedSize;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0: {
                Inset inset = (Inset) this.payload;
                EventData scope = (EventData) input;
                float width = Float.intBitsToFloat((int) (this.packedSize >> 32));
                float zero = 0.0f;

                // A non-positive width skips clipping and draws the content as is.
                if (width > 0.0f) {
                    // The band runs from 4 units before the inset start to 4 units after start
                    // plus width. With a start of 20 px, spacing of 4 px and width 100, start
                    // becomes 16 and right becomes 124.
                    float spacing = scope.toPx(4.0f);
                    float start = scope.toPx(inset.start(scope.getLayoutDirection())) - spacing;
                    float right = spacing * 2.0f + (width + start);
                    LayoutDirection layoutDirection = scope.getLayoutDirection();
                    int[] directionMapping = InsetDrawing.WhenMappings.$SwitchMap$unnamed$LayoutDirection;
                    float left;
                    // When the mapping yields 1, the band is mirrored against the scope width;
                    // otherwise left is start, clamped at 0.
                    switch (directionMapping[layoutDirection.ordinal()]) {
                        case 1:
                            left = Float.intBitsToFloat((int) (scope.getSize() >> 32)) - right;
                            break;
                        default:
                            left = start < 0.0f ? 0.0f : start;
                            break;
                    }
                    switch (directionMapping[scope.getLayoutDirection().ordinal()]) {
                        case 1:
                            right = Float.intBitsToFloat((int) (scope.getSize() >> 32)) - (!(start < 0.0f) ? start : zero);
                            break;
                        default:
                            break;
                    }

                    float height = Float.intBitsToFloat((int) (this.packedSize & 0xFFFFFFFFL));
                    // The band is height tall and centred on y = 0.
                    float top = -height / 2.0f;
                    float bottom = height / 2.0f;
                    DrawScopeImpl.DrawContext drawContext = scope.getDrawContext();
                    long previousSize = drawContext.getSize();
                    drawContext.getCanvas().save();
                    // The finally block runs ArrayUtils.restoreDrawState with the saved size even
                    // if drawing the content throws.
                    try {
                        drawContext.transform.clipRect(left, top, right, bottom, 0);
                        scope.drawContent();
                    } finally {
                        ArrayUtils.restoreDrawState(drawContext, previousSize);
                    }
                } else {
                    scope.drawContent();
                }
                return Unit.INSTANCE;
            }

            default: {
                ValueHolder2 holder = (ValueHolder2) this.payload;
                UrlEntry entry = (UrlEntry) input;
                entry.getClass();

                boolean phishing = entry.phishing;
                boolean childSafe = entry.childSafe;
                boolean malware = entry.malware;
                boolean scam = entry.scam;
                boolean pup = entry.pup;

                // The elapsed time is cast to int milliseconds.
                String message = "Duration: " + ((int) (System.currentTimeMillis() - this.packedSize)) + " ms\n            Phishing " + phishing + "\n            Child Safe: " + childSafe + "\n            Scam: " + scam + "\n            Malware: " + malware + "\n            Pup: " + pup;

                Fragment fragment = (ResultFragment) ((ValueHolder3) holder.value).value;
                Activity activity = fragment.getActivity();
                // With no activity attached, nothing is shown.
                if (activity != null) {
                    activity.runOnUiThread(new UiTask(6, fragment));
                    Snackbar snackbar = Snackbar.make(fragment.requireView(), message, 0);
                    View snackbarView = snackbar.i;
                    snackbarView.getClass();
                    // The text view found by this id gets six lines so the six-line message is not
                    // cut off.
                    View textView = snackbarView.findViewById(2131362689);
                    textView.getClass();
                    ((AppCompatTextView) textView).setMaxLines(6);
                    snackbar.l();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
