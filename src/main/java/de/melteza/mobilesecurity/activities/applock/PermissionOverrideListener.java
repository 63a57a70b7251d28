package de.melteza.mobilesecurity.activities.applock;

import android.content.DialogInterface;

import de.melteza.mobilesecurity.mms.QueueManager;
import de.melteza.mobilesecurity.mms.RequestItem;

/**
 * The deny dialog's "request access" button (offered with ALLOW_REQUEST): queues a request to
 * unblock the app's package for the management server (UnblockAppRequest sends it), then leaves
 * the locked app.
 */
final class PermissionOverrideListener implements DialogInterface.OnClickListener {
    private final DenyAppAccess activity;

    PermissionOverrideListener(DenyAppAccess activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (activity.protectedComponent != null) {
            String packageName = activity.protectedComponent.replaceAll("/.*", "");
            new QueueManager(activity).push(
                    new RequestItem(RequestItem.TYPE_APP, packageName, packageName, RequestItem.APP_DEBLOCK));
        }
        activity.moveToBackAndFinish();
    }
}
