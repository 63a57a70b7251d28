/*
 * Shows the web portal registration form: token, device name, username and password. The token
 * comes from saved state, an ADD_DEVICE_URI argument overrides it, and a QR scan delivered to
 * onActivityResult can replace it later. startRegistration saves the credentials and name, then
 * runs RegisterRunnable on a new thread. registerDevice calls WebPortalClient.register and hands
 * the RegistrationInfo to a RegistrationResultRunnable on the UI thread, and onRegistrationResult
 * applies the outcome: on success it stores the access key, enables the portal, finishes the
 * activity and starts a first sync.
 */
package de.melteza.webportal.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.receiver.TaskIcon;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Displays the registration form to enter Token and Username/Password.
 */
public class RegisterFragment extends Fragment {

  /**
   * Argument key for a Uri whose path, with every slash removed, becomes the token.
   */
  public static final String ADD_DEVICE_URI = "add_device_uri";
  public static final String TOKEN = "token";
  public static final String IS_RUNNING = "is_running";

  private EditText tokenField;
  private EditText mmsNameField;
  private EditText usernameField;
  private EditText passwordField;
  private TextView errorText;
  private TextView hintText;
  private Button submitButton;

  private ImageButton scanButton;
  Preferences preferences;
  private MobileSecurityPreferences mobileSecurityPreferences;
  /**
   * True from startRegistration until a result arrives. It is saved under IS_RUNNING so a
   * recreated fragment restores it.
   */
  private boolean running = false;
  Handler handler = new RegisterHandler(RegisterFragment.this);

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {

    getActivity().getApplicationContext();

    View v = inflater.inflate(R.layout.register_fragment, container, false);

    tokenField = (EditText) v.findViewById(R.id.tokenField);
    usernameField = (EditText) v.findViewById(R.id.usernameField);
    passwordField = (EditText) v.findViewById(R.id.passwordField);

    errorText = (TextView) v.findViewById(R.id.errorText);
    submitButton = (Button) v.findViewById(R.id.submitButton);
    mmsNameField = (EditText) v.findViewById(R.id.mmsNameField);

    scanButton = (ImageButton) v.findViewById(R.id.scanButton);
    hintText = (TextView) v.findViewById(R.id.textView_mms_name_hint);

    if (savedInstanceState != null && savedInstanceState.containsKey(IS_RUNNING)) {
      setRunning(savedInstanceState.getBoolean(IS_RUNNING));
    } else {
      setRunning(false);
    }
    String token = "";
    if (savedInstanceState != null) {
      if (savedInstanceState.containsKey(TOKEN)) {
        token = savedInstanceState.getString(TOKEN);
      }
    }

    Bundle args = getArguments();

    preferences = new Preferences(getActivity());
    mobileSecurityPreferences = new MobileSecurityPreferences(getActivity());

    // Applied after the saved-state token, so a launch URI wins. Example: path "/AB12CD" gives
    // "AB12CD".
    if (args.containsKey(ADD_DEVICE_URI)) {
      Uri addDeviceUri = (Uri) args.get(ADD_DEVICE_URI);
      token = addDeviceUri.getPath().replace("/", "");
    }

    List<BarcodeFormat> p = new ArrayList<>(1);
    p.add(BarcodeFormat.QR_CODE);


    tokenField.setText(token);

    String mmsName = mobileSecurityPreferences.getMMSName();
    // Without a stored name the field starts as Build.MANUFACTURER, a space, then Build.MODEL.
    if (TextUtils.isEmpty(mmsName)) {
      mmsName = Build.MANUFACTURER + " " + Build.MODEL;
    }
    mmsNameField.setText(mmsName);

    // Pre-fills the credentials from the decrypted values in MobileSecurityPreferences.
    passwordField.setText(mobileSecurityPreferences.getDecryptedPassword());
    usernameField.setText(mobileSecurityPreferences.getDecryptedUsername());

    tokenField.addTextChangedListener(new FieldTextWatcher(this));
    passwordField.addTextChangedListener(new FieldTextWatcher(this));
    usernameField.addTextChangedListener(new FieldTextWatcher(this));
    mmsNameField.addTextChangedListener(new FieldTextWatcher(this));
    scanButton.setOnClickListener(new ScanClickListener(this));
    submitButton.setOnClickListener(new SubmitClickListener(this));


    updateButtonState();

    return v;
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  /** Receives the token scanned from a QR code. */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == Activity.RESULT_OK) {
      Uri uri = data.getData();
      if (TextUtils.equals(uri.getScheme(), "gdata") &&
          TextUtils.equals(uri.getHost(), "addDevice")) {
        String token = uri.getPath();
        token = token.replace("/", "");
        tokenField.setText(token);
        updateButtonState();
      }
    }
  }

  /**
   * Checks if all needed fields are set.
   */
  final void updateButtonState() {
    boolean nameOk;
    // The device name must be longer than three characters: "S10" shows the hint and blocks
    // submit, while "S10e" passes. Submit also needs a non-empty token, username and password.
    if (!TextUtils.isEmpty(mmsNameField.getText()) && mmsNameField.getText().length() > 3) {
      nameOk = true;
    } else {
      nameOk = false;
    }

    hintText.setVisibility(nameOk ? View.GONE : View.VISIBLE);

    // enable button if textfields are not empty
    submitButton.setEnabled(
        !(TextUtils.isEmpty(tokenField.getText()) ||
            TextUtils.isEmpty(usernameField.getText()) ||
            TextUtils.isEmpty(passwordField.getText()) ||
            !nameOk));
  }

  @Override
  public void onSaveInstanceState(Bundle savedInstanceState) {
    super.onSaveInstanceState(savedInstanceState);

    String tokenFieldString = tokenField.getText().toString();
    MyLog.d("save instance");

    savedInstanceState.putBoolean(IS_RUNNING, running);
    // An empty token is not saved, so a restore falls back to "" in onCreateView.
    if (!TextUtils.isEmpty(tokenFieldString)) {
      MyLog.d("token is NOT empty");
      savedInstanceState.putString(TOKEN, tokenFieldString);
    } else {
      MyLog.d("token is empty");
    }
  }

  /**
   * Authenticate to the webportal service in a thread.
   */
  final void startRegistration() {
    setRunning(true);
    String none = "";
    // The stored common-settings hash and ETag are emptied before every new registration.
    mobileSecurityPreferences.setMMSCommonSettingsHash(none);
    mobileSecurityPreferences.setMMSCommonSettingsETag(none);
    // Username and password go to the web portal Preferences; the device name goes to
    // MobileSecurityPreferences.
    preferences.setWebPortalPassword(passwordField.getText().toString());
    preferences.setWebPortalUsername(usernameField.getText().toString());
    mobileSecurityPreferences.setMMSName(mmsNameField.getText().toString());
    // The worker gets the application context, which outlives the activity that finishes on
    // success.
    Context context = getActivity().getApplicationContext();
    Thread registrationThread = new Thread(new RegisterRunnable(this, context));
    registrationThread.start();
  }

  private void setRunning(boolean running) {
    this.running = running;
    // show/hide the progress indicator depending on the registration state
    Activity activity = getActivity();
    // getActivity is null while the fragment is detached, so the progress state is pushed only to
    // an attached activity.
    if (activity != null) {
      ((AppCompatActivity) activity).setProgressBarIndeterminate(running);
    }

    // enable/disable the submit button
    submitButton.setEnabled(!running);
  }

  /**
   * Authentication has returned. If it was successful, activate automatic sync and start first the
   * sync. Otherwise display an error message to the user.
   *
   * @param c          The current context
   * @param regInfo    A {@link WebPortalClient.RegistrationInfo} object returned from Authentication.
   */
  final void onRegistrationResult(final Context c,
      WebPortalClient.RegistrationInfo regInfo) {
    setRunning(false);
    if (regInfo == null || regInfo.isError()) {
      // Error message "5" selects the already-used text. Any other error, or a null result, shows
      // the generic failure.
      if (regInfo != null && regInfo.getErrorMessage().equalsIgnoreCase("5")) {
        errorText.setText(c.getText(R.string.authentication_failed_already_used));
      } else {
        errorText.setText(c.getText(R.string.authentication_failed));
      }
    } else {
      preferences.setWebPortalAccesskey(regInfo.getAccessKey());
      preferences.setWebPortalEnabled(true);
      // The activity finishes before the sync starts, which is why the sync calls use the passed
      // context c.
      if (getActivity() != null) {
        getActivity().finish();
      }
      preferences.setWebPortalLastSync(0);
      WebPortalSyncService.startSync(c);

      // Any infected state other than DEVICE_INFECTED_STATE_NONE is reported as infected right
      // after registering.
      boolean infected = (mobileSecurityPreferences.getDeviceInfected()
              != TaskIcon.DEVICE_INFECTED_STATE_NONE);
      WebPortalSyncService.updateStatus(c, infected);
    }
  }

  void registerDevice(Context c) {
    WebPortalClient client = new WebPortalClient(c);
    // If WebPortalClient already reports a registration, no request is sent and the handler
    // receives an empty message 0 instead.
    if (!client.isAlreadyRegistered()) {
      WebPortalClient.RegistrationInfo regInfo =
          client.register(tokenField.getText().toString());
      Runnable r = new RegistrationResultRunnable(this, c, regInfo);
      // Without an attached activity the result runs on the calling thread instead of the UI
      // thread.
      if (getActivity() != null)
        getActivity().runOnUiThread(r);
      else
        r.run();
    } else {
      handler.sendEmptyMessage(0);
    }
  }

}
