package de.melteza.mobilesecurity.activities.debug;

import android.content.DialogInterface;

/** OK of the debug screen's message box: closes it. */
class ContinueClickListener implements DialogInterface.OnClickListener {

    ContinueClickListener(DebugOptions activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
