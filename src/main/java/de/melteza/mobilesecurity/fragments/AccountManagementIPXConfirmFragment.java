/*
 * Shows the IPX confirmation screen and builds and sends an activation request by SMS.
 * onCreateView inflates the layout, hides the hint text and connects the confirm button and five
 * link views to listener objects that receive this fragment. requestActivation hands off to
 * SendActivationSmsTask. buildActivationCode produces the encrypted activation text and
 * sendSMSToIpx sends it to a fixed short number. onServerStatus only logs, and NotConnectedDialog
 * is a standalone error dialog.
 */
package de.melteza.mobilesecurity.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import android.telephony.ServiceState;
import android.telephony.SmsManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.updateserver.response.ServerStatusListener;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyCrypto;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;
import de.melteza.mobilesecurity.util.TypeFaces;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class AccountManagementIPXConfirmFragment extends Fragment implements ServerStatusListener {

    private MobileSecurityPreferences preferences;
    /**
     * Package-visible; set from getActivity() in onCreate.
     */
    Context context = null;

    private Button confirmButton;
    private TextView hintView;
    private TextView contactView;
    private TextView supportView;
    private TextView termsView;
    private TextView privacyView;
    private TextView faqView;
    private TextView codeView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = new MobileSecurityPreferences(getActivity());
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_accman_ipx_confirm, container, false);

        confirmButton = (Button) v.findViewById(R.id.accman_ipx_confirm_button);
        confirmButton.setText(R.string.button_ipx_confirm);
        confirmButton.setOnClickListener(new ConfirmClickListener(this));

        hintView = (TextView) v.findViewById(R.id.accman_ipx_confirm_message);
        hintView.setVisibility(View.GONE);

        codeView = (TextView) v.findViewById(R.id.accman_ipx_confirm_code);

        contactView = (TextView) v.findViewById(R.id.accman_ipx_more_contact);
        contactView.setOnClickListener(new ContactClickListener(this));

        supportView = (TextView) v.findViewById(R.id.accman_ipx_more_support);
        supportView.setOnClickListener(new SupportClickListener(this));

        termsView = (TextView) v.findViewById(R.id.accman_ipx_more_terms);
        termsView.setOnClickListener(new TermsClickListener(this));

        privacyView = (TextView) v.findViewById(R.id.accman_ipx_more_policy);
        privacyView.setOnClickListener(new PrivacyClickListener(this));

        faqView = (TextView) v.findViewById(R.id.accman_ipx_more_faq);
        faqView.setOnClickListener(new FaqClickListener(this));

        MyUtil.setAppFont(v, TypeFaces.getTypeFace(getActivity().getApplicationContext(), preferences.getApplicationFont()));
        return v;

    }

    /**
     * True only when the service state last stored in the preferences equals STATE_IN_SERVICE.
     */
    public boolean isMobileNetworkAvailable() {
        return preferences.getServiceState() == ServiceState.STATE_IN_SERVICE;
    }

    public void sendSMSToIpx(String smsMessage) {

        SmsManager smsManager = SmsManager.getDefault();
        // Sent with no sent or delivery intents, so this code is never told whether the message
        // went out.
        smsManager.sendTextMessage("88044", null, smsMessage, null, null);
    }

    final void requestActivation() {
        new SendActivationSmsTask(this).execute();
    }

    /**
     * Joins province, deviceID, stored username and password with newlines, e.g. 3, 42, "user1",
     * "pw" gives "3\n42\nuser1\npw". It encrypts those bytes with MyCrypto and Base64-encodes the
     * result behind a fixed prefix.
     */
    final String buildActivationCode(int province, int deviceID) {

        // A fresh preferences object shadows the field; getActivity() must be non-null when this
        // runs.
        MobileSecurityPreferences preferences = new MobileSecurityPreferences(getActivity());

        // build activation code
        String strActivationCode = province + "\n" + deviceID + "\n"
                + preferences.getDecryptedUsername() + "\n" + preferences.getDecryptedPassword();
        // Key and IV are each 8 bytes, written from long constants in little-endian order (lowest
        // byte first).
        final byte[] keyData = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(1024628340621757567L).array();
        final byte[] ivData = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(-8867444533268317209L).array();
        // getBytes() uses the platform default charset, so non-ASCII credentials depend on that
        // setting.
        strActivationCode = "GDATA1" + MyCrypto.encodeToBase64(MyCrypto.encrypt(strActivationCode.getBytes(), keyData, ivData, 1000));

        return strActivationCode;
    }

    @Override
    public void onServerStatus(int status, Bundle args) {
        // Only logs; the status follows the class name with no separator, e.g. status 3 logs
        // "AccountManagementIPXConfirmFragment3".
        MyLog.d("AccountManagementIPXConfirmFragment" + status);
    }

    /**
     * AlertDialog that shows an error message and a close button. 
     * Has one button to close this dialog.
     */
    public static class NotConnectedDialog extends DialogFragment {

        /**
         * Created without arguments; onCreateDialog builds everything it shows.
         */
        public static NotConnectedDialog newInstance() {
        	NotConnectedDialog frag = new NotConnectedDialog();
            return frag;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {

            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
            dialogBuilder.setTitle(MyUtil.getStringAppNameReplaced(getActivity(), R.string.dialog_title_not_connected));
            // Icon id 0 means no icon is shown.
            dialogBuilder.setIcon(0);
            // Not cancelable, so back or an outside tap does not close it; only the neutral button
            // does.
            dialogBuilder.setCancelable(false);

            dialogBuilder.setNeutralButton(getActivity().getString(R.string.dialog_close),
                    new NotConnectedDismissListener(this));

            // The message goes through the same app-name replacement as the title.
            String title = getString(R.string.dialog_message_not_connected);
            dialogBuilder.setMessage(MyUtil.getStringAppNameReplaced(getActivity(), title));

            return dialogBuilder.create();
        }
    }
}
