package de.melteza.mobilesecurity.updateserver.dialog;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The button of the OK dialog that ends its screen: closes the dialog and finishes the activity.
 */
class FinishOnOkListener implements DialogInterface.OnClickListener {

    private final Activity activity;

    FinishOnOkListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
