package unnamed;

import android.view.View;

import de.melteza.mobilesecurity.scan.scanbutton.ScanButton;

/**
 * What ScanButton hands its controller: the button (first), the holder of the reset after the
 * clean animation (second), the listener of the click animation (third) and the view the click
 * goes to (fourth).
 */
public final class ScanButtonParameter {
    public final ScanButton first;
    public final HandlerHolder second;
    public final AnimationToggleListener third;
    public final View fourth;

    public ScanButtonParameter(ScanButton first, HandlerHolder second, AnimationToggleListener third, View fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
