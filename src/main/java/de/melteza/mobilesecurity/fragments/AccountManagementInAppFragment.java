/*
 * Runs the in-app subscription purchase screen. When created it starts the billing helper's setup,
 * and it shows a choice between a monthly and a yearly plan. A buy click launches a subscription
 * purchase flow, with an encoded account string as developer payload. Buyer names come from a
 * RequestExtensionData in the arguments or, when none is given, from a TaskUpdateService request
 * whose answer arrives in onServerStatus through the broadcast receiver. startTaskBuy stores the
 * buyer record in preferences and sends it with TaskBuy; onCreateView resends any stored record.
 * The receiver is registered in onResume and unregistered in onPause, and onDestroy disposes the
 * billing helper.
 */
package de.melteza.mobilesecurity.fragments;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.inapp.util.IabHelper;
import de.melteza.mobilesecurity.inapp.util.Purchase;
import de.melteza.mobilesecurity.updateserver.TaskBuy;
import de.melteza.mobilesecurity.updateserver.TaskUpdateService;
import de.melteza.mobilesecurity.updateserver.dialog.ServerDialog;
import de.melteza.mobilesecurity.updateserver.response.ServerStatusListener;
import de.melteza.mobilesecurity.updateserver.util.RC4Coding;
import de.melteza.mobilesecurity.updateserver.util.RequestExtensionData;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;
import de.melteza.mobilesecurity.util.TypeFaces;

import java.util.Locale;

/**
 * Serves as the click listener of its own buy button and as the ServerStatusListener that gets
 * results from the update receiver and from TaskBuy.
 */
public class AccountManagementInAppFragment extends Fragment implements View.OnClickListener, ServerStatusListener {

    //------------------------- Fields ---------------------------//

    /**
     * Instance of the activity
     */
    private FragmentActivity activity;

    /**
     * Built at construction, keyed by this class's name, which is the same value onCreateView
     * sends to TaskUpdateService as the "caller" extra.
     */
    private TaskUpdateService.UpdateStatusReceiver updateStatusReceiver = new TaskUpdateService.UpdateStatusReceiver(this.getClass().getName(), this);

    // Buy-Button
    Button buyButton;

    // The helper object
    IabHelper billingHelper = null;

    // Is setup done?
    boolean billingReady = false;

    // We know we're currently in a purchase flow
    boolean purchaseInFlight = false;

    /**
     * Read only by updatePriceLabels; while still null, Java string concatenation makes the label
     * read "null / ...".
     */
    String monthPrice = null;
    String yearPrice = null;

    /**
     * Set either from the arguments in onCreateView or from a server result in onServerStatus; if
     * neither has happened, startTaskBuy stores and sends the text "null" as the name.
     */
    public String mFirstName;
    public String mLastName;

    private ProgressDialog progressDialog = null;
    private DialogFragment dialogFragment = null;
    private RadioGroup radioGroup;
    private RadioButton monthRadioButton;
    private RadioButton yearRadioButton;
    /**
     * Static, so all instances share it; onClick sets it before each purchase flow, and
     * isDeveloperPayloadValid compares against it. Before any click it is the empty string.
     */
    private static String purchasePayload = "";

    BasePreferences preferences;

    //------------------------- Factory ---------------------------//

    public static AccountManagementInAppFragment newInstance(RequestExtensionData red) {
        AccountManagementInAppFragment fragment = new AccountManagementInAppFragment();

        Bundle args = new Bundle();
        // onCreateView reads this back under the same "RED" key; passing null leads to the server
        // request path instead.
        args.putParcelable("RED", red);
        fragment.setArguments(args);

        return fragment;
    }

    //------------------------- Methods ---------------------------//

