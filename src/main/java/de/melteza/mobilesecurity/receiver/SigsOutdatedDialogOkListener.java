package de.melteza.mobilesecurity.receiver;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * TaskIcon's update dialog, OK: the notification is settled and the screen's update service is
 * started with the stored credentials.
 */
final class SigsOutdatedDialogOkListener implements DialogInterface.OnClickListener {

    private final TaskIcon taskIcon;
    private final Activity activity;
    private final String username;
    private final String password;

    SigsOutdatedDialogOkListener(TaskIcon taskIcon, Activity activity, String username, String password) {
        this.taskIcon = taskIcon;
        this.activity = activity;
        this.username = username;
        this.password = password;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        taskIcon.removeCustomNotification(TaskIcon.CUSTOM_NOTIFICATION_SIGS_OUTDATED);
        taskIcon.removeCustomNotification(TaskIcon.CUSTOM_NOTIFICATION_SOFTWARE_UPDATE_AVAILABLE);
        taskIcon.show("");
        taskIcon.startUpdateService(activity, username, password);
        dialog.dismiss();
    }
}
