/*
 * Sends a purchase renewal to the update server: onPreExecute shows a progress dialog,
 * doInBackground reads twelve positional string parameters, builds a customer record and optional
 * Google or Samsung in-app records and calls Renew.execute, and onPostExecute dismisses the dialog
 * and routes the combined result code. A zero result clears stored purchase data and then either
 * reports -1 to the listener when no result message was supplied, or records the registration and
 * shows that message; any other code goes straight to the listener.
 */
package de.melteza.mobilesecurity.updateserver;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import androidx.fragment.app.FragmentActivity;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.updateserver.connection.ServerConnection;
import de.melteza.mobilesecurity.updateserver.connection.ServerConnection.Login;
import de.melteza.mobilesecurity.updateserver.dialog.ServerDialog;
import de.melteza.um.protobuf.UpLogin.Customer;
import de.melteza.um.protobuf.UpLogin.Dealer;
import de.melteza.um.protobuf.UpLogin.GoogleInApp;
import de.melteza.um.protobuf.UpLogin.SamsungInApp;
import de.melteza.mobilesecurity.updateserver.requests.login.Renew;
import de.melteza.mobilesecurity.updateserver.response.ServerStatusListener;
import de.melteza.mobilesecurity.updateserver.util.LanguageCode;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.Trial;

public class TaskBuy extends AsyncTask<String, String, Integer> {	
	private FragmentActivity		activity 	;
	private ProgressDialog          progressDialog;
	private String                  resultMessage;
    ServerStatusListener            listener;

    public TaskBuy(FragmentActivity activity, ServerStatusListener listener)
    {
        this.activity   =  activity;
        this.listener   =  listener;
    }
    
	@Override
	protected void onPreExecute() 
	{
		super.onPreExecute();
		progressDialog =
			ProgressDialog.show(
					activity,
					"",
					activity.getString(R.string.please_wait),
					true);

		// Cancelling the dialog goes through ConnectClickListener, which receives this task.
		progressDialog.setOnCancelListener(        new ConnectClickListener(this));
	}

	@Override
	protected Integer doInBackground(String... params) 
	{
		MyLog.d("TaskBuy.doInBackground()");
	    MobileSecurityPreferences preferences  =   new MobileSecurityPreferences(activity);
	    
        // params must hold at least 12 entries in this fixed order; fewer throws
        // ArrayIndexOutOfBoundsException on the worker thread.
        String user             =   params[0];
        final String pwd          =   params[1];

        final String firstName    =   params[2];
        final String name         =   params[3];
        final String street       =   params[4];
        final String postcode     =   params[5];
        final String city         =   params[6];
        final String country      =   params[7];
        final String mail         =   params[8];
        final String phone        =   params[9];
        // Kept in a field because onPostExecute shows it on success; a null here makes a
        // successful result report -1 instead.
        resultMessage 			  =   params[10];
        String inappPart		  =   params[11];
        
		Integer error; 
        // A task already cancelled skips the request and returns 0; AsyncTask then calls
        // onCancelled rather than onPostExecute.
        if (isCancelled()) {
        	error = 0;
        } else {
        	Login login        = new Login        (
                    user,
                    pwd);
			ServerConnection conn      = new ServerConnection  (activity.getApplicationContext(),
                                         				        login);
			Customer customerInfo  		= Customer.newBuilder()
	    						.setFirstName  (firstName)
	    						.setName       (name)
	    						.setStreet     (street)
	    						.setPostCode   (postcode)
	    						.setCity       (city)
	    						.setCountry    (country)
	    						.setPhone      (phone)
	    						.setMail       (mail)
	    					    .build         ();
			
			Dealer.Builder dealerInfo  	= Dealer.newBuilder();
			
			GoogleInApp.Builder giappInfo  	= GoogleInApp.newBuilder();
			GoogleInApp giappInfoBuild = null;
			SamsungInApp.Builder siappInfo  	= SamsungInApp.newBuilder();
			SamsungInApp siappInfoBuild = null;
			
			// Google data is read as "GIAP=<purchaseData>|<signature>": "GIAP=abc|sig" gives
			// purchase data "abc" and signature "sig", further pipe-separated parts are dropped,
			// and without a pipe no Google record is sent.
			if(inappPart.contains("GIAP="))
			{
				String[] d = inappPart.split("GIAP=");
				if(d.length > 1)
				{
					d = d[1].split("\\|");
					if(d.length > 1)
					{
						giappInfo.setPurchaseData(d[0]).setSignature(d[1]);
						giappInfoBuild = giappInfo.build();
					}
				}
			}
			else if(inappPart.contains("SIAP="))
			{
				String[] d = inappPart.split("SIAP=");
				if(d.length > 1)
				{
					siappInfo.setPurchaseData(d[1]);
					siappInfoBuild = siappInfo.build();
				}
			}
			
			// Only the combined code is kept, and onPostExecute treats 0 as success.
			error = Renew.execute   (
							  conn             ,
							  user              , 
							  pwd               , 
							  LanguageCode.get(activity),
							  0                 , 
							  false             , 
							  customerInfo      , 
							  null              , 
							  giappInfoBuild    , 
							  siappInfoBuild    , 
							  false)			.getCombinedCode	();	
        }
		return error;
	}	

	@Override
	protected void onPostExecute(Integer status) 
	{
		super.onPostExecute(status);
		MyLog.d("TaskBuy.onPostExecute with status: " + status);
		progressDialog.dismiss();
		if(status == 0){
			BasePreferences mp = new BasePreferences(activity);
			// Stored purchase data is cleared only on a zero status; any failure keeps it.
			mp.setPurchaseData("");
			if(resultMessage == null)
			{
				listener.onServerStatus(-1, null);
			} else {
			    Trial.getI(activity).registrationPerformed();
			    ServerDialog.showOkWithFinishDialog(activity, resultMessage);
			}
		} else {
			listener.onServerStatus(status, null);

		}
	}
}
