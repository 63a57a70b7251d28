package de.melteza.mobilesecurity.activities.debug;

import android.view.View;
import android.widget.EditText;

import de.melteza.mobilesecurity.R;

/** The debug screen's debug app button: stores the package name typed in its field. */
class PrimaryClickListener implements View.OnClickListener {
    private final DebugOptions activity;

    PrimaryClickListener(DebugOptions activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.preferences.setDebugPackageName(((EditText) activity.findViewById(R.id.debugAppInput)).getText().toString());
    }
}
