/*
 * An IntentService that, for each delivered intent, starts TaskTestAuthData with the stored
 * decrypted login and the argument "0". The service acts as that task's AsyncAction, which never
 * reports a cancel. It is also the task's ServerStatusListener, whose callback only logs the
 * status code it receives.
 */
package de.melteza.mobilesecurity.updateserverconnection;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import de.melteza.mobilesecurity.scan.AsyncAction;
import de.melteza.mobilesecurity.updateserverconnection.conn.ServerStatusListener;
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
        // Always false, so the task started below never sees a cancel request from this service.
        return false;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        MyLog.d("LoginLimitService.HandleIntent() start");

        MobileSecurityPreferences mPrefs = new MobileSecurityPreferences(this);

        String username = mPrefs.getDecryptedUsername();
        String password = mPrefs.getDecryptedPassword();
        // execute only starts the task and returns without waiting for its result.
        new TaskTestAuthData(this, this, true).execute(username, password, "0");
    }

    @Override
    public void onServerStatus(int statusCode, Bundle response) {
        MyLog.d("LoginLimitService.onServerStatus() " + statusCode);
    }
}
