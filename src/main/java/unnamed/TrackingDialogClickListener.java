/*
 * Click handler for the tracking dialog's buttons: it reports the user's choice as a fragment
 * result under "TRACKING_DIALOG_KEY" and then dismisses the hosting dialog. The action field
 * selects the answer: 0 sends TRACKING_DIALOG_ENABLED true, and any other value sends false.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;

import de.melteza.mobilesecurity.tracking.ActivateTrackingDialog;

import kotlin.Pair;

public final class TrackingDialogClickListener implements View.OnClickListener {
    public final ActivateTrackingDialog dialog;
    public final Dialog dialogHost;
    public final int action;

    public TrackingDialogClickListener(ActivateTrackingDialog dialog, Dialog dialogHost, int action) {
        this.action = action;
        this.dialog = dialog;
        this.dialogHost = dialogHost;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialogHost = this.dialogHost;
        ActivateTrackingDialog dialog = this.dialog;
        int action = this.action;
        // Only 0 means enabled; for example, action 1 and action -1 both fall into default and
        // report false.
        switch (action) {
            case 0:
                FragmentKt.setFragmentResult(dialog, "TRACKING_DIALOG_KEY", BundleKt.bundleOf(new Pair[]{new Pair<>("TRACKING_DIALOG_ENABLED", Boolean.TRUE)}));
                // In both branches the result is set before the host dialog is dismissed.
                dialogHost.dismiss();
                break;
            default:
                FragmentKt.setFragmentResult(dialog, "TRACKING_DIALOG_KEY", BundleKt.bundleOf(new Pair[]{new Pair<>("TRACKING_DIALOG_ENABLED", Boolean.FALSE)}));
                dialogHost.dismiss();
                break;
        }
    }
}
