/*
 * Drives a license purchase or renewal screen through a Plasma object and reports the chosen
 * payment to the update server. onCreateView takes user data from the RED arguments or asks
 * TaskUpdateService for them, resends any purchase data left in preferences, and then asks Plasma
 * for up to 15 purchased items. The Plasma callbacks form a chain. The purchased-item list either
 * forwards the newest still-valid payment id through TaskBuy or requests the offered items, and
 * that list picks the item the button buys. Server answers arrive in onServerStatus, and
 * requestCounter supplies increasing request ids. The static setters change settings that are read
 * when a view is built or when a list arrives.
 */
package de.melteza.mobilesecurity.fragments;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.inapp.plasma.ItemInformation;
import de.melteza.mobilesecurity.inapp.plasma.Plasma;
import de.melteza.mobilesecurity.inapp.plasma.PlasmaListener;
import de.melteza.mobilesecurity.inapp.plasma.PurchaseTicket;
import de.melteza.mobilesecurity.inapp.plasma.PurchasedItemInformation;
import de.melteza.mobilesecurity.intents.Main;
import de.melteza.mobilesecurity.updateserver.TaskBuy;
import de.melteza.mobilesecurity.updateserver.TaskUpdateService;
import de.melteza.mobilesecurity.updateserver.dialog.ServerDialog;
import de.melteza.mobilesecurity.updateserver.response.ServerStatusListener;
import de.melteza.mobilesecurity.updateserver.util.LanguageCode;
import de.melteza.mobilesecurity.updateserver.util.RequestExtensionData;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public class AccountManagementPlasmaFragment extends Fragment implements View.OnClickListener, PlasmaListener, ServerStatusListener {

    // plasma status codes after which the account is reset
    private static final ArrayList<Integer> finishOnErrorCodes = new ArrayList<Integer>(Arrays.asList(
            9200
    ));

    // plasma status codes that are shown in an error dialog
    private static final ArrayList<Integer> errorCodes = new ArrayList<Integer>(Arrays.asList(
            9211,
            9205,
            9201,
            9207,
            200,
            9203,
            9000
    ));

    /**
     * Whole days after the newest purchase date from which new items are offered instead of
     * resending that purchase; volatile lets the static setter's write be seen by other threads.
     */
    private static volatile int licenseValidityPeriod = 365;
    /**
     * Passed to Plasma.setDeveloperFlag in onCreateView, so a change affects only views built
     * afterwards.
     */
    private static volatile int developerFlag = 0;
    /**
     * Item group handed to the Plasma constructor in onCreateView.
     */
    private static volatile String itemGroupId = "100000029213";

    private BasePreferences preferences;
    private FragmentActivity activity;
    private Button purchaseButton;

    /**
     * Joined into the stored purchase data and sent with TaskBuy; mMail comes from RED or, without
     * it, from getSamsungAccount.
     */
    public String mFirstName, mLastName, mMail;
    /**
     * Dialog references are kept so onDestroy can dismiss them; onServerStatus resets errorDialog
     * at each answer.
     */
    DialogFragment errorDialog = null;
    DialogFragment purchaseResultDialog = null;
    ProgressDialog progressDialog = null;
    /**
     * Next request id handed to Plasma, incremented after each use, while list follow-ups reuse
     * the id they received.
     */
    private int requestCounter = 0;
    private Plasma plasma = null;
    /**
     * Set from the ticket only when a new purchase starts with status 0.
     */
    private String purchaseId = null;
    /**
     * Null until an item list arrives, so clicks before then do nothing.
     */
    private ItemInformation selectedItem = null;
    /**
     * Built with this class name, the same caller name put in the service intent, and delivers
     * answers to onServerStatus; registered in onResume and unregistered in onPause.
     */
    private TaskUpdateService.UpdateStatusReceiver updateStatusReceiver = new TaskUpdateService.UpdateStatusReceiver(getClass().getName(), this);


    /**
     * Factory-Method for creating an instance of {@link AccountManagementPlasmaFragment}.
     *
     * @param parcelable The parameter is set as RequestExtenstionData as argument {@link android.os.Bundle} within {@link Fragment#setArguments(android.os.Bundle)}
     * @return New instance of {@link AccountManagementPlasmaFragment}.
     */
    public static AccountManagementPlasmaFragment newInstance(RequestExtensionData parcelable) {
        AccountManagementPlasmaFragment plasmaFragment = new AccountManagementPlasmaFragment();
        Bundle bundle = new Bundle();
        // Key RED is the one onCreateView reads back.
        bundle.putParcelable("RED", parcelable);
        plasmaFragment.setArguments(bundle);

        return plasmaFragment;
    }

    /**
     * Returns the item id for the given device language-Code
     *
     * @param languageCode The language code to get the corresponding item id for
     * @return The corresponding item id
     */
    private String getItemIdForLanguage(String languageCode) {
        // Compares ignoring case and falls through to the last id for any unlisted code; e.g.
        // "ger" gives the first id. onItemInformationListReceived uses the result to prefer the
        // matching item.
        return MyUtil.isEqualIgnoreCase(languageCode, "GER") ? "000000054239" :
                MyUtil.isEqualIgnoreCase(languageCode, "RUS") ? "000000054238" :
                        MyUtil.isEqualIgnoreCase(languageCode, "ESN") ? "000000054237" :
                                MyUtil.isEqualIgnoreCase(languageCode, "DUT") ? "000000054236" :
                                        MyUtil.isEqualIgnoreCase(languageCode, "FRA") ? "000000054235" :
                                                MyUtil.isEqualIgnoreCase(languageCode, "PTG") ? "000000054234" :
                                                        MyUtil.isEqualIgnoreCase(languageCode, "ITA") ? "000000054233" :
                                                                MyUtil.isEqualIgnoreCase(languageCode, "JAP") ? "000000054268" :
                                                                        MyUtil.isEqualIgnoreCase(languageCode, "POL") ? "000000054269" :
                                                                                MyUtil.isEqualIgnoreCase(languageCode, "CHN") ? "000000054275" :
                                                                                        "000000054232";
    }

    /**
     * Sets the item group id for production to an other value.
     *
     * @param id The new item group id.
     */
    public static void setItemGroupId(final String id) {
        // Only Plasma objects built afterwards in onCreateView use the new group.
        MyLog.d("Set item group to: " + id);
        itemGroupId = id;
    }

    /**
     * Sets the developer flag (for development/production) to an other value.
     *
     * @param flag The new developer flag.
     */
    public static void setDeveloperFlag(final int flag) {
        MyLog.d("Set developer flag to: " + flag);
        developerFlag = flag;
    }

    /**
     * Sets the license validity period after which the user has to buy a new license.
     *
     * @param period The license validity period to set.
     */
    public static void setLicenseValidityPeriod(final int period) {
        // Read at each purchased-list callback, so a change applies to the next check.
        MyLog.d("Set license period to: " + period);
        licenseValidityPeriod = period;
    }

    /**
     * Returns a samsung account.
     *
     * @return The samsung account or empty string when no Samsung account could be found.
     */
    public String getSamsungAccount() {
        // Needs the fragment attached, since getActivity() must be non-null here.
        AccountManager am = (AccountManager) getActivity().getSystemService(Context.ACCOUNT_SERVICE);
        Account[] accounts = am.getAccountsByType("com.osp.app.signin");
        String acc = "";
        // The first account of this type with a non-empty name wins; with none, the empty string
        // is returned.
        for (Account a : accounts) {
            if (!TextUtils.isEmpty(a.name)) {
                acc = a.name;
                break;
            }
        }
        return acc;
    }

    /**
     * Prepares the purchase data (SIAP) and sends it to the server
     *
     * @param paymentId The payment id to create the SIAP from.
     */
    public void prepareAndSendPurchaseData(final String paymentId) {
        // The button stays disabled here, and only onItemInformationListReceived enables it again.
        getActivity().findViewById(R.id.tryAndBuy_button).setEnabled(false);
        final String siapData = "SIAP=" + paymentId;
        // Fields are joined with & so onCreateView can split them back into four parts; e.g. first
        // A, last B, mail m, payment p gives "A&B&m&SIAP=p". A field containing & yields more
        // parts, and that stored data is then cleared instead of resent.
        final String purchaseData = mFirstName + "&" + mLastName + "&" + mMail + "&" + siapData;

        BasePreferences pref = new BasePreferences(getActivity());
        // Stored before sending, so a rebuilt fragment resends it from onCreateView.
        pref.setPurchaseData(purchaseData);

        MyLog.d("Send purchase data: " + siapData);
        sendPurchaseData(mFirstName, mLastName, mMail, siapData);
    }

    /**
     * Sends the given purchase data (firstname, lastname ...) to the server.
     *
     * @param firstName First name of the user
     * @param lastName  Last name of the user
     * @param mail      eMail address of the user
     * @param siapData  SIAP of the paymet.
     */
    public void sendPurchaseData(final String firstName, final String lastName, final String mail, final String siapData) {
        BasePreferences p = new BasePreferences(getActivity());
        String phoneNumber = MyUtil.getNormalizedPhoneNumber(getActivity());
        // Credentials come from stored preferences, and four empty strings fill TaskBuy's
        // positional parameters between last name and mail; this fragment is passed as its
        // listener.
        new TaskBuy(getActivity(), this).execute(p.getDecryptedUsername(), p.getDecryptedPassword(), firstName, lastName, "", "", "", "", mail, phoneNumber, getString(R.string.server_retry_content), siapData);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached here; later callbacks use activity without checking that the fragment is still
        // attached.
        activity = getActivity();
        preferences = new BasePreferences(activity);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_purchase_plasma, container, false);
        RequestExtensionData red = null;
        // RED exists only when the fragment was made by newInstance; a fragment from the plain
        // constructor, as in AccountManagementPreFragment, takes the else branch.
        if (getArguments() != null && getArguments().containsKey("RED")) {
            red = getArguments().getParcelable("RED");
        }

        if (red != null) {
            setPurchaseInfo(v, red.getGoogleMarketBillingString());
            mFirstName = red.getFirstName();
            mLastName = red.getSurname();
            mMail = red.getMail();
        } else {
            // The service fetches the data with the stored credentials, and its answer reaches
            // onServerStatus, where case 5715 reads RED.
            String u = preferences.getDecryptedUsername();
            String p = preferences.getDecryptedPassword();
            mMail = getSamsungAccount();
            // Shown while the service runs and dismissed by the first onServerStatus.
            progressDialog = TaskUpdateService.showProgressDialog(getActivity(), 0);

            Intent i = new Intent(getActivity(), TaskUpdateService.class);
            i.putExtra("username", u);
            i.putExtra("password", p);
            i.putExtra("caller", getClass().getName());
            i.putExtra("option", "RED");
            getActivity().startService(i);
        }

        final String purchaseData = preferences.getPurchaseData();
        // Leftover data from an earlier prepareAndSendPurchaseData is resent at once; anything
        // that does not split into exactly four parts is discarded.
        if (purchaseData.length() > 0) {
            String data[] = purchaseData.split("&");
            if (data.length == 4) {
                sendPurchaseData(data[0], data[1], data[2], data[3]);
            } else {
                preferences.setPurchaseData("");
            }
        }

        // Created after the static settings are read, so the setters must run before the view is
        // built.
        plasma = new Plasma(itemGroupId, activity);

        // Starts the callback chain, in which the purchased-item answer decides between reporting
        // an existing purchase and listing items to buy.
        if (plasma.isNativePlasmaObjectNotNull()) {
            // -------------------------------------------------------------------------------------
            // Register this object as listener
            plasma.setPlasmaListener(this);
            // -------------------------------------------------------------------------------------
            // Set developer flag (for developing/production)
            plasma.setDeveloperFlag(developerFlag);

            // -------------------------------------------------------------------------------------
            // Set requestId (request-code), offset and number
            plasma.requestPurchasedItemInformationList(requestCounter++, 1, 15);
        } else {
            // Without a native Plasma object the fragment removes itself and asks Main to show
            // another section; the cast requires Main as host.
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
            ((Main) getActivity()).selectItem(1, null);
        }

        if (MyUtil.restrictButtonWidth(getActivity())) {
            MyUtil.setButtonWidth(getActivity(), R.id.purchase_info_layout, R.id.sidebar_padding);
        }

        purchaseButton = (Button) v.findViewById(R.id.tryAndBuy_button);
        purchaseButton.setOnClickListener(this);
        // Stays disabled until an item list with at least one item arrives.
        purchaseButton.setEnabled(false);

        int textColorSecondary = -1;
        TypedValue typedValue = new TypedValue();
        int[] textSizeAttr = new int[]{android.R.attr.textColorSecondary};
        // Reads the theme's secondary text color; getColor returns the -1 fallback if the
        // attribute is missing.
        TypedArray a = getActivity().obtainStyledAttributes(typedValue.data, textSizeAttr);
        textColorSecondary = a.getColor(0, -1);
        a.recycle();

        TextView infoHeadline = (TextView) v.findViewById(R.id.info_headline);
        TextView infoText = (TextView) v.findViewById(R.id.info_text);

        infoHeadline.setTextColor(textColorSecondary);
        infoText.setTextColor(textColorSecondary);
        infoText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause only hid the dialog, so it is shown again while the service still runs.
        if (TaskUpdateService.isRunning()) {
            if (progressDialog != null) {
                progressDialog.show();
            }
        }
        // Paired with the unregister in onPause; answers sent while paused are not received.
        getActivity().registerReceiver(updateStatusReceiver, TaskUpdateService.createIntentFilter());
    }

    @Override
    public void onPause() {
        super.onPause();
        if (progressDialog != null) {
            progressDialog.hide();
        }
        getActivity().unregisterReceiver(updateStatusReceiver);
    }

    @Override
    public void onDestroy() {
        // Each dialog still open is dismissed so none outlives the fragment.
        if (errorDialog != null) {
            errorDialog.dismiss();
        }

        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        if (purchaseResultDialog != null) {
            purchaseResultDialog.dismiss();
        }

        // clear references to the dialogs
        errorDialog = null;
        progressDialog = null;
        purchaseResultDialog = null;
        super.onDestroy();
    }

    /**
     * Sets the given purchase information as text to the two text-views.
     *
     * @param view The master view from which the text-views are holding.
     * @param info The new information string that is split to the two text-views.
     */
    public void setPurchaseInfo(final View view, String info) {
        String head = "";
        String text = info;
        // Text before the first newline becomes the headline and the rest the body; e.g.
        // "Title\nA\nB" gives "Title" and "A\nB", and without a newline the headline is empty.
        if (info.contains("\n")) {
            head = info.substring(0, info.indexOf("\n"));
            text = info.substring(info.indexOf("\n") + 1);
        }

        // Both a null view and missing text views are tolerated.
        if (view != null) {
            final TextView infoHeadline = (TextView) view.findViewById(R.id.info_headline);
            final TextView infoText = (TextView) view.findViewById(R.id.info_text);

            if (infoHeadline != null) {
                infoHeadline.setText(head);
            }

            if (infoText != null) {
                infoText.setText(text);
            }
        }
    }

    /**
     * Shows a dialog with the given params.
     *
     * @param titleId           The title string id.
     * @param contentTextId     The content string id.
     * @param icon              The icon id for the dialog content.
     * @param onDialogDismissed On-Dialog-Dismiss listener. This listener is returned on dismiss.
     * @return The created {@link android.support.v4.app.DialogFragment} object.
     */
    private DialogFragment showInfoDialog(final int titleId, final int contentTextId, final int icon, final DialogInterface.OnClickListener onDialogDismissed) {
        String uriPath = getString(R.string.web_toc);
        // replace toc locale info
        if (uriPath.contains("%lang%") || uriPath.contains("%region%")) {
            Locale defaultLocale = Locale.getDefault();
            uriPath = uriPath.replace("%lang%", defaultLocale.getLanguage().toLowerCase());
            uriPath = uriPath.replace("%region%", defaultLocale.getCountry().toLowerCase());
        }

        Uri tocLink = Uri.parse(uriPath);
        final OpenLinkListener openTermsListener = new OpenLinkListener(this, tocLink);
        // Shown at once and returned; the caller keeps the result in the field so onDestroy can
        // dismiss it.
        DialogFragment errorDialog = GDDialogFragment.newInstance(
                activity,
                MyUtil.getStringAppNameReplaced(activity, R.string.info_title),
                activity.getString(contentTextId),
                activity.getString(2131165675),
                activity.getString(R.string.action_privacy),
                onDialogDismissed,
                openTermsListener,
                icon);
        final FragmentManager fragmentManager = activity.getSupportFragmentManager();
        errorDialog.show(fragmentManager, "DIALOG_TAG");
        return errorDialog;
    }

    @Override
    public void onServerStatus(int status, Bundle extraData) {
        RequestExtensionData red = null;
        // Any server answer ends the progress dialog and drops the earlier errorDialog reference.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        errorDialog = null;

        switch (status) {
            // Answer to the RED request from onCreateView; only a non-negative RED status updates
            // the info text and names, and mMail is left unchanged.
            case 5715:
                if (extraData != null) {
                    red = extraData.getParcelable("RED");
                }
                if (red != null) {
                    int redStatus = red.getStatusCode();
                    if (redStatus >= 0) {
                        setPurchaseInfo(getView(), red.getGoogleMarketBillingString());
                        mFirstName = red.getFirstName();
                        mLastName = red.getSurname();
                    }
                }
                break;
            // Offers a retry through RetryListener; return skips the show at the end because
            // showInfoDialog already showed the dialog.
            case 0:
            case 4:
                errorDialog = showInfoDialog(R.string.server_retry_title, R.string.server_retry_content, android.R.drawable.stat_sys_warning, new RetryListener(this));
                return;
            // Resets the account by turning the billing flag off, emptying the credentials and
            // relaunching the app's launch intent with AUTO_START_UPDATE. The purchased-list
            // callback also calls this case with a null bundle.
            case 2:
                BasePreferences preferences = new BasePreferences(getActivity());
                preferences.setGoogleBillingSupported(false);
                preferences.setAndEncryptUsernameAndPassword("", "");
                Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(getActivity().getApplication().getApplicationInfo().packageName);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("AUTO_START_UPDATE", true);
                startActivity(intent);
                return;
            default:
                // Return skips the final show below, leaving the dialog to ServerDialog.
                errorDialog = ServerDialog.showErrorDialog(getActivity(), this, status);
                return;
        }
        if (errorDialog != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            errorDialog.show(fragmentManager, "DIALOG_TAG");
        }
    }

    @Override
    public void onClick(final View v) {
        // Ignored until an item has been selected.
        if (selectedItem != null) {
            plasma.requestPurchaseItem(requestCounter++, selectedItem.getItemId());
        }
    }

    @Override
    public void onItemInformationListReceived(int requestId, int status, ArrayList<ItemInformation> itemList) {
        // take the item matching the device language, otherwise the first of the list
        // as selected item
        selectedItem = null;
        // On a non-zero status or an empty list, selectedItem stays null and the button keeps its
        // current state.
        if (status == 0) {
            if (itemList != null && itemList.size() > 0) {
                purchaseButton.setEnabled(true);
                String language = LanguageCode.get(activity);
                String langItemId = getItemIdForLanguage(language);

                // The first item is the fallback, and any item matching the language id replaces
                // it; with several matches the last one wins.
                for (ItemInformation item : itemList) {
                    MyLog.d("ItemInformation: " + item.getItemName() + ", " + item.getItemId());
                    if (selectedItem == null) {
                        selectedItem = item;
                    }
                    if (MyUtil.isEqual(langItemId, item.getItemId())) {
                        MyLog.d("Language dependend purchase id found");
                        selectedItem = item;
                    }
                }
            } else {
                MyLog.d("Renewal not possible, 'cause there's no item offered.");
            }
        }
    }

    @Override
    public void onPurchasedItemInformationListReceived(int requestId, int status, ArrayList<PurchasedItemInformation> purchaseList) {
        PurchasedItemInformation latestPurchase = null;
        if (status == 0) {
            // With no purchases the item list is requested at once, reusing the received request
            // id.
            if (purchaseList == null || purchaseList.size() == 0) {
                purchaseButton.setEnabled(false);
                plasma.requestItemInformationList(requestId, 1, 15);
            } else {
                for (PurchasedItemInformation info : purchaseList) {
                    MyLog.d("Purchased item: " + info.getItemName() + " on " + info.getPurchaseDate());

                    // Ties keep the earlier entry, since only a strictly later date replaces it.
                    if (latestPurchase == null) {
                        latestPurchase = info;
                    } else if (info.getPurchaseDate().getTime() > latestPurchase.getPurchaseDate().getTime()) {
                        latestPurchase = info;
                    }
                }

                MyLog.d("Latest purchase: " + latestPurchase.getPurchaseDate());
                Date now = new Date();
                Date latest = latestPurchase.getPurchaseDate();
                // Whole days, truncated; e.g. 364.9 days gives 364, below a 365-day period, so the
                // payment id is resent, while 365 or more lists items to buy.
                long daysDiff = (now.getTime() - latest.getTime()) / (1000 * 60 * 60 * 24);
                if (daysDiff >= licenseValidityPeriod) {
                    plasma.requestItemInformationList(requestId, 1, 15);
                } else {
                    prepareAndSendPurchaseData(latestPurchase.getPaymentId());
                }
            }
        } else if (status != 100) {
            if (finishOnErrorCodes.contains(status)) {
                // finish activity automatic
                onServerStatus(2, null);
                // After the reset, a host activity other than Main is finished.
                if (!(getActivity() instanceof Main)) {
                    getActivity().finish();
                }
            }
            if (errorCodes.contains(status)) {
                showPlasmaError(status);
            }
        }
    }

    @Override
    public void onPurchaseItemInitialized(int requestId, int status, PurchaseTicket ticket) {
        // Only a new purchase with status 0 stores the ticket's purchase id.
        if (status == 0) { // new purchase
            purchaseId = ticket.getPurchaseId();
        }
    }

    @Override
    public void onPurchaseItemFinished(int requestId, int status, PurchasedItemInformation info) {
        // info must be non-null for every status, because its payment id is read before the
        // switch.
        final String realPaymentId = info.getPaymentId();
        switch (status) {
            case 0:
                // Builds a receipt with one labelled line per field, and the dialog's
                // ReceiptSendListener gets the payment id.
                String text = activity.getResources().getString(R.string.product_name) + ": " + info.getItemName();
                text += "\n" + activity.getResources().getString(R.string.product_id) + ": " + info.getItemId();
                text += "\n" + activity.getResources().getString(R.string.payment_id) + ": " + info.getPaymentId();
                text += "\n" + activity.getResources().getString(R.string.purchase_date) + ": " + info.getPurchaseDate();
                text += "\n" + activity.getResources().getString(R.string.product_price) + ": " + formatItemPrice(info);

                DialogFragment errorDialog = GDDialogFragment.newInstance(
                        activity,
                        activity.getString(R.string.purchase_successful),
                        text,
                        activity.getString(2131165675),
                        new ReceiptSendListener(this, realPaymentId));

                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                errorDialog.show(fragmentManager, "DIALOG_TAG");
                // Kept so onDestroy can dismiss it.
                purchaseResultDialog = errorDialog;
                break;
            case 100: // if user hits cancel button
            /* do nothing */
                break;
            default:
                // Server error handling
                showPlasmaError(status);
                break;
        }
    }

    /**
     * Maps a status to a message; a status without a case leaves the text empty, and the dialog
     * still shows the code, e.g. " [123]." followed by R.string.plasma_more.
     */
    private void showPlasmaError(int status) {
        String text = "";
        switch (status) {
            case 0:
                text = activity.getResources().getString(R.string.plasma_error_success);
                break;
            case 100:
                text = activity.getResources().getString(R.string.plasma_error_server_user_cancelled);
                break;
            case 9211:
                text = activity.getResources().getString(R.string.plasma_error_server_no_network);
                break;
            case 9205:
                text = activity.getResources().getString(R.string.plasma_error_server_no_currency_unit);
                break;
            case 9203:
                text = activity.getResources().getString(R.string.plasma_error_server_no_invalid_license_key);
                break;
            case 9201:
                text = activity.getResources().getString(R.string.plasma_error_server_no_invalid_siap);
                break;
            case 9000:
                text = activity.getResources().getString(R.string.plasma_error_server_no_internal_error);
                break;
            case 9200:
                text = activity.getResources().getString(R.string.plasma_error_server_no_siap);
                break;
            case 9207:
                text = activity.getResources().getString(R.string.plasma_error_server_no_refund);
                break;
            case 200:
                text = activity.getResources().getString(R.string.plasma_error_net_error_retry);
                break;
        }

        DismissErrorListener listener = new DismissErrorListener(this);
        // Stored in errorDialog so onDestroy dismisses it.
        errorDialog = GDDialogFragment.newInstance(activity, MyUtil.getStringAppNameReplaced(activity, R.string.plasma_error), text + " [" + status + "]." + activity.getResources().getString(R.string.plasma_more), listener);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        errorDialog.show(fragmentManager, "DIALOG_TAG");

    }

    private String formatItemPrice(ItemInformation info) {
        // Two decimals when the currency has pennies, none otherwise, using the default locale's
        // separator; e.g. 4.5 gives "4.50" or "5", since the formatter rounds half-up.
        final String price = String.format(info.getCurrencyUnitHasPenny() ? "%.2f" : "%.0f", info.getItemPrice());
        StringBuffer buf = new StringBuffer();
        // The currency unit goes before or after the number, with no space, per
        // getCurrencyUnitPrecedes.
        if (info.getCurrencyUnitPrecedes()) {
            buf.append(info.getCurrencyUnit());
            buf.append(price);
        } else {
            buf.append(price);
            buf.append(info.getCurrencyUnit());
        }
        return buf.toString();
    }
}
