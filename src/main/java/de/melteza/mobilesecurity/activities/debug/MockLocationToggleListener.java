package de.melteza.mobilesecurity.activities.debug;

import android.view.View;
import android.widget.CheckBox;

/** The debug screen's mock location checkbox: allows or forbids mock locations. */
class MockLocationToggleListener implements View.OnClickListener {
    private final DebugOptions activity;

    MockLocationToggleListener(DebugOptions activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.preferences.setMockLocationsAllowed(((CheckBox) v).isChecked());
    }
}
