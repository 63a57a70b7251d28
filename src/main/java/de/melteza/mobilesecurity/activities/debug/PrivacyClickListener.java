package de.melteza.mobilesecurity.activities.debug;

import android.view.View;
import de.melteza.mobilesecurity.intents.TelemetryEula;
import de.melteza.mobilesecurity.util.MyUtil;

/** The debug screen's accept privacy button: opens the usage data agreement. */
class PrivacyClickListener implements View.OnClickListener {
    private final DebugOptions activity;

    PrivacyClickListener(DebugOptions activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MyUtil.startActivity(activity, TelemetryEula.class);
    }
}