    public void startTaskBuy(String orderId, String productId) {
        // Looked up through the activity rather than the fragment view and disabled here; only
        // onCreateView enables it again, when the view is rebuilt.
        buyButton = (Button) getActivity().findViewById(R.id.buyButtonInApp);
        buyButton.setEnabled(false);

        BasePreferences preferences = new BasePreferences(getActivity());

        MobileSecurityPreferences msPreferences = new MobileSecurityPreferences(getActivity());
        String accountMail = preferences.getLicensedGoogleAccount();

        // Choose the right mail address to use for the TaskBuy
        if(msPreferences.isGoogleFreemium() && !"".equals(msPreferences.getRegisteredEmail())) {
            accountMail = msPreferences.getRegisteredEmail();
        }

        // For example, orderId "A1" and productId "ms2oneyear_sub" give the token
        // "GIAP=A1|ms2oneyear_sub".
        String token = "GIAP=" + orderId + "|" + productId;

        // Save purchase data so it can be resent later
        preferences.setPurchaseData(mFirstName + "&" + mLastName + "&" + accountMail + "&" + token);

        // The stored record joins four fields with "&". onCreateView splits it on "&" and resends
        // only when exactly four parts come out, so a name or mail containing "&" causes the
        // record to be cleared instead of resent.
        sendPurchaseData(mFirstName, mLastName, accountMail, token);
    }

    public void sendPurchaseData(String firstName, String lastName, String accountMail, String token) {
        // Credentials are decrypted from preferences on every call. TaskBuy receives twelve
        // positional strings, so their order must match what TaskBuy expects; the street and
        // address fields are always empty.
        BasePreferences preferences = new BasePreferences(getActivity());
        String phoneNumber = MyUtil.getNormalizedPhoneNumber(getActivity());

        new TaskBuy(getActivity(), this).execute(
                preferences.getDecryptedUsername(),     // Username
                preferences.getDecryptedPassword(),     // Password
                firstName,                              // Firstname buyer
                lastName,                               // Lastname buyer
                "",                                     // Street buyer
                "",                                     // Housenumber buyer
                "",                                     // Postcode buyer
                "",                                     // Place Buyer
                accountMail,                           // Mail buyer
                phoneNumber,                            // Phone number buyer
                getString(R.string.static_commons_propmt_neutral_connection_problem),      // Simserialnumber buyer
                token
        );
    }

