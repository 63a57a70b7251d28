package de.melteza.mobilesecurity.intents;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.fragments.GDDialogFragment;
import de.melteza.mobilesecurity.statistics.ProtocolTransmitter;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.MyUtil;

/**
 * Asks whether the app may send its protocol reports, which ProtocolTransmitter opens while the
 * user has not yet decided and reports are waiting. Allowing stores "yes" and starts the
 * transmitter again; declining stores "no". Either answer ends the screen; until one is given the
 * question is asked again later.
 */
public class TelemetryEula extends FragmentActivity implements DialogInterface.OnClickListener {

    private static final String DIALOG_TAG = "TELEMETRY_EULA";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportFragmentManager().findFragmentByTag(DIALOG_TAG) == null) {
            DialogFragment dialog = GDDialogFragment.newInstance(this,
                    MyUtil.getStringAppNameReplaced(this, R.string.old_telemetry_eula_title),
                    MyUtil.getStringAppNameReplaced(this, R.string.old_telemetry_eula_text),
                    getString(R.string.old_telemetry_eula_allow), getString(R.string.old_telemetry_eula_deny),
                    this, this);
            dialog.setCancelable(false);
            dialog.show(getSupportFragmentManager(), DIALOG_TAG);
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BasePreferences preferences = new BasePreferences(this);
        if (which == DialogInterface.BUTTON_POSITIVE) {
            preferences.setAllowTelemetry("yes");
            startService(new Intent(this, ProtocolTransmitter.class));
        } else {
            preferences.setAllowTelemetry("no");
        }
        dialog.dismiss();
        finish();
    }
}
