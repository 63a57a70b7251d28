/*
 * One click handler class reused for several headers of a debug settings view, where the index
 * chosen at construction picks which section's visibility SharedUtils toggles. Each click reads
 * the view's binding at click time, so a click while the binding is null does nothing.
 */
package unnamed;

import android.view.View;

import de.melteza.mobilesecurity.debugmode.business.DebugSettingsSyncView;

public final class DebugSettingsClickListener implements View.OnClickListener {
    public final int index;
    public final DebugSettingsSyncView view;

    public DebugSettingsClickListener(DebugSettingsSyncView debugSettingsSyncView, int i) {
        this.index = i;
        this.view = debugSettingsSyncView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        // The order is not sequential: 0 toggles the first section, 1 the second, 2 the fourth, 3
        // the fifth, and any other index the third.
        switch (this.index) {
            case 0:
                DebugSettingsSyncViewBinding debugSettingsSyncViewBinding = this.view.binding;
                // A null binding ends the click with no effect in every branch.
                if (debugSettingsSyncViewBinding != null) {
                    SharedUtils.toggleVisibility(debugSettingsSyncViewBinding.sectionFirst);
                    return;
                }
                return;
            case 1:
                DebugSettingsSyncViewBinding debugSettingsSyncViewBinding2 = this.view.binding;
                if (debugSettingsSyncViewBinding2 != null) {
                    SharedUtils.toggleVisibility(debugSettingsSyncViewBinding2.sectionSecond);
                    return;
                }
                return;
            case 2:
                DebugSettingsSyncViewBinding debugSettingsSyncViewBinding3 = this.view.binding;
                if (debugSettingsSyncViewBinding3 != null) {
                    SharedUtils.toggleVisibility(debugSettingsSyncViewBinding3.sectionFourth);
                    return;
                }
                return;
            case 3:
                DebugSettingsSyncViewBinding debugSettingsSyncViewBinding4 = this.view.binding;
                if (debugSettingsSyncViewBinding4 != null) {
                    SharedUtils.toggleVisibility(debugSettingsSyncViewBinding4.sectionFifth);
                    return;
                }
                return;
            default:
                DebugSettingsSyncViewBinding debugSettingsSyncViewBinding5 = this.view.binding;
                if (debugSettingsSyncViewBinding5 != null) {
                    SharedUtils.toggleVisibility(debugSettingsSyncViewBinding5.sectionThird);
                    return;
                }
                return;
        }
    }
}
