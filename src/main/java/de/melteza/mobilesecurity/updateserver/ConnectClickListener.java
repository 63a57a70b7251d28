package de.melteza.mobilesecurity.updateserver;

import android.content.DialogInterface;

/**
 * Cancels the TaskBuy when its progress dialog is cancelled.
 */
class ConnectClickListener implements DialogInterface.OnCancelListener {

    private final TaskBuy task;

    ConnectClickListener(TaskBuy task) {
        this.task = task;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        task.cancel(true);
    }
}
