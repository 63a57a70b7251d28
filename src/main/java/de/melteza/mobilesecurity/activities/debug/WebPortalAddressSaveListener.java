package de.melteza.mobilesecurity.activities.debug;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import de.melteza.webportal.android.Preferences;

/** The debug screen's save button of the web portal address: stores the address typed in its field. */
class WebPortalAddressSaveListener implements View.OnClickListener {
    private final DebugOptions activity;
    private final Preferences wpPrefs;
    private final EditText wpUrl;

    WebPortalAddressSaveListener(DebugOptions activity, Preferences wpPrefs, EditText wpUrl) {
        this.activity = activity;
        this.wpPrefs = wpPrefs;
        this.wpUrl = wpUrl;
    }

    @Override
    public void onClick(View v) {
        wpPrefs.setWebPortalAddress(wpUrl.getText().toString());
        Toast.makeText(activity, "Web portal address saved", Toast.LENGTH_SHORT).show();
    }
}
