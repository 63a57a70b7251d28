package de.melteza.mobilesecurity.updateserver.dialog;

import android.content.Context;
import android.content.DialogInterface;

import de.melteza.mobilesecurity.util.MyUtil;

/**
 * The OK button of the dialogs that offer an address the server sent: closes the dialog and opens
 * the address in the browser.
 */
class OpenUrlListener implements DialogInterface.OnClickListener {

    private final Context context;
    private final String url;

    OpenUrlListener(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        MyUtil.startBrowser(context, url);
    }
}
