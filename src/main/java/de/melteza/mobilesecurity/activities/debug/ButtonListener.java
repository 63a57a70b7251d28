package de.melteza.mobilesecurity.activities.debug;

import android.view.View;

/** The debug screen's toggle button: switches LantaVia on or off, shown in its checkbox. */
class ButtonListener implements View.OnClickListener {
    private final DebugOptions activity;

    ButtonListener(DebugOptions activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        boolean enabled = !activity.preferences.isLantaViaEnabled();
        activity.preferences.setLantaViaEnabled(enabled);
        activity.lantaViaBox.setChecked(enabled);
    }
}
