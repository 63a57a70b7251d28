/*
 * Shows the credential entry screen, pre-fills it from stored login data and checks entered
 * credentials against the server. onCreate must run first: it sets the shared activity,
 * appContext, preferences and startedFromWizard fields that createGui, loadCredentials and the
 * click handlers all read. A click on the login button runs OCL_connectToServer, which starts
 * TaskTestAuthData with this fragment as its ServerStatusListener. The reported status then
 * reaches onServerStatus, which finishes the host activity with a result (wizard mode), relaunches
 * the app, or shows an error dialog. The dialog reference is kept so onDestroy can dismiss it.
 */
package de.melteza.mobilesecurity.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.updateserver.TaskSubscriptionData;
import de.melteza.mobilesecurity.updateserver.TaskTestAuthData;
import de.melteza.mobilesecurity.updateserver.dialog.ServerDialog;
import de.melteza.mobilesecurity.updateserver.response.ServerStatusListener;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyUtil;
import de.melteza.mobilesecurity.util.TypeFaces;

/**
 * GUI for credentials input.
*/
public class AccountManagementActivateFragment extends Fragment implements ServerStatusListener {

    /**
     * Argument key for a boolean read in onCreate; when the arguments or the key are missing,
     * enterOnly is false.
     */
    public static final String BUNDLE_ENTER_ONLY = "enter_only";

    private FragmentActivity activity = null;
    private Context appContext = null;
    private boolean enterOnly = false;
    /**
     * Holds the last error dialog opened by onServerStatus so onDestroy can dismiss it.
     */
    private DialogFragment dialog = null;
    /**
     * Set only in onCreate. It decides whether the up arrow is shown, whether a fourth "1"
     * parameter is passed to the auth task, and whether onServerStatus finishes the host activity
     * instead of relaunching or showing dialogs.
     */
    private boolean startedFromWizard = false;
    private MobileSecurityPreferences preferences = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    	// getActivity() must be non-null here; every later method uses these cached fields instead
    	// of asking again.
    	activity = getActivity();
        appContext = activity.getApplicationContext();
        preferences = new MobileSecurityPreferences(appContext);

        Bundle args = getArguments();
        if (args != null && args.containsKey(BUNDLE_ENTER_ONLY))
            enterOnly = args.getBoolean(BUNDLE_ENTER_ONLY);
        else
            enterOnly = false;

        // Becomes true only when the key is present and true; otherwise the field keeps its
        // default false.
        if (args != null && args.containsKey("STARTED_FROM_WIZARD") && args.getBoolean("STARTED_FROM_WIZARD"))
            startedFromWizard = true;

        // The cast requires the host to be an AppCompatActivity; a host without a support action
        // bar just skips the up-arrow setup.
        ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
        if (actionBar != null) {
            if (startedFromWizard) {
                actionBar.setDisplayHomeAsUpEnabled(false);
            } else
                actionBar.setDisplayHomeAsUpEnabled(true);
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createGui(inflater, container, savedInstanceState);
    }

