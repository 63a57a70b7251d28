package de.melteza.mobilesecurity.privacy.provider;

import android.content.Context;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.privacy.PrivacyDB;
import de.melteza.mobilesecurity.receiver.TaskIcon;

/**
 * The rest of PrivacyContentProvider: checkUnreadState, whose tray notification (TaskIcon) and
 * caller (BootCompletedReceiver) wait in the older block. It moves into PrivacyContentProvider.java
 * when the block comes into the build, and this piece goes.
 */
public class PrivacyContentProvider {

    /**
     * Shows the privacy entry of the tray notification while the user's privacy database holds
     * unread SMS or missed calls, and removes it when it holds none.
     */
    public static void checkUnreadState(Context context) {
        PrivacyDB db = new PrivacyDB(context);
        int unread = db.countUnreadSMS() + db.countMissedCalls();
        db.getWritableDatabase().close();

        TaskIcon taskIcon = new TaskIcon(context);
        if (unread > 0) {
            if (taskIcon.addCustomNotification(TaskIcon.CUSTOM_NOTIFICATION_PRIVACY,
                    R.string.privacy_unread_notification, R.drawable.tr_icon_big, R.drawable.tr_icon_big, "")) {
                taskIcon.show("");
            }
        } else if (taskIcon.hasCustomNotification(TaskIcon.CUSTOM_NOTIFICATION_PRIVACY)) {
            taskIcon.removeCustomNotification(TaskIcon.CUSTOM_NOTIFICATION_PRIVACY);
            taskIcon.update("");
        }
    }
}
