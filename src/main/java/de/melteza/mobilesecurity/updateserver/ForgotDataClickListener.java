package de.melteza.mobilesecurity.updateserver;

import android.content.DialogInterface;

/**
 * Cancels the TaskConfirmComputerIdChanged when its progress dialog is cancelled.
 */
class ForgotDataClickListener implements DialogInterface.OnCancelListener {

    private final TaskConfirmComputerIdChanged task;

    ForgotDataClickListener(TaskConfirmComputerIdChanged task) {
        this.task = task;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        task.cancel(true);
    }
}