    /**
     * Creates the view of the fragment.
     */
    public View createGui(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    	// attachToRoot is false because the fragment manager adds the returned view to the
    	// container.
    	View v = inflater.inflate(R.layout.fragment_accman_activate, container, false);

        BasePreferences basePrefs = new BasePreferences(getActivity());
        Typeface typeFace = TypeFaces.getTypeFace(getActivity().getApplicationContext(), basePrefs.getApplicationFont());
        MyUtil.setAppFont(v, typeFace);

        // text fields
        TextView textViewTitle = (TextView) v.findViewById(R.id.textLoginTitle);
        TextView textViewMessage = (TextView) v.findViewById(R.id.textLoginDescription);

        // The OEM title and text replace the layout defaults only when both views exist and the
        // OEM flag is set.
        if (textViewTitle != null && textViewMessage != null) {
            if (preferences.isCompassOemVersion()) {
                textViewTitle.setText(getString(R.string.label_title_compass_activate));
                textViewMessage.setText(getString(R.string.label_about_compass_activate));
            }
        }

		((Button) v.findViewById(R.id.buttonLogin)).setOnClickListener(new ConnectClickListener(this));
		((Button) v.findViewById(R.id.buttonLostdata)).setOnClickListener(new ForgotDataClickListener(this));
        // Kept in a local because its visibility may change after the credentials are loaded.
        Button register = (Button) v.findViewById(R.id.buttonRegister);
		register.setOnClickListener(new RegisterClickListener(this));

        // All three buttons get the same promo width, and only when restrictButtonWidth allows it.
        if(MyUtil.restrictButtonWidth(activity)) {

            MyUtil.setButtonWidth(activity, R.id.buttonLogin, R.dimen.buttons_promo_width);
            MyUtil.setButtonWidth(activity, R.id.buttonLostdata, R.dimen.buttons_promo_width);
            MyUtil.setButtonWidth(activity, R.id.buttonRegister, R.dimen.buttons_promo_width);
        }

        EditText pwField = (EditText) v.findViewById(R.id.editTextPw);
        pwField.setOnEditorActionListener(new CredentialsEditorActionListener(this));

		// Pre-fills the fields from storage; onResume calls the same method with null, which reads
		// the preferences but writes no field.
		loadCredentials(v);

        // Outside an active IPX subscription the register button keeps the visibility set in the
        // layout.
        if (preferences.isIpxSubscriptionActive()) {
            register.setVisibility(View.VISIBLE);
		}

    	return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadCredentials(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialog != null)
            dialog.dismiss();
        dialog = null;
    }

    /**
     * Fills the user and password fields only when both stored values are non-empty. A username
     * starting with "#g" is shown as a fixed label with an empty password, e.g. "#gX" gives the
     * label and "". In the free edition both fields are blanked, and all values are trimmed before
     * being shown.
     */
    private void loadCredentials(View v) {

        BasePreferences prefs = new BasePreferences(appContext);
    	String encryptedUser = prefs.getDecryptedUsername();
    	String encryptedPwd = prefs.getDecryptedPassword();

    	if(!TextUtils.isEmpty(encryptedUser) && !TextUtils.isEmpty(encryptedPwd)) {

    		// hide the stored credentials of Google Market logins and of the free version
    		if(encryptedUser.startsWith("#g")) {
    			encryptedUser = "managed by Google Market";
    			encryptedPwd = "";
    		} else {
    			if(MyUtil.isAntiVirusFree(appContext)) {
					encryptedUser = "";
					encryptedPwd = "";
				}
			}

            // Without a view (the onResume call) nothing is shown.
            if(v != null) {

                EditText userField = (EditText)v.findViewById(R.id.editTextUser);
                EditText pwField = (EditText)v.findViewById(R.id.editTextPw);

                userField.setText(encryptedUser.trim());
                pwField.setText(encryptedPwd.trim());
			}

        }
    }

    // ------- button click actions -----------

    /**
     * Performs the connect action. Is activated when the corresponding button is pressed.
     */
    public void OCL_connectToServer() {

        // Every "#" is removed from the typed username, e.g. "#gUser" becomes "gUser", before it
        // is checked or compared.
        String userName = MyUtil.getStringFromField(activity, R.id.editTextUser).replace("#", "");
        String pwd = MyUtil.getStringFromField(activity, R.id.editTextPw);

        // An empty username or password never reaches the server; status -4 falls into the default
        // branch of onServerStatus and shows an error dialog.
        if (MyUtil.oneIsNullOrEmpty(userName, pwd))
            onServerStatus(-4, null);
        else {
            // detect, if credentials have changed
            BasePreferences preferences = new BasePreferences(appContext);
            String currentUserName = preferences.getDecryptedUsername();
            String currentPwd = preferences.getDecryptedPassword();

            // Both comparisons ignore case, so entering the stored password with different letter
            // case counts as unchanged and sends "0".
            boolean credentialsChanged = (userName.compareToIgnoreCase(currentUserName) != 0
                    || pwd.compareToIgnoreCase(currentPwd) != 0);
            
            // perform auth check
            if(startedFromWizard) {
            	new TaskTestAuthData(activity, this).execute(new String[]{userName, pwd, (credentialsChanged) ? "1" : "0", "1"});
            } else {
            	new TaskTestAuthData(activity, this).execute(new String[]{userName, pwd, (credentialsChanged) ? "1" : "0"});
            }
            

        }
    }
    
