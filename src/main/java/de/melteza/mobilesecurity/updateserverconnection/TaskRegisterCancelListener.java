package de.melteza.mobilesecurity.updateserverconnection;

import android.content.DialogInterface;

/**
 * Cancels the TaskRegister when its progress dialog is cancelled.
 */
class TaskRegisterCancelListener implements DialogInterface.OnCancelListener {

    private final TaskRegister task;

    TaskRegisterCancelListener(TaskRegister task) {
        this.task = task;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        task.cancel(true);
    }
}
