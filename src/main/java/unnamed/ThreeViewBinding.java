package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The view binding of the scan type screen (SubSettingsScanTypeFragment): its root, the on-demand
 * scan info and the radio group of the scan types.
 */
public final class ThreeViewBinding {
    public final ConstraintLayout root;
    public final View secondView;
    public final View thirdView;

    public ThreeViewBinding(ConstraintLayout root, View secondView, View thirdView, int kind) {
        this.root = root;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }
}
