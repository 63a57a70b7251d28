package de.melteza.mobilesecurity.updateserver.dialog;

import androidx.fragment.app.FragmentActivity;

import de.melteza.mobilesecurity.updateserver.response.ServerStatusListener;

/**
 * Built by the dialog for status -3 with the same arguments as the retry of the 5724 dialog, and
 * doing the same; that dialog gives it no button.
 */
class ServerStatusDialogListener extends RetryListener {

    ServerStatusDialogListener(Object unused, FragmentActivity activity, ServerStatusListener listener) {
        super(unused, activity, listener);
    }
}
