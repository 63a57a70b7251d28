package de.melteza.mobilesecurity.updateserver.dialog;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import de.melteza.mobilesecurity.updateserver.TaskConfirmComputerIdChanged;
import de.melteza.mobilesecurity.updateserver.response.ServerStatusListener;

/**
 * The retry button of the dialog for status 5724 (the account is bound to another device): it
 * confirms this device's computer id with the server; TaskConfirmComputerIdChanged hands its
 * result (99995 confirmed, 99996 refused) to the status listener.
 */
class RetryListener implements DialogInterface.OnClickListener {

    private final FragmentActivity activity;
    private final ServerStatusListener listener;

    /** The first argument is always null (the older build's unused access tag). */
    RetryListener(Object unused, FragmentActivity activity, ServerStatusListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        new TaskConfirmComputerIdChanged(activity, listener).execute();
    }
}
