/*
 * Lets the user choose an IPX provider and pre-fetches extension information from the update
 * server. onCreateView selects "other" by default, and for a German SIM without an active
 * subscription it shows and selects the first provider. When no extension data is held yet, it
 * shows a progress dialog and starts TaskUpdateService with the stored credentials and option
 * "RED". The service's result arrives as a broadcast at statusReceiver, which is registered in
 * onResume and unregistered in onPause. onServerStatus then stores the extension data and takes a
 * URL from its message.
 */
package de.melteza.mobilesecurity.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.updateserver.TaskUpdateService;
import de.melteza.mobilesecurity.updateserver.TaskUpdateService.UpdateStatusReceiver;
import de.melteza.mobilesecurity.updateserver.response.ServerStatusListener;
import de.melteza.mobilesecurity.updateserver.util.RequestExtensionData;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyUtil;
import de.melteza.mobilesecurity.util.TypeFaces;

 /**
 * GUI for IPX provider selection.
*/
public class AccountManagementIPXPreFragment extends Fragment implements ServerStatusListener {

    private MobileSecurityPreferences preferences = null;

    private Button continueButton;
    private TextView infoView;
    private RadioButton thirdRadio;
    RadioButton firstRadio;
    RadioButton secondRadio;

    /**
     * Set by onServerStatus; while it is non-null, recreating the view reuses it instead of
     * starting a new service request.
     */
    private RequestExtensionData extensionData = null;
    /**
     * Everything from the first "http" in the extension message to its end, or null if the message
     * lacks one.
     */
    String url = null;

    private ProgressDialog progressDialog = null;

    /**
     * Built with this class name, the same value sent to the service as the "caller" extra.
     */
    private UpdateStatusReceiver statusReceiver = new UpdateStatusReceiver(getClass().getName(), this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = new MobileSecurityPreferences(getActivity());              
    }

    @Override
    public void onResume() {
        super.onResume();

        // The progress dialog is shown again only if the service is still running and the dialog
        // still exists.
        if(TaskUpdateService.isRunning()) {

            if(progressDialog != null) {
                progressDialog.show();
            }

        }

        // Registered on every resume and paired with the unregister in onPause; the receiver is
        // only active while the fragment is resumed.
        getActivity().registerReceiver(statusReceiver, TaskUpdateService.createIntentFilter());

    }

    @Override
    public void onPause() {
        super.onPause();

        // Hidden rather than dismissed so onResume can show the same dialog again; onDestroy
        // dismisses it.
        if(progressDialog != null)
            progressDialog.hide();

        getActivity().unregisterReceiver(statusReceiver);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressDialog != null)
            progressDialog.dismiss();
        progressDialog = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_accman_ipx_pre, container, false);

        firstRadio = (RadioButton) v.findViewById(R.id.ipx_provider_t_mobile);
        infoView = (TextView) v.findViewById(R.id.ipx_provider_t_mobile_info);

        secondRadio = (RadioButton) v.findViewById(R.id.ipx_provider_other);
        thirdRadio = (RadioButton) v.findViewById(R.id.ipx_provider_ausland);
        secondRadio.setChecked(true);

        // check for a defined URL
        if(extensionData != null) {

            String cause = extensionData.getMessage();

            if(!TextUtils.isEmpty(cause) && cause.contains("http")) {
                // For a message like "see http-x/y" this keeps "http-x/y"; any text after the link
                // stays in url.
                url = cause.substring(cause.indexOf("http"));
            }

        } else {

            String username = preferences.getDecryptedUsername();
            String password = preferences.getDecryptedPassword();

            /* pre-fetch cause and url for extension
             */
             progressDialog = TaskUpdateService.showProgressDialog(getActivity(), 0);
             Intent i = new Intent(getActivity(), TaskUpdateService.class);
             i.putExtra("username", username);
             i.putExtra("password", password);
             i.putExtra("caller", getClass().getName());
             // Option "RED" matches the bundle key from which onServerStatus reads the result.
             i.putExtra("option", "RED");

             getActivity().getApplicationContext().startService(i);

        }

        // detect country of SIM card
        TelephonyManager telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);

        if (telephonyManager != null) {

            // An empty ISO code fails the "DE" check, so the default "other" selection stays.
            String iso = telephonyManager.getSimCountryIso();

            if (iso.equalsIgnoreCase("DE") && !preferences.isIpxSubscriptionActive()) {

                firstRadio.setVisibility(View.VISIBLE);
                infoView.setVisibility(View.VISIBLE);

                firstRadio.setChecked(true);

            }
        }

        continueButton = (Button) v.findViewById(R.id.accman_ipx_pre_button);
        continueButton.setOnClickListener(new ContinueClickListener(this));

        MyUtil.setAppFont(v, TypeFaces.getTypeFace(getActivity().getApplicationContext(), new BasePreferences(getActivity()).getApplicationFont()));

        return v;

    }

     @Override
     public void onServerStatus(int status, Bundle args) {

        // Any status closes the progress dialog, even statuses the switch ignores.
        if(progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }

        switch(status) {

            // Only status 5715 is handled; all others leave extensionData and url unchanged.
            case 5715:

                if(args != null) {
                    // When args is null, the previously stored extensionData is kept and checked
                    // again below.
                    extensionData = args.getParcelable("RED");
                }

                // the task terminated without internal errors
                if(extensionData != null && extensionData.getStatusCode() >= 0) {

                    String cause = extensionData.getMessage();

                    if(!TextUtils.isEmpty(cause) && cause.contains("http")) {
                        url = cause.substring(cause.indexOf("http"));
                    }

                }

                break;
        }

     }


}
