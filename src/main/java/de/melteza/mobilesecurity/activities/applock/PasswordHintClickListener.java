package de.melteza.mobilesecurity.activities.applock;

import android.view.View;

/** ProtectApp's "forgot the password" line: offers the mail or the security question. */
class PasswordHintClickListener implements View.OnClickListener {
    private final ProtectApp activity;

    PasswordHintClickListener(ProtectApp activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onHintClick(v);
    }
}
