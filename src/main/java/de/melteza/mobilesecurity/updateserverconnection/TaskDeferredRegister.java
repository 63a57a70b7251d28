/*
 * Registers once with the update server in the background, gated by the premium-registered flag in
 * MobileSecurityPreferences. It probes the server with the given credentials and reads the
 * session's server status. Depending on that status, it registers a new login, marks registration
 * as performed, or sets a trial state. It then sets the flag so that later runs skip all network
 * work. No UI is touched, and the task's result is always null.
 */
package de.melteza.mobilesecurity.updateserverconnection;

import android.content.Context;
import android.os.AsyncTask;

import de.melteza.mobilesecurity.updateserverconnection.conn.UpdateServerSession;
import de.melteza.mobilesecurity.updateserverconnection.structs.AuthStruct;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.Trial;

/**
 * Registers with the update server unless this was already done.
 */
public class TaskDeferredRegister extends AsyncTask<String, String, Integer> {

    private Context context = null;

    public TaskDeferredRegister(Context context) {
        this.context = context;
    }

    @Override
    protected Integer doInBackground(String... arg) {

        // Eight positional arguments are required. A ninth is optional and is used as the
        // referrer, otherwise the referrer is empty.
        String arch = arg[0];
        String version = arg[1];
        String model = arg[2];
        String country = arg[3];
        String buildDate = arg[4];
        String androidVersion = arg[5];
        String username = arg[6];
        String password = arg[7];

        String referrer = "";
        if (arg.length > 8) {
            referrer = arg[8];
        }

        MobileSecurityPreferences preferences = new MobileSecurityPreferences(this.context);
        if (!preferences.isPremiumRegistered()) {
            UpdateServer server = new UpdateServer(context, username, password);
            UpdateServerSession session = new UpdateServerSession(Update.getUpdateComponentSig());

            // Both calls share one session, and the status is read from it only after both have
            // run.
            server.getVersion(context, session);
            server.confirm(session);

            int serverStatus = session.getServerStatus();
            // This status triggers a registration through an UpdateServer built without
            // credentials. Trial is updated only if that registration returns status code 0.
            if (serverStatus == 5703) {
                UpdateServer trialServer = new UpdateServer(context);

                AuthStruct data = trialServer.register(context, arch, version, model, country,
                        referrer, username, password, buildDate, androidVersion);

                if (data.getStatuscode() == 0) {
                    Trial.getI(context).registrationPerformed();
                }
            } else if (serverStatus == 5713 ||
                    serverStatus == 0) {
                Trial.getI(context).registrationPerformed();
            } else if (serverStatus == 5715) {
                Trial.getI(context).setTrialState(4);
            }

            // The flag is set after any branch, including an unmatched status or a failed
            // registration.
            preferences.setPremiumRegistered(true);
        }
        return null;
    }
}
