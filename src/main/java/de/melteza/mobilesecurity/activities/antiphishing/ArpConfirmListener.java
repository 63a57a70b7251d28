package de.melteza.mobilesecurity.activities.antiphishing;

import android.content.DialogInterface;

import de.melteza.mobilesecurity.util.MyUtil;

/** ArpWarning's "leave the network": disconnects from the Wi-Fi network and closes the warning. */
class ArpConfirmListener implements DialogInterface.OnClickListener {
    private final ArpWarning activity;

    ArpConfirmListener(ArpWarning activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MyUtil.disconnectFromWifi(activity.getApplicationContext(), activity.ssid, false);
        activity.finish();
    }
}
