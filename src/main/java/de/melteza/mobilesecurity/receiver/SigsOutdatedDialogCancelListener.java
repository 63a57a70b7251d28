package de.melteza.mobilesecurity.receiver;

import android.content.DialogInterface;

/** TaskIcon's update dialog, cancel: closes it and leaves the notification. */
final class SigsOutdatedDialogCancelListener implements DialogInterface.OnClickListener {

    private final TaskIcon taskIcon;

    SigsOutdatedDialogCancelListener(TaskIcon taskIcon) {
        this.taskIcon = taskIcon;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
