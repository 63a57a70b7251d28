package de.melteza.mobilesecurity.activities.debug;

import android.view.View;
import de.melteza.mobilesecurity.intents.AccountManagementIPXPre;
import de.melteza.mobilesecurity.util.MyUtil;

/** The debug screen's register button: opens the account screen to register. */
class ContactClickListener implements View.OnClickListener {
    private final DebugOptions activity;

    ContactClickListener(DebugOptions activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MyUtil.startActivity(activity, AccountManagementIPXPre.class);
    }
}
