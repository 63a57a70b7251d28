package de.melteza.mobilesecurity.intents;

import android.content.Context;
import android.content.DialogInterface;

import de.melteza.mobilesecurity.receiver.TaskIcon;
import de.melteza.mobilesecurity.scan.ScanService;

/** Main's "scan outdated" dialog, OK: the notification is settled and a scan of the apps starts. */
final class ScanOutdatedOkListener implements DialogInterface.OnClickListener {

    private final Main main;
    private final int customNotification;
    private final Context context;

    ScanOutdatedOkListener(Main main, int customNotification, Context context) {
        this.main = main;
        this.customNotification = customNotification;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        TaskIcon taskIcon = new TaskIcon(context);
        taskIcon.removeCustomNotification(customNotification);
        taskIcon.show("");
        ScanService.startAppScan(context);
        dialog.dismiss();
    }
}
