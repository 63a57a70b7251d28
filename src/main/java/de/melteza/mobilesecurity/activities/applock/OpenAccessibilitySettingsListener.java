package de.melteza.mobilesecurity.activities.applock;

import android.content.DialogInterface;

/** AccessibilityInfoDialog's OK on the web protection notice: opens the accessibility settings. */
class OpenAccessibilitySettingsListener implements DialogInterface.OnClickListener {
    private final AccessibilityInfoDialog dialog;

    OpenAccessibilitySettingsListener(AccessibilityInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialog.openAccessibilitySettings();
    }
}
