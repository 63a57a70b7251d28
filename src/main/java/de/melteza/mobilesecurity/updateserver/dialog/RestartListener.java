package de.melteza.mobilesecurity.updateserver.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

/**
 * Built by showOKWithRestartAndOpenUrl, which gives it no button: closes the dialog and starts the
 * app anew from its launch screen, as the account screens restart it.
 */
class RestartListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (dialog instanceof android.app.Dialog) {
            Context context = ((android.app.Dialog) dialog).getContext();
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent != null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        }
    }
}
