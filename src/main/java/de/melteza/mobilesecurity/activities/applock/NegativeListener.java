package de.melteza.mobilesecurity.activities.applock;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * AccessibilityInfoDialog's negative button: reports "cancelled" under the dialog's request code
 * to its target fragment, or else to the hosting activity.
 */
class NegativeListener implements DialogInterface.OnClickListener {
    private final AccessibilityInfoDialog dialog;

    NegativeListener(AccessibilityInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        report(dialog, Activity.RESULT_CANCELED);
    }

    static void report(AccessibilityInfoDialog dialog, int resultCode) {
        int requestCode = dialog.getArguments().getInt("TARGET_REQUEST_CODE");
        Fragment target = dialog.getTargetFragment();
        if (target != null) {
            target.onActivityResult(requestCode, resultCode, null);
        } else if (dialog.getActivity() != null) {
            try {
                dialog.getActivity().createPendingResult(requestCode, new Intent(),
                        PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE).send(resultCode);
            } catch (PendingIntent.CanceledException ignored) {
            }
        }
    }
}
