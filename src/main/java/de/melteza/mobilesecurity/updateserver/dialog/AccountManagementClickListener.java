package de.melteza.mobilesecurity.updateserver.dialog;

import android.content.Context;
import android.content.DialogInterface;

import de.melteza.mobilesecurity.util.MyUtil;

/**
 * The yes button of the dialog for status -3: closes it and opens the given account screen.
 */
class AccountManagementClickListener implements DialogInterface.OnClickListener {

    private final Context context;
    private final Class<?> target;

    AccountManagementClickListener(Context context, Class<?> target) {
        this.context = context;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        MyUtil.startActivity(context, target);
    }
}
