package de.melteza.mobilesecurity.updateserverconnection;

import android.content.DialogInterface;

/**
 * Cancels the TaskConfirmComputerIdChanged when its progress dialog is cancelled.
 */
class TaskConfirmCancelListener implements DialogInterface.OnCancelListener {

    private final TaskConfirmComputerIdChanged task;

    TaskConfirmCancelListener(TaskConfirmComputerIdChanged task) {
        this.task = task;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        task.cancel(true);
    }
}
