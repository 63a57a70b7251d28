package de.melteza.mobilesecurity.activities.applock;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.CheckBox;

import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

/**
 * The Chrome notice's OK: a checked box means "don't show again", then "ok" is reported to the
 * target or the host.
 */
class ChromeInfoConfirmListener implements DialogInterface.OnClickListener {
    private final AccessibilityInfoDialog dialog;
    private final CheckBox box;
    private final MobileSecurityPreferences prefs;

    ChromeInfoConfirmListener(AccessibilityInfoDialog dialog, CheckBox box, MobileSecurityPreferences prefs) {
        this.dialog = dialog;
        this.box = box;
        this.prefs = prefs;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (box.isChecked()) prefs.setShowChromeInfo(false);
        NegativeListener.report(dialog, Activity.RESULT_OK);
    }
}
