package de.melteza.mobilesecurity.fragments;

import android.content.Context;
import android.os.AsyncTask;
import android.telephony.TelephonyManager;

import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.Trial;

/**
 * The IPX activation: with the phone in service, builds the activation code from the SIM's
 * network operator (MCC and MNC as a number, the provider the subscription is billed by) and the
 * device's id, and sends it by SMS to the IPX number; out of service, shows the not-connected
 * dialog instead.
 */
final class SendActivationSmsTask extends AsyncTask<Void, Void, Boolean> {
    private final AccountManagementIPXConfirmFragment fragment;
    private final Context context;

    SendActivationSmsTask(AccountManagementIPXConfirmFragment fragment) {
        this.fragment = fragment;
        this.context = fragment.getActivity().getApplicationContext();
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        if (!fragment.isMobileNetworkAvailable()) {
            return false;
        }
        int province = 0;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            try {
                province = Integer.parseInt(telephonyManager.getSimOperator());
            } catch (NumberFormatException e) {
                MyLog.d("No SIM operator for the IPX activation: " + e);
            }
        }
        int deviceID = Trial.getI(context).getDeviceId(context).hashCode();
        fragment.sendSMSToIpx(fragment.buildActivationCode(province, deviceID));
        return true;
    }

    @Override
    protected void onPostExecute(Boolean sent) {
        if (!sent && fragment.isAdded()) {
            AccountManagementIPXConfirmFragment.NotConnectedDialog.newInstance()
                    .show(fragment.getParentFragmentManager(), "NOT_CONNECTED_DIALOG");
        }
    }
}
