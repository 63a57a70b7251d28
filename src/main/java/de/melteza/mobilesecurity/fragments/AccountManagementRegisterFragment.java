/*
 * Builds and submits the account registration form: names, mail, registration key, phone, group
 * code and a consent checkbox, with an EULA/privacy text that is handled by LinkClickListener.
 * Which fields show depends on OEM flags from MobileSecurityPreferences and BasePreferences, on
 * the trial state from Trial, and on the STARTED_FROM_WIZARD argument. OCL_register validates the
 * input and, for unregistered trials and one OEM variant, substitutes a stored decrypted key and
 * device info. It then starts a TaskRegister with this fragment as listener. onServerStatus either
 * relaunches the app, returns RESULT_OK to the wizard or shows a dialog; the static
 * getLandingPageUrl picks a buy page by country and OEM variant.
 */
package de.melteza.mobilesecurity.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.app.AppCompatActivity;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.updateserver.TaskRegister;
import de.melteza.mobilesecurity.updateserver.dialog.ServerDialog;
import de.melteza.mobilesecurity.updateserver.response.ServerStatusListener;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyUtil;
import de.melteza.mobilesecurity.util.OemOrange;
import de.melteza.mobilesecurity.util.Trial;
import de.melteza.mobilesecurity.util.TypeFaces;

import java.util.Locale;

public class AccountManagementRegisterFragment extends Fragment implements ServerStatusListener {

    private MobileSecurityPreferences preferences;
    /**
     * Set once in onCreate from the arguments. It decides the up arrow, whether createGui may hide
     * the key field, and how a successful registration ends in onServerStatus.
     */
    private boolean startedFromWizard = false;

    int retryCount=0;

