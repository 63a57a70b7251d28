package de.melteza.mobilesecurity.receiver;

import android.content.DialogInterface;

/** TaskIcon's scan dialog, cancel: closes it and leaves the notification. */
final class ScanOutdatedDialogCancelListener implements DialogInterface.OnClickListener {

    private final TaskIcon taskIcon;

    ScanOutdatedDialogCancelListener(TaskIcon taskIcon) {
        this.taskIcon = taskIcon;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
