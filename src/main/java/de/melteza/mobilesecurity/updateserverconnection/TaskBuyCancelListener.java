package de.melteza.mobilesecurity.updateserverconnection;

import android.content.DialogInterface;

/**
 * Cancels the TaskBuy when its progress dialog is cancelled.
 */
class TaskBuyCancelListener implements DialogInterface.OnCancelListener {

    private final TaskBuy task;

    TaskBuyCancelListener(TaskBuy task) {
        this.task = task;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        task.cancel(true);
    }
}
