package de.melteza.mobilesecurity.intents;

import android.content.DialogInterface;

import de.melteza.mobilesecurity.receiver.TaskIcon;

/**
 * Main's "signatures outdated" dialog, OK: the update notifications are settled and the update
 * starts.
 */
final class SigsOutdatedOkListener implements DialogInterface.OnClickListener {

    private final Main main;

    SigsOutdatedOkListener(Main main) {
        this.main = main;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        TaskIcon taskIcon = new TaskIcon(main);
        taskIcon.removeCustomNotification(TaskIcon.CUSTOM_NOTIFICATION_SIGS_OUTDATED);
        taskIcon.removeCustomNotification(TaskIcon.CUSTOM_NOTIFICATION_SOFTWARE_UPDATE_AVAILABLE);
        taskIcon.show("");
        main.OCLgoUpdate();
        dialog.dismiss();
    }
}
