/*
 * Alert dialog that LockingDeviceActivity shows on key presses. It tells the user which location
 * lock is active and until when, reading both values from that activity's static fields.
 */
package de.melteza.mobilesecurity.activities.usagecontrol;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.util.MyUtil;

public class LockingDeviceActivity$WarningDialog extends DialogFragment {

    /**
     * Fragment recreation needs the public no-argument constructor, which leaves this null, and
     * onCreateDialog itself never reads it.
     */
    final LockingDeviceActivity owner;

    public LockingDeviceActivity$WarningDialog() {
        this(null);
    }

    public LockingDeviceActivity$WarningDialog(LockingDeviceActivity owner) {

        this.owner = owner;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(MyUtil.getStringAppNameReplaced(getActivity(), R.string.app_name));
        builder.setIcon(0);
        // With cancelable off, back presses and outside taps do not dismiss the dialog, so the
        // neutral OK button is the way out.
        builder.setCancelable(false);
        builder.setNeutralButton(getActivity().getString(R.string.ok), new NeutralButtonListener(this));
        // Both values come from static fields set in LockingDeviceActivity.onCreate; if no intent
        // has carried them yet, string concatenation prints each as "null".
        builder.setMessage(getString(R.string.locked_down_until) + ": " + LockingDeviceActivity.lockedLocationName + " "
                         + getString(R.string.till_time) + ": " + LockingDeviceActivity.lockedLocationTill + " "
                         + getString(R.string.is_over));
        return builder.create();
    }
}
