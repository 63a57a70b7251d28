package de.melteza.mobilesecurity.updateserver;

import android.content.DialogInterface;

/**
 * Cancels the TaskTestAuthData when its progress dialog is cancelled.
 */
class TaskTestAuthDataCancelListener implements DialogInterface.OnCancelListener {

    private final TaskTestAuthData task;

    TaskTestAuthDataCancelListener(TaskTestAuthData task) {
        this.task = task;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        task.cancel(true);
    }
}