    //------------------------- Overrides ---------------------------//

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Cached here because showDialog builds its dialog from this reference rather than calling
        // getActivity().
        activity = this.getActivity();
        // Assumes the host is an AppCompatActivity that has a support action bar; otherwise the
        // cast or the setDisplayHomeAsUpEnabled call throws.
        ActionBar ab = ((AppCompatActivity) getActivity()).getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);

        String base64EncodedPublicKey =
                 "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAuXmF7misjsitmOmuGCMb04ilmUNzqa/0/5tQBBs1knARiH5o0xnxlGynMYctE0ej2zvqXj4mTyD4ylhtLwNFWqw3W5XPR3/t97wlsunRce3VGdbksX0CeJ2tAk2wyvNENjpIGRlbf3MjXPM5d8iFM5DrxGo7wGDjgeQTsW9YFZS2FTZRNTGyC7PXSzhHz/8UQgZ5PXJD0TSyHKu9GC5y3MkfTpUFWwARF5Wz90/FNsDLsdrnMPogTtORs9kucKoAc4qGSjdBjbcpoM/fe8QFgMOJUbTNVvZp2BhlB2daB9aPIalYw+mrWu0L/vhg6J9sovNOlYcwx/3Iqz7UVgWvUwIDAQAB";

        // Create the helper, passing it our context and the public key to verify signatures with
        MyLog.d("Creating IAB helper.");
        billingHelper = new IabHelper(getActivity(), base64EncodedPublicKey);

        // enable debug logging (for a production application, you should set this to false).
        billingHelper.enableDebugLogging(true);

        // Start setup. This is asynchronous and the specified listener will be called once setup completes
        MyLog.d("Starting setup.");
        // SetupListener receives this fragment so that it can report back when the asynchronous
        // setup ends.
        billingHelper.startSetup(new SetupListener(this));

        // The field must be set here because onCreateView reads this.preferences, and onCreate
        // always runs before onCreateView.
        preferences = new BasePreferences(getActivity());
    }

    // Listener that's called when we finish querying the items and subscriptions we own
    IabHelper.QueryInventoryFinishedListener inventoryListener = new QueryInventoryListener(this);

    // Callback for when a purchase is finished
    IabHelper.OnIabPurchaseFinishedListener purchaseFinishedListener = new PurchaseListener(this);

    /**
     * Returns true only when the purchase's payload equals the static purchasePayload from the
     * last onClick. Calling equals on the stored value means a null payload gives false instead of
     * throwing.
     */
    boolean isDeveloperPayloadValid(Purchase purchase) {
        String developerPayload = purchase.getDeveloperPayload();

        if (purchasePayload.equals(developerPayload)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * monthRadioButton and yearRadioButton are assigned in onCreateView, so this can only be
     * called after the view exists.
     */
    final void updatePriceLabels() {
        // Update the displayed price for each product
        monthRadioButton.setText(monthPrice + " / " + getString(R.string.one_month));
        yearRadioButton.setText(yearPrice + " / " + getString(R.string.one_year));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_account_management_inapp, container, false);

        BasePreferences preferences = new BasePreferences(getActivity());
        MyUtil.setAppFont(view, TypeFaces.getTypeFace(getActivity().getApplicationContext(), preferences.getApplicationFont()));

        // Prepare purchase info
        RequestExtensionData red = null;


        // Both checks are needed: a fragment created without newInstance has no arguments bundle.
        if (getArguments() != null && getArguments().containsKey("RED")) {
            red = getArguments().getParcelable("RED");
        }

        // With data from the arguments, labels and names are set at once. Without it, a progress
        // dialog is shown and TaskUpdateService is asked with option "RED"; the answer comes back
        // later as action 5715 in onServerStatus.
        if (red != null) {
            setPurchaseInfo(view);

            mFirstName = red.getFirstName();
            mLastName = red.getSurname();
        } else {
            String username = this.preferences.getDecryptedUsername();
            String password = this.preferences.getDecryptedPassword();

            progressDialog = TaskUpdateService.showProgressDialog(getActivity(), 0);

            Intent mServiceIntent = new Intent(getActivity(), TaskUpdateService.class);
            mServiceIntent.putExtra("username", username);
            mServiceIntent.putExtra("password", password);
            mServiceIntent.putExtra("caller", this.getClass().getName());
            mServiceIntent.putExtra("option", "RED");

            // The service is started through the application context, so the request is not tied
            // to this activity instance.
            getActivity().getApplicationContext().startService(mServiceIntent);
        }

        // Check if there is saved not transmitted purchase data
        String purchaseData = this.preferences.getPurchaseData();

        if(purchaseData.length() > 0){
            String[] purchaseValue = purchaseData.split("&");

            if(purchaseValue.length == 4) {
                sendPurchaseData(purchaseValue[0], purchaseValue[1], purchaseValue[2], purchaseValue[3]);
            } else {
                // A record that does not split into exactly four parts is cleared and never
                // resent.
                this.preferences.setPurchaseData("");
            }
        }

        // avoid too big width of button bar
        if (MyUtil.restrictButtonWidth(getActivity())) {
            MyUtil.setButtonWidth(getActivity(), R.id.ll_button_bar, R.dimen.custom_fragment_button_bar_limited_link_width);
        }

        // Enabling the button here undoes the disable done in startTaskBuy when the view is
        // rebuilt.
        buyButton = (Button) view.findViewById(R.id.buyButtonInApp);
        buyButton.setOnClickListener(this);
        buyButton.setEnabled(true);

        radioGroup = (RadioGroup) view.findViewById(R.id.radioGroupInApp);
        radioGroup.setVisibility(View.VISIBLE);

        monthRadioButton = (RadioButton) view.findViewById(R.id.radioButtonMonth);
        monthRadioButton.setEnabled(true);

        yearRadioButton = (RadioButton) view.findViewById(R.id.radioButtonYear);
        yearRadioButton.setEnabled(true);

        View linearLayout = view.findViewById(R.id.ll_spinner);
        linearLayout.setVisibility(View.VISIBLE);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * A null view is skipped, since onServerStatus passes getView(), which is null once the view
     * is gone.
     */
    public void setPurchaseInfo(View v) {
        if (v != null) {
            TextView title = (TextView) v.findViewById(R.id.title);
            title.setText(MyUtil.getStringAppNameReplaced(v.getContext(), R.string.purchase_paid_service_info));

            TextView paidServiceCosts = ((TextView) v.findViewById(R.id.textViewPaidCosts));
            paidServiceCosts.setText(R.string.service_paid_yearly_cost);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The dialog survives pauses because onPause only hides it; it is shown again only while
        // the service is still running.
        if (TaskUpdateService.isRunning() && progressDialog != null) {
            progressDialog.show();
        }

        // Paired with the unregister in onPause. Android throws IllegalArgumentException when
        // unregistering a receiver that is not registered, so the two calls must stay balanced.
        getActivity().registerReceiver(updateStatusReceiver, TaskUpdateService.createIntentFilter());
    }

    @Override
    public void onPause() {
        super.onPause();

        // hide() rather than dismiss() keeps the dialog so onResume can show it again.
        if (progressDialog != null) {
            progressDialog.hide();
        }

        getActivity().unregisterReceiver(updateStatusReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }

        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        dialogFragment = null;
        progressDialog = null;

        // very important:
        MyLog.d("Destroying helper.");
        // Releases the billing connection that was set up in onCreate.
        if (billingHelper != null) {
            billingHelper.dispose();
        }

        billingHelper = null;
    }

    //------------------------- Listener ---------------------------//

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 10001 from the purchase launch in onClick returns here and is handed to the
        // billing helper first.
        MyLog.d("onActivityResult(" + requestCode + "," + resultCode + "," + data);

        // Pass on the activity result to the helper for handling
        if (!billingHelper.handleActivityResult(requestCode, resultCode, data)) {
            // not handled, so handle it ourselves (here's where you'd
            // perform any handling of activity results not related to in-app
            // billing...
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            MyLog.d("onActivityResult handled by IABUtil.");
        }
    }

    /**
     * The URL comes from a string resource whose %lang% and %region% placeholders are filled with
     * lower-case default-locale codes; for Locale.US that gives "en" and "us".
     */
    private DialogFragment showDialog(int title, int text, int icon, DialogInterface.OnClickListener listener) {
        String url = getString(2131165747);
        if (url.contains("%lang%") || url.contains("%region%")) {
            Locale locale = Locale.getDefault();
            url = url.replace("%lang%", locale.getLanguage().toLowerCase());
            url = url.replace("%region%", locale.getCountry().toLowerCase());
        }
        final Uri uri = Uri.parse(url);

        // The dialog's second button opens this URI through UrlClickListener, and the first uses
        // the given listener.
        final UrlClickListener urlClickListener = new UrlClickListener(this, uri);

        final DialogFragment fragment = GDDialogFragment.newInstance(activity, MyUtil.getStringAppNameReplaced(activity, title), activity.getString(text), activity.getString(R.string.ok),
                activity.getString(R.string.static_59), listener, urlClickListener, icon);

        // Not cancelable, so the dialog closes only through one of its buttons.
        fragment.setCancelable(false);

        fragment.show(activity.getSupportFragmentManager(), "DIALOG_TAG");

        return fragment;
    }

    @Override
    public void onServerStatus(int action, Bundle data) {
        // The progress dialog is closed for every action, including the 5715 result that started
        // it.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }

        switch(action) {
            // Clears the billing-supported flag and the stored credentials, then restarts the
            // app's launch activity on a new cleared task with AUTO_START_UPDATE set.
            case 2:
                BasePreferences preferences = new BasePreferences(getActivity());
                preferences.setGoogleBillingSupported(false);
                preferences.setAndEncryptUsernameAndPassword("", "");

                PackageManager pm = getActivity().getPackageManager();

                Intent intent = pm.getLaunchIntentForPackage(getActivity().getApplication().getApplicationInfo().packageName);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("AUTO_START_UPDATE", true);

                startActivity(intent);
                return;
            // Actions 0 and 4 show the same connection problem dialog, with ErrorClickListener on
            // its OK button.
            case 0:
            case 4:
                dialogFragment = showDialog(R.string.static_commons_propmt_neutral_connection_problem_header,
                        R.string.static_commons_propmt_neutral_connection_problem,
                        android.R.drawable.stat_sys_warning, new ErrorClickListener(this));
                break;
            // Shows a dialog with no OK listener.
            case 3:
                dialogFragment = showDialog(R.string.static_freemium_registration_registered_already_failure_header,
                        R.string.static_error_report_title,
                        android.R.drawable.stat_sys_warning, null);
                break;
            // The answer to the "RED" request started in onCreateView. Names and labels change
            // only when a RequestExtensionData is present with a non-negative status code;
            // otherwise the previous names stay.
            case 5715:
                RequestExtensionData red = null;

                if (data != null) {
                    red = data.getParcelable("RED");
                }

                if (red != null && red.getStatusCode() >= 0) {
                    setPurchaseInfo(getView());

                    mFirstName = red.getFirstName();
                    mLastName = red.getSurname();
                }
                // Returns without touching dialogFragment, because no dialog is shown for this
                // result.
                return;
            // Every other action code is handed to ServerDialog, which returns the dialog it
            // shows.
            default:
                dialogFragment = ServerDialog.showErrorDialog(getActivity(), this, action);
        }
    }

    @Override
    public void onClick(View view) {
        // The checked state is read through the activity's view tree, not the fragment's; when
        // month is unchecked, the yearly product is bought.
        boolean isMonthlySubscriptionRequested = ((RadioButton) getActivity().findViewById(R.id.radioButtonMonth)).isChecked();

        // When the helper reports no subscription support, the click is ignored and no message is
        // shown.
        if (! billingHelper.subscriptionsSupported()) {
            return;
        }

        MobileSecurityPreferences msPreferences = new MobileSecurityPreferences(getActivity());
        RC4Coding rc4 = new RC4Coding();

        // The account comes from MobileSecurityPreferences, whereas startTaskBuy takes the mail
        // from BasePreferences or the registered email.
        String licensedGoogleAccount = msPreferences.getDecryptedUsername();

        int len = 9999;

        // The encoded account is sent as developer payload and checked when the purchase finishes
        purchasePayload = rc4.Encode(licensedGoogleAccount, len);

        // Clears the helper's marker of a running asynchronous operation, so an earlier flow left
        // unfinished does not block this launch.
        billingHelper.flagEndAsync();

        // Both products use request code 10001, which is the result onActivityResult forwards to
        // billingHelper; only the product id differs between the two flows.
        if(isMonthlySubscriptionRequested) {
            MyLog.d("Launching purchase flow for ms2 one month subscription.");
            billingHelper.launchPurchaseFlow(getActivity(), "ms2onemonth_sub", "subs",
                    10001, purchaseFinishedListener, purchasePayload);
        } else {
            MyLog.d("Launching purchase flow for ms2 one year subscription.");
            billingHelper.launchPurchaseFlow(getActivity(), "ms2oneyear_sub", "subs",
                    10001, purchaseFinishedListener, purchasePayload);
        }
    }
}
