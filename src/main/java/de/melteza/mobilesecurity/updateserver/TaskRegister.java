/*
 * Registers a new account with the update server on a background thread, showing a non-cancelable
 * wait dialog in the meantime. doInBackground checks the string parameters, then calls the static
 * doRegister, which builds the customer and dealer records and sends them through Register.execute
 * over a ServerConnection. The server's error code decides what is stored locally: credentials,
 * cleared purchase data and trial flags on Trial. onPostExecute closes the dialog and hands the
 * final code to the ServerStatusListener, and doRegister can also be called on its own without the
 * task.
 */
package de.melteza.mobilesecurity.updateserver;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.updateserver.connection.ServerConnection;
import de.melteza.um.protobuf.UpLogin;
import de.melteza.um.protobuf.UpLogin.RegisterResult;
import de.melteza.mobilesecurity.updateserver.requests.login.Register;
import de.melteza.mobilesecurity.updateserver.response.ServerStatusListener;
import de.melteza.mobilesecurity.updateserver.util.Component;
import de.melteza.mobilesecurity.updateserver.util.LanguageCode;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;
import de.melteza.mobilesecurity.util.Trial;

/**
 * Parameters are positional strings and the result is an integer status code passed to the
 * listener.
 */
public class TaskRegister extends AsyncTask<String, String, Integer>
{

    private Context context = null;
    private ServerStatusListener listener = null;
    private ProgressDialog progressDialog;

    public TaskRegister(Context context, ServerStatusListener listener)
    {
        this.context = context;
        this.listener = listener;

    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
        // The dialog is indeterminate and not cancelable by the user, so the cancel listener
        // handles only a programmatic cancel of the dialog.
        progressDialog = ProgressDialog.show(context, "",
                context.getString(R.string.registermain_layout_text_wait),
                true, false);
        progressDialog.setOnCancelListener(new TaskRegisterCancelListener(this));
    }

    @Override
    protected Integer doInBackground(String... params)
    {
        MyLog.d("TaskTestAuthData.doInBackground()");

        MobileSecurityPreferences preferences = new MobileSecurityPreferences(context);

        // Indexes 0 to 5 must be present; the optional fields after them fall back to empty
        // strings when the array is too short for their guard.
        final String IMEI = params[0];
        final String Vorname = params[1];
        final String Nachname = params[2];
        final String E_Mail = params[3];
        final String DataPrivacyAccepted = params[4];
        final String generation = params[5];
        final String UserName = params.length > 7 ? params[6] : "";
        final String UserPass = params.length > 7 ? params[7] : "";
        final String Telefonnummer = params.length > 8 ? params[8] : "";
        final String Firma = params.length > 9 ? params[9] : "";

        Integer result;

        // Missing device id, mail or privacy flag ends the task with -1 before any network call,
        // while first name, last name and generation may be empty.
        if (MyUtil.oneIsNullOrEmpty(IMEI, E_Mail, DataPrivacyAccepted))
        {
            result = -1;

        }
        else if (isCancelled())
        {
            result = 0;
        }
        else
        {
            ServerConnection.Response<RegisterResult> response = null;

            response = doRegister(context, IMEI, Vorname, Nachname, Telefonnummer, E_Mail, DataPrivacyAccepted, generation, UserName, UserPass, Firma);

            // The transport code is kept when the response is not valid, so a failed connection
            // reports that code instead of a server error.
            result = response.getCode();

            if (response.isValidResponse())
            {
                result = response.getResult().getError();

                // Only a zero error stores the returned credentials, clears purchase data and
                // tells Trial that registration happened.
                if (result == 0)
                {
                    preferences.setPurchaseData("");
                    preferences.setAndEncryptUsernameAndPassword(response.getResult().getUsername(), response.getResult().getPassword());
                    Trial.getI(context).registrationPerformed();
                }
                else if (result == 5709)
                {
                    // Account already used
                    if (Trial.getI(context).isUnregisteredTrial())
                    {
                        // An unregistered trial whose account already exists is reported with the
                        // separate code 99999 instead of 5709.
                        result = 99999;
                        Trial.getI(context).wasAlreadyRegistered();
                    }
                    else if (new MobileSecurityPreferences(context).isGoogleFreemium())
                    {
                        // For Google freemium installs with an invalid trial, the credentials
                        // returned with the 5709 error are still stored.
                        if(Trial.getI(context).isInvalidTrial())
                        {
                            preferences.setAndEncryptUsernameAndPassword(response.getResult().getUsername(), response.getResult().getPassword());
                        }
                    }
                }
                else if (result == 5728)
                {
                    if (new MobileSecurityPreferences(context).isGoogleFreemium())
                    {
                        if(Trial.getI(context).isInvalidTrial())
                        {
                            preferences.setPurchaseData("");
                            preferences.setAndEncryptUsernameAndPassword(response.getResult().getUsername(), response.getResult().getPassword());
                        }
                    }
                }
            }

            // A cancel during the request forces 0 even though preferences may already have been
            // written above.
            if (isCancelled())
            {
                result = 0;
            }
        }

        return result;
    }

    @Override
    protected void onPostExecute(Integer result)
    {
        super.onPostExecute(result);
        MyLog.d("TaskTestAuthData.onPostExecute with status: " + result);

        // The dialog from onPreExecute is closed before the listener runs; a null listener only
        // skips the callback.
        progressDialog.dismiss();
        if (listener != null)
        {
            listener.onServerStatus(result, null);
        }
    }

    public static ServerConnection.Response<RegisterResult> doRegister(final Context context, final String IMEI, final String Vorname,
                                                                       final String Nachname, final String telephone, final String E_Mail, final String DataPrivacyAccepted, final String Generation,
                                                                       final String UserName, final String UserPass, final String Firma)
    {
        ServerConnection.Response<RegisterResult> response = null;
        ServerConnection.Login login = new ServerConnection.Login(UserName, UserPass);
        ServerConnection serverConnection = new ServerConnection(context, login);

        // The state sent with the customer is 12 when the flag parses as true and 8 otherwise;
        // Boolean.valueOf accepts only "true" in any case, so "yes", "1" or null give 8.
        int dataPrivacyAccepted = 8;

        if (Boolean.valueOf(DataPrivacyAccepted))
        {
            dataPrivacyAccepted = 12;
        }

        UpLogin.Customer customer = UpLogin.Customer.newBuilder().setFirstName(Vorname).setName(Nachname)
                .setPhone(telephone).setMail(E_Mail).setState(dataPrivacyAccepted).build();

        UpLogin.Dealer dealer = UpLogin.Dealer.newBuilder().setName(Firma).build();

        // the purchase is built but not sent with the request
        UpLogin.GoogleInApp.newBuilder().setPurchaseData("")
                .setSignature("").build();

        String signatures = Component.SIGNATURES;

        String signatureExtra = "";
        Integer uid = 0;

        // Any value other than the empty string, null included, sends the Trial generation and
        // device id; an empty generation sends uid 0 and an empty extra signature.
        if (!"".equals(Generation)) {
            uid = Trial.getI(context).getGeneration();
            signatureExtra = Trial.getI(context).getDeviceId(context, true);
        }

        // build data
        response = Register.execute(serverConnection, IMEI, LanguageCode.get(context), 0, uid, UserName, UserPass,
                signatures, uid, signatureExtra, customer, dealer, null);

        return response;
    }
}
