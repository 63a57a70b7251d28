package de.melteza.mobilesecurity.intents;

import android.content.Context;
import android.os.AsyncTask;

import de.melteza.mobilesecurity.util.Trial;

/**
 * Each time Main comes to the front the trial is checked in the background; once it is out of its
 * period the protection features are turned off.
 */
final class StartupTask extends AsyncTask<Context, Void, Boolean> {

    private final Main main;

    StartupTask(Main main) {
        this.main = main;
    }

    @Override
    protected Boolean doInBackground(Context... contexts) {
        return Trial.getI(contexts[0]).isTrialOutOfTrialPeriod();
    }

    @Override
    protected void onPostExecute(Boolean outOfTrialPeriod) {
        if (outOfTrialPeriod && !main.isFinishing()) {
            main.disableProtectionFeatures();
        }
    }
}
