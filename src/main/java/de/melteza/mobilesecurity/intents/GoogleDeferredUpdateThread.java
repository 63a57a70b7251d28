package de.melteza.mobilesecurity.intents;

import android.content.Context;

import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.MyUtil;

/**
 * After a software update of an installation from Google Play: the signatures are updated with
 * the stored access data.
 */
final class GoogleDeferredUpdateThread implements Runnable {

    private final Main main;
    private final Context context;

    GoogleDeferredUpdateThread(Main main, Context context) {
        this.main = main;
        this.context = context;
    }

    @Override
    public void run() {
        if (!MyUtil.isGoogleMarketPackage(context)) {
            return;
        }
        BasePreferences preferences = new BasePreferences(context);
        final String username = preferences.getDecryptedUsername();
        final String password = preferences.getDecryptedPassword();
        if (MyUtil.noneIsNullOrEmpty(username, password)) {
            main.runOnUiThread(() -> main.startUpdateService(username, password));
        }
    }
}
