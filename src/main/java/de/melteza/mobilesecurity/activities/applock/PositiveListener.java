package de.melteza.mobilesecurity.activities.applock;

import android.content.DialogInterface;

/**
 * AccessibilityInfoDialog's enable button: opens the accessibility settings, whose result comes
 * back to the target or the host under the dialog's request code.
 */
class PositiveListener implements DialogInterface.OnClickListener {
    private final AccessibilityInfoDialog dialog;

    PositiveListener(AccessibilityInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialog.openAccessibilitySettings();
    }
}
