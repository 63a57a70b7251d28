package de.melteza.mobilesecurity.activities.applock;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.services.WatcherService;

/**
 * ProtectApp's submit key: the PIN typed on the numpad is compared with the app lock password; a
 * match unlocks the protected app, a mismatch clears the input.
 */
class PasswordSubmitListener implements View.OnClickListener {
    private final ProtectApp activity;

    PasswordSubmitListener(ProtectApp activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TextView input = (TextView) activity.passwordDialog.findViewById(R.id.inputDisplay);
        String entered = input == null ? "" : input.getText().toString();
        if (entered.length() > 0 && entered.equals(activity.password)) {
            unlock(activity);
        } else {
            if (input != null)
                input.setText("");
            Toast.makeText(activity, R.string.wrong_password, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The protected app counts as unlocked for the watcher, the uninstall notice (if any) closes,
     * and the screen gives way to the app.
     */
    static void unlock(ProtectApp activity) {
        String component = activity.getIntent().getStringExtra(ProtectApp.EXTRA_PROTECTED_COMPONENT);
        if (component != null)
            WatcherService.addUnlockedApp(component);
        ProtectApp.lastUnlock = System.currentTimeMillis();
        activity.sendBroadcast(new Intent("de.melteza.FINISH_UNINSTALL_PROTECTION"));
        if (activity.passwordDialog != null)
            activity.passwordDialog.dismiss();
        activity.finish();
    }
}
