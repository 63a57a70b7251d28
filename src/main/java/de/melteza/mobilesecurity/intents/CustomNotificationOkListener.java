package de.melteza.mobilesecurity.intents;

import android.content.DialogInterface;

import de.melteza.mobilesecurity.receiver.TaskIcon;

/**
 * Main's dialog for the "signatures outdated" notification, OK: the notification is settled and
 * the update starts.
 */
final class CustomNotificationOkListener implements DialogInterface.OnClickListener {

    private final Main main;

    CustomNotificationOkListener(Main main) {
        this.main = main;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        TaskIcon taskIcon = new TaskIcon(main);
        taskIcon.removeCustomNotification(TaskIcon.CUSTOM_NOTIFICATION_SIGS_OUTDATED);
        taskIcon.show("");
        main.OCLgoUpdate();
        dialog.dismiss();
    }
}
