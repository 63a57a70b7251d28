package de.melteza.mobilesecurity.services;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;

import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;

/**
 * SimChangeService's phone state listener: on each service state change the SIM's IMSI is
 * compared with the stored one, as ImsiDeferredFetchReceiver does later: a removed SIM (out of
 * service, none inserted) or another SIM in service triggers the SIM change action.
 */
class ContactClickListener extends PhoneStateListener {
    private final SimChangeService service;
    private final MobileSecurityPreferences preferences;
    private final Context context;

    ContactClickListener(SimChangeService service, MobileSecurityPreferences preferences, Context context) {
        this.service = service;
        this.preferences = preferences;
        this.context = context.getApplicationContext();
    }

    @Override
    public void onServiceStateChanged(ServiceState serviceState) {
        String storedImsi = preferences.getStoredIMSI();
        if ("".equals(storedImsi))
            return;
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String currentImsi = MyUtil.getNormalizedIMSI(context);
        MyLog.d("Service state " + serviceState.getState() + ", SIM " + tm.getSimState() + ": " + storedImsi + "/" + currentImsi);
        if (serviceState.getState() == ServiceState.STATE_OUT_OF_SERVICE && tm.getSimState() == TelephonyManager.SIM_STATE_ABSENT) {
            SimChangeService.triggerSimChangeAction(context, currentImsi, storedImsi);
        } else if (serviceState.getState() == ServiceState.STATE_IN_SERVICE && !"".equals(currentImsi) && !storedImsi.equals(currentImsi)) {
            SimChangeService.addSimChangedNotification(context);
            SimChangeService.triggerSimChangeAction(context, currentImsi, storedImsi);
        }
    }
}
