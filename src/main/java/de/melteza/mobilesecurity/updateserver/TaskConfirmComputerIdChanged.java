/*
 * Confirms to the update server that this device's computer identifier changed, using the stored
 * credentials, while a progress dialog covers the activity. doInBackground maps the outcome to one
 * integer: -1 when username or password is missing, 0 when cancelled after the request, the
 * response code for an invalid response, and 99996 or 99995 from the result's error field. Only
 * the 99995 case records a valid login in the trial state. onPostExecute dismisses the dialog and
 * passes the status to the listener when one was given.
 */
package de.melteza.mobilesecurity.updateserver;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.updateserver.connection.ServerConnection;
import de.melteza.mobilesecurity.updateserver.connection.ServerConnection.Login;
import de.melteza.mobilesecurity.updateserver.connection.ServerConnection.Response;
import de.melteza.um.protobuf.UpUpdate.ComputerIdResult;
import de.melteza.mobilesecurity.updateserver.requests.update.ComputerId;
import de.melteza.mobilesecurity.updateserver.response.ServerStatusListener;
import de.melteza.mobilesecurity.updateserver.util.Component;
import de.melteza.mobilesecurity.updateserver.util.ComputerIdentifier;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyUtil;
import de.melteza.mobilesecurity.util.Trial;

public class TaskConfirmComputerIdChanged extends AsyncTask<String, String, Integer>
{
    private Activity                activity;
    private ProgressDialog          progressDialog;
    private MobileSecurityPreferences    preferences;
    private ServerStatusListener    listener           = null; // may be null
    

	public TaskConfirmComputerIdChanged(Activity activity, ServerStatusListener listener)
	{
		this.activity   	 =  activity;
		this.listener    	 =  listener;
		// Created on the calling thread and reused in doInBackground to read the credentials.
		this.preferences     =  new MobileSecurityPreferences(activity);
	}

	@Override
	protected void onPreExecute() 
	{	
		super.onPreExecute();

		progressDialog        =
			ProgressDialog.show(
					activity,
					"",
					activity.getString(R.string.please_wait_update),
					true);
		
		// Cancelling the dialog goes through ForgotDataClickListener, which receives this task.
		progressDialog.setOnCancelListener      (
				new ForgotDataClickListener(this));
	}

	@Override
	protected Integer doInBackground(String... params)
	{
        final String       user      =  preferences.getDecryptedUsername();
        final String       pwd      =  preferences.getDecryptedPassword();
		Integer            error;

		if(MyUtil.oneIsNullOrEmpty(	    user, 
                                        pwd))
		{
			error =   -1;			
		}
		else
		{
                final Login        login        =   new Login(user, pwd);
			    final ServerConnection conn         =   new ServerConnection(activity,
                                                                                login);
                final Response response     =
                    ComputerId.execute 			(
                                                 conn                          ,
                                                 Component.SIGNATURES   ,
                                                 Integer.valueOf(ComputerIdentifier.get(activity)));
			
			// Cancellation is checked only after the request returns, so the request still goes
			// out and its outcome is then replaced by 0.
			if(isCancelled())
			{
				error =   0;
			}
			else
			{
				error		          =   response.getCode();
				
				if(response.isValidResponse()) 
				{
					final int result  =   ((ComputerIdResult)response.getResult()).getError();
					// Any positive error counts as failure and zero or negative as success, e.g. 3
					// gives 99996 and 0 gives 99995.
					if(result 	 > 0)
					{
						error     =   99996;  // confirmation failed
					} 
					else 
					{
						error     =   99995; // confirmation was ok
					}
						
					/* set trial version infos... */
					if(error    ==  99995)
					{
						Trial.getI(activity).newValidLoginEntered();
					}
				}
			}
		}

		return error;
	}

	@Override
	protected void onPostExecute(Integer status)
	{
		super.onPostExecute(status);
		progressDialog.dismiss();
		
		if(listener      !=  null)
		{
			listener.onServerStatus   (status, null);
		}		
	}
}
