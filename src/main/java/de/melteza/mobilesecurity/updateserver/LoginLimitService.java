/*
 * Re-checks the stored login on the IntentService worker thread: onHandleIntent decrypts the saved
 * username and password and runs TaskTestAuthData synchronously through doInForeground. This
 * service acts both as the cancellation source and as the status receiver, and onServerStatus only
 * logs the reported status.
 */
package de.melteza.mobilesecurity.updateserver;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import de.melteza.mobilesecurity.scan.AsyncAction;
import de.melteza.mobilesecurity.updateserver.response.ServerStatusListener;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;

public class LoginLimitService extends IntentService implements AsyncAction, ServerStatusListener {

	public LoginLimitService() {
		super("LoginLimitService");
	}
	public LoginLimitService(String name) {
		super(name);
	}

	@Override
	public boolean hasCancelled() {
		// Reports no cancellation, so the authentication task is never told to stop.
		return false;
	}
	   @Override
	    protected void onHandleIntent(Intent workIntent) {		
			MyLog.d("LoginLimitService.HandleIntent() start");
		   MobileSecurityPreferences preferences = new MobileSecurityPreferences(this);
		    
			String user   = preferences.getDecryptedUsername();
		    String pwd   = preferences.getDecryptedPassword();
			new TaskTestAuthData   (
										this,
										this,
									    true).doInForeground     (new String[]{	user,
																		pwd,
																		"0"});
	    }

	@Override
	public void onServerStatus(int status, Bundle bundle) {
		MyLog.d("LoginLimitService.onServerStatus() " + status);
	}

}