    /**
     * Returned by getLandingPageUrl instead of the country page when the second OEM flag it checks
     * is true.
     */
    public static final String URL_GLOBALWISE = "http://shop.reseller.example/btoc/order/phone.php";
    FragmentActivity activity;
    Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The activity and its application context are cached here. Validation and OCL_register
        // read the fields through this activity rather than through the fragment's view.
        activity =  getActivity();
        context = activity.getApplicationContext();
        preferences = new MobileSecurityPreferences(activity);
        // startedFromWizard is read from the arguments. The up button is only set when a support
        // action bar exists.
        Bundle bundle =  getArguments();
        if (bundle != null && bundle.containsKey("STARTED_FROM_WIZARD") && bundle.getBoolean("STARTED_FROM_WIZARD")) {
            startedFromWizard = true;
        }
        // Cast assumes an AppCompatActivity host. The up arrow is hidden when started from the
        // wizard and shown otherwise; nothing changes when there is no support action bar.
        if (((AppCompatActivity) activity).getSupportActionBar() != null) {
            if (startedFromWizard) {
                ((AppCompatActivity)activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            }else{
                (( AppCompatActivity)activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createGui(inflater, container, savedInstanceState);
    }

    /**
     * Creates the registration view.
     */
    public View createGui(LayoutInflater inflater,
                          ViewGroup container, Bundle b) {

        View rootView = inflater.inflate(R.layout.fragment_account_management_register, container, false);
        	
        // Set font for titles
        MyUtil.setAppFont(rootView, TypeFaces.getTypeFace(getActivity().getApplicationContext(), new BasePreferences(getActivity()).getApplicationFont()));


        TextView title = (TextView)rootView.findViewById(R.id.titleView);
        title.setText(MyUtil.getStringAppNameReplaced(context,R.string.fragment_accountmanagement_register_title));
        // One OEM variant replaces the app-name title with its own title string.
        if(preferences.isOrangeOemVersion()){
        	title.setText(R.string.orange_fragment_accountmanagement_register_title);
        }

        String eula = getResources().getString(R.string.eula);
        String privacy = getResources().getString(R.string.privacy);
        
        // In that variant the EULA text is empty and a variant-specific privacy text is used, so
        // the combined string starts with a lone space.
        if(preferences.isOrangeOemVersion()){
        	eula = "";
        	privacy = getString(R.string.orange_privacy);
        }

        SpannableStringBuilder ssb = new SpannableStringBuilder(eula+" "+privacy);
        // The three spans cover only the privacy part, which starts one character after the EULA
        // text because of the separating space. For example, a 4-character EULA and a 7-character
        // privacy text give start 5 and end 12; with an empty EULA the span runs from 1 to 1 plus
        // the privacy length.
        ssb.setSpan(new ForegroundColorSpan(0xffff0000),eula.length()+1, eula.length()+1+privacy.length(), 0);
        ssb.setSpan(new StyleSpan(Typeface.ITALIC),eula.length()+1, eula.length()+1+privacy.length(), 0);
        ssb.setSpan(new UnderlineSpan(),eula.length()+1, eula.length()+1+privacy.length(), 0);

        TextView tvEula = (TextView)rootView.findViewById(R.id.fragment_accountmanagement_register_Edittext_EulaPriv);
        // A second OEM check hides the EULA/privacy text, and no link listener is attached there.
        if(!preferences.isCompassOemVersion()) {
            tvEula.setText(ssb);
            tvEula.setOnClickListener(new LinkClickListener(this));
        }else{
            tvEula.setVisibility(View.GONE);
        }

        if (!startedFromWizard)
        {
            // Outside the wizard, an unregistered trial or the first OEM variant needs no typed
            // key. The key field is hidden and set to "." so that OCL_register's non-blank check
            // on the key passes.
            if(Trial.getI(context).isUnregisteredTrial() || preferences.isOrangeOemVersion()){
                EditText regno = ((EditText) rootView.findViewById(R.id.fragment_accountmanagement_register_Edittext_Regno));
                regno.setVisibility(View.GONE);
                regno.setText(".");

                BasePreferences basePrefs = new BasePreferences(context);
                CheckBox cb = ((CheckBox) rootView.findViewById(R.id.fragment_accountmanagement_register_checkBox));
                if(preferences.isOrangeOemVersion()){
                    cb.setText(R.string.orange_register_seller_and_stuff_I_accept);
                }


                // A further OEM variant shows the phone field, prefilled with the device's
                // normalized number. It also rewords the checkbox, putting the OEM display name in
                // place of the oem_partner_company placeholder.
                if (basePrefs.isHutchinsonOemVersion())
                {
                    EditText tvPhone = ((EditText) rootView.findViewById(R.id.fragment_accountmanagement_register_Edittext_Phone));
                    tvPhone.setVisibility(View.VISIBLE);
                    tvPhone.setText(MyUtil.getNormalizedPhoneNumber(context));

                    cb.setText(getString(R.string.shared_prefs_shared_hutchinson_eula).replace("oem_partner_company", basePrefs.getOemDisplayName()));
                }
            }
        }

        Button button = ((Button)rootView.findViewById(R.id.fragment_accountmanagement_register_Button_Register));
        button.setOnClickListener(new RegisterClickListener(this));

        EditText regNoEditText = ((EditText)rootView.findViewById(R.id.fragment_accountmanagement_register_Edittext_Regno));

        regNoEditText.addTextChangedListener( new RegNoTextWatcher(this, regNoEditText) );

        if ("download".equals("ms2UpdateFromMS1") || "ms2UpdateFromMS1".equals("ms2UpdateFromMS1"))
        {
            // The group-code field is made visible here. getValidationError checks it only when it
            // is non-empty, and only the non-OEM branch of OCL_register sends it.
            EditText groupCode = ((EditText) rootView.findViewById(R.id.fragment_accountmanagement_register_Edittext_Groupcode));
            groupCode.setVisibility(View.VISIBLE);
        }


        if (MyUtil.restrictButtonWidth(activity)) {
            MyUtil.setButtonWidth(activity, R.id.fragment_accountmanagement_register_Button_Register, R.dimen.button_width);
        }

        return rootView;
    }

    /**
     * Accepts up to four blocks of five digits or capital letters, each followed by a hyphen, then
     * up to five more such characters. For example, "AB12C-3DE45" matches, while a lowercase
     * letter or a six-character block does not; an empty string also matches.
     */
    boolean isValidRegKey(String regKey)
    {
        return regKey.matches("(?:(?:\\d|[A-Z]){5}\\-){0,4}(?:(?:\\d|[A-Z])){0,5}");
    }

    /**
     * True only for six or seven digits: "123456" passes, while "12345" and "12A456" fail.
     */
    boolean isNumericCode(String numericCode)
    {
        return numericCode.matches("^\\d{6,7}$");
    }

    /**
     * Returns an empty string when the form is valid, otherwise one message for the last failed
     * check.
     */
    private String getValidationError(){
        String surname = MyUtil.getStringFromField(activity, R.id.fragment_accountmanagement_register_Edittext_SurName);
        String firtname = MyUtil.getStringFromField(activity, R.id.fragment_accountmanagement_register_Edittext_FirstName);

        String mail = MyUtil.getStringFromField(activity, R.id.fragment_accountmanagement_register_Edittext_Mail);
        String groupCode = MyUtil.getStringFromField(activity, R.id.fragment_accountmanagement_register_Edittext_Groupcode);

        String msg = "";

        // later checks override earlier ones, only one message is returned
        if(TextUtils.isEmpty(mail)){
            msg = getString(R.string.accountmanagementpre_fragment_register_validation_mail);
        }else if(!MyUtil.isEmailValid(mail)){
            msg = getString(R.string.accountmanagementpre_fragment_register_validation_mail);
        }
        if(TextUtils.isEmpty(firtname)){
            msg = getString(R.string.accountmanagementpre_fragment_register_validation_firstname);
        }
        if(TextUtils.isEmpty(surname)){
            msg = getString(R.string.accountmanagementpre_fragment_register_validation_lastname);
        }
        // The group-code check runs last and so wins: with an empty surname and a 5-digit group
        // code, the registration-key message is returned.
        if(!TextUtils.isEmpty(groupCode)){
            if(!isNumericCode(groupCode)){
                msg = getString(R.string.accountmanagementpre_fragment_register_validation_regkey);
            }
        }
        return msg;
    }

    /**
     * Handler for the register button, reached through RegisterClickListener. It reads every field
     * through the cached activity, validates, and builds the TaskRegister parameters.
     */
    public void OCL_register() {
        String regKey = MyUtil.getStringFromField(activity, R.id.fragment_accountmanagement_register_Edittext_Regno);
        String surName = MyUtil.getStringFromField(activity, R.id.fragment_accountmanagement_register_Edittext_SurName);
        String firstName = MyUtil.getStringFromField(activity, R.id.fragment_accountmanagement_register_Edittext_FirstName);

        String mail = MyUtil.getStringFromField(activity, R.id.fragment_accountmanagement_register_Edittext_Mail);
        boolean privacy_ok = MyUtil.getBoolFromCBox(activity, R.id.fragment_accountmanagement_register_checkBox);
        String mPhoneNumber = MyUtil.getStringFromField(activity, R.id.fragment_accountmanagement_register_Edittext_Phone);
        String groupCode = MyUtil.getStringFromField(activity, R.id.fragment_accountmanagement_register_Edittext_Groupcode);

        

        // getValidationError runs a second time only to fetch the message for the toast.
        if (!TextUtils.isEmpty(getValidationError()))
        {
        	showToastMessage(getValidationError());
        }else if( !(regKey.trim().equals("") || surName.trim().equals("") || firstName.trim().equals("") || mail.trim().equals("")) && Patterns.EMAIL_ADDRESS.matcher(mail).matches()){
            String deviceInfo = "";
            String regNoEnc;
            int generation;

            // For an unregistered trial with no typed key (blank or the "." placeholder), the
            // stored encrypted registration number is decrypted and used as the key.
            if (Trial.getI(context).isUnregisteredTrial() && (regKey.trim().equals("") || regKey.trim().equals(".")))
            {
                Trial g2goem = Trial.getI(context);

                regNoEnc = g2goem.getRegNoEnc();
                regKey = MyUtil.decodeAndDecrypt(regNoEnc);
                generation = g2goem.getGeneration();
                // Format is "G=<generation>;C=<device id>"; for example, generation 3 gives
                // "G=3;C=" followed by the id. The string stays empty when a key was typed outside
                // the OEM variant.
                deviceInfo = "G=" + Integer.valueOf(generation).toString() + ";C=" + g2goem.getDeviceId(context,true);
            }
            
            // The first OEM variant always overwrites key and device info from Trial, whatever was
            // typed, and sends the stored decrypted credentials.
            if(preferences.isOrangeOemVersion()){
            	 
                Trial g2goem = Trial.getI(context);
                regNoEnc = g2goem.getRegNoEnc();
                regKey = MyUtil.decodeAndDecrypt(regNoEnc);
                generation = g2goem.getGeneration();
                deviceInfo = "G=" + Integer.valueOf(generation).toString() + ";C=" + g2goem.getDeviceId(context,true);
                

                TaskRegister task = new TaskRegister(getActivity(), this);
                Boolean subscribe = privacy_ok;
                String regNoEn = regKey;
                String deviceInf = deviceInfo;
                String user = preferences.getDecryptedUsername();
                String pass = preferences.getDecryptedPassword();

                // The phone number is normalized before sending in both branches.
                mPhoneNumber = MyUtil.normalizePhoneNumber(mPhoneNumber, false);

                // Nine parameters, with no group code.
                task.execute(regNoEn, surName, firstName, mail, subscribe.toString(), deviceInf,user, pass, mPhoneNumber);
            }else{
            	// Other builds send an empty user and password and add the group code as a tenth
            	// parameter, so TaskRegister receives both lengths.
            	TaskRegister task = new TaskRegister(activity, this);            	
            	Boolean subscribe = privacy_ok;
                String regNoEn = regKey;
                String deviceInf = deviceInfo;
                String user = "";
                String pass = "";

            	mPhoneNumber = MyUtil.normalizePhoneNumber(mPhoneNumber, false);
            	task.execute(regNoEn, surName, firstName, mail, subscribe.toString(), deviceInf, user, pass, mPhoneNumber,groupCode);
            }
        }
        else
        {            	
        	// -4 is a local code for incomplete or malformed input.
        	onServerStatus(-4, null);
        }
    }

    @Override
    public void onServerStatus(int code, Bundle data) {


        switch (code) {
            case 0:{
                // Outside the wizard, success starts the app's own launch intent in a new task
                // with activities above it cleared, with the AUTO_START_UPDATE extra set to true.
                if (!startedFromWizard)
                {
                	       			
                	Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getApplication().getApplicationInfo().packageName);
                	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                	intent.putExtra("AUTO_START_UPDATE", true);
                	startActivity(intent);


                }else
                {
                    // Inside the wizard, success is reported to the caller as RESULT_OK with an
                    // empty intent, and the activity finishes.
                    Intent returning = new Intent();
                    getActivity().setResult(Activity.RESULT_OK, returning);
                    getActivity().finish();
                }
                break;
            }
            // 99999 gets its own dialog with the download/SMS-unavailable message, shown through
            // showOkWithFinishDialog.
            case 99999:{
                ServerDialog.showOkWithFinishDialog(activity, R.string.accountmanagement_dialog_message_download_sms_unavailable);
                break;
            }
            // All other codes, including the local -4, go to the shared error dialog.
            default:
                ServerDialog.showErrorDialog(activity, this, code);
                break;
        }
    }

    /**
     * Picks a buy landing page from the ISO3 country of the default locale and falls back to the
     * international page for unlisted countries. The OEM checks at the end override any country
     * choice.
     */
    public static String getLandingPageUrl(Context ctx)
    {
        String landingpageUrl = "http://www.vendor.example/rdk/wk-int-isa";

        // Three-letter code: for example, a de_AT locale yields "AUT" and so the Austrian page.
        String country = Locale.getDefault().getISO3Country();

        if ("AUT".equals(country))
        {
            landingpageUrl = "http://www.vendor.example/rdk/wk-at-isa";
        }
        else
        if ("DEU".equals(country))
        {
            landingpageUrl = "http://www.vendor.example/rdk/wk-de-isa";
        }
        else
        if ("CHE".equals(country))
        {
            landingpageUrl = "http://www.vendor.example/rdk/wk-ch-isa";
        }
        else
        if ("FRA".equals(country))
        {
            landingpageUrl = "http://www.vendor.example/rdk/wk-fr-isa";
        }
        else
        if ("GBR".equals(country))
        {
            landingpageUrl = "http://www.vendor.example/rdk/wk-uk-isa";
        }
        else
        if ("USA".equals(country))
        {
            landingpageUrl = "http://www.vendor.example/rdk/wk-us-isa";
        }		
        else
        if ("ESP".equals(country))
        {
            landingpageUrl = "http://www.vendor.example/rdk/wk-es-isa";
        }
        else
        if ("POL".equals(country))
        {
            landingpageUrl = "http://www.vendor.example/rdk/wk-pl-isa";
        }else
        if ("BEL".equals(country))
        {
            landingpageUrl = "http://www.vendor.example/rdk/wk-be-isa";
        }
        else
        if ("NLD".equals(country))
        {
            landingpageUrl = "http://www.vendor.example/rdk/wk-nl-isa";
        }
        else
        if ("ITA".equals(country))
        {
            landingpageUrl = "http://www.vendor.example/rdk/wk-it-isa";
        }

        // The first OEM variant takes its buy page from OemOrange.GetBuyUrl; otherwise the second
        // flag selects URL_GLOBALWISE.
        MobileSecurityPreferences ppref = new MobileSecurityPreferences(ctx);
        if (ppref.isOrangeOemVersion())
        {
            landingpageUrl = OemOrange.GetBuyUrl(ctx,false);
        }
        else
        if (ppref.isGlobalWiseVersion())
        {
            landingpageUrl = URL_GLOBALWISE;
        }

        return landingpageUrl;
    }

    /**
     * shows the given message to the user using an android toast
     * @param message the message to show
     */
    private void showToastMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }
}
