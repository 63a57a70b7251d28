package de.melteza.mobilesecurity.updateserver;

import android.content.DialogInterface;

/**
 * Marks the running update as aborted when the progress dialog of TaskUpdateService is cancelled;
 * the update thread then ends with STATUS_UPDATE_SERVICE_ABORTED.
 */
class ConfirmClickListener implements DialogInterface.OnCancelListener {

    @Override
    public void onCancel(DialogInterface dialog) {
        TaskUpdateService.updateAborted = true;
    }
}
