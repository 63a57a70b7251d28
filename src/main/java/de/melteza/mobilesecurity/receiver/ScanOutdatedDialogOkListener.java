package de.melteza.mobilesecurity.receiver;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import de.melteza.mobilesecurity.scan.ScanService;

/** TaskIcon's scan dialog, OK: the notification is settled and a scan of the apps starts. */
final class ScanOutdatedDialogOkListener implements DialogInterface.OnClickListener {

    private final TaskIcon taskIcon;
    private final int customNotification;
    private final Context context;

    ScanOutdatedDialogOkListener(TaskIcon taskIcon, int customNotification, Context context) {
        this.taskIcon = taskIcon;
        this.customNotification = customNotification;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        taskIcon.removeCustomNotification(customNotification);
        taskIcon.show("");
        context.startService(new Intent(context, ScanService.class).setAction(ScanService.START_APP_SCAN));
        dialog.dismiss();
    }
}
