package de.melteza.mobilesecurity.activities.applock;

import android.content.DialogInterface;
import android.view.View;
import android.widget.RadioButton;

import de.melteza.mobilesecurity.database.core.DatabaseHelper;
import de.melteza.mobilesecurity.services.WatcherService;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;

/**
 * SelectTimeDialog's OK: stores the checked time (minutes a day, -1 for no limit) as the app's
 * timeunlocked in the current configuration, then reloads the watcher's limits and the list.
 */
class SelectTimeConfirmListener implements DialogInterface.OnClickListener {
    /** The dialog's radio buttons (its numbers as given inline) and the minutes they stand for. */
    private static final int[] BUTTONS = {2131624209, 2131624210, 2131624211, 2131624212, 2131624213, 2131624214};
    private static final int[] MINUTES = {-1, LockedApp.UNLOCK_TIME_15, LockedApp.UNLOCK_TIME_30, LockedApp.UNLOCK_TIME_60,
            LockedApp.UNLOCK_TIME_120, LockedApp.UNLOCK_TIME_240};

    private final DenialFragment$SelectTimeDialog dialog;
    private final View dialogView;

    SelectTimeConfirmListener(DenialFragment$SelectTimeDialog dialog, View dialogView) {
        this.dialog = dialog;
        this.dialogView = dialogView;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        int minutes = -1;
        for (int i = 0; i < BUTTONS.length; i++) {
            RadioButton button = (RadioButton) dialogView.findViewById(BUTTONS[i]);
            if (button != null && button.isChecked())
                minutes = MINUTES[i];
        }
        MobileSecurityPreferences preferences = new MobileSecurityPreferences(dialog.getActivity());
        try {
            DatabaseHelper.getDatabase(dialog.getActivity().getApplicationContext(), "SelectTimeConfirmListener").execSQL(
                    "UPDATE protectedapps SET timeunlocked = ? WHERE identifier = ? AND configuration = ?",
                    new Object[]{minutes, dialog.itemIdentifier, String.valueOf(preferences.getApplockConfig())});
        } catch (Exception e) {
            MyLog.d("Storing the time of " + dialog.itemIdentifier + " failed: " + e.getMessage());
        }
        DatabaseHelper.close("SelectTimeConfirmListener");
        WatcherService.loadProtectedAppList(dialog.getActivity(), false);
        if (dialog.fragment != null)
            dialog.fragment.reloadApps();
        dialogInterface.dismiss();
    }
}