    public void OCL_forgottonData() {
    	// Open browser to the lost login data site
    	MyUtil.startBrowser(activity, "http://m.vendor-software.example/rd/lost-login-data/");
    }

    public void OCL_registerAtServer() {

        // Get ActionBar and switch to the first tab
        ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
        // Relies on the host's support action bar having at least one tab; it jumps to tab 0.
        actionBar.selectTab(actionBar.getTabAt(0));
    }

    /**
     * Sends the stored credentials with option "1" to TaskSubscriptionData. The task is started
     * before Main is relaunched; nothing waits for its result here.
     */
    public void cancelSubscription(Context appCtx) {

        BasePreferences prefs = new BasePreferences(appCtx);
        String userName = prefs.getDecryptedUsername();
        String pwd = prefs.getDecryptedPassword();

        // perform task
        new TaskSubscriptionData(appCtx).execute(userName, pwd, String.valueOf(1));

        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // NEW_TASK lets the start come from any context; CLEAR_TOP removes activities above an
        // existing Main in its task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        intent.setClassName(getActivity(), "de.melteza.mobilesecurity.intents.Main");
        getActivity().startActivity(intent);
    }

    /**
     * Static, so it needs no fragment instance. It issues the same request as cancelSubscription
     * but with option "0" and opens no screen.
     */
    public static void checkSubscriptionState(Context ctx) {

        BasePreferences prefs = new BasePreferences(ctx);
        String userName = prefs.getDecryptedUsername();
        String pwd = prefs.getDecryptedPassword();

        // perform task
        new TaskSubscriptionData(ctx).execute(userName, pwd, String.valueOf(0));
    }

    // ------- Interface ServerStatusListener -----------

    @Override
    public void onServerStatus(int status, Bundle args) {
    	
    	// Status 5712 in wizard mode returns 5712 itself as the activity result code; outside the
    	// wizard it clears the licence-update permission and shows an error dialog. Statuses 4 and
    	// 99995 either relaunch the app with an update request or finish with RESULT_OK. Every
    	// other status, including the local -4, shows an error dialog and overwrites the dialog
    	// reference.
    	switch(status) {
    	
    	case 5712:
    		if(startedFromWizard) {
                Intent result = new Intent();
                getActivity().setResult(status, result);
                getActivity().finish();
    		} else {
    			preferences.setLoginAllowedToUpdateLicence(false);
    			dialog = ServerDialog.showErrorDialog(activity, this, status);
    		}
    		break;
    	case 4:
        case 99995:    		
    		// relaunch the app and let it start an update
    		if(!startedFromWizard) {
	            // Rebuilds the app's own launcher intent, sets NEW_TASK and CLEAR_TOP, and adds
	            // AUTO_START_UPDATE=true so the relaunched app starts an update.
	            Intent i = activity.getPackageManager().getLaunchIntentForPackage(activity.getApplication().getApplicationInfo().packageName);
	            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
	            i.putExtra("AUTO_START_UPDATE", true);
	            startActivity(i);
    		} else {
                Intent result = new Intent();
                getActivity().setResult(Activity.RESULT_OK, result);
                getActivity().finish();
    		}
    		break;
    	default:
    		dialog = ServerDialog.showErrorDialog(activity, this, status);
    	}
    }
}
