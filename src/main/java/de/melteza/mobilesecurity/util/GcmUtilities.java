/*
 * Registers the app for push messages with the sender id stored in preferences and saves the
 * resulting registration id. When isMMSEnabled is set, it then triggers a management server
 * update. register blocks on the network call. reregister clears the saved id, unregisters and
 * then calls register.
 */
package de.melteza.mobilesecurity.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import de.melteza.mobilesecurity.mms.ManagementServerService;

import java.io.IOException;

public class GcmUtilities {
    static public final String PROCESS_GCM_MESSAGE = "de.melteza.mobilesecurity.DISPLAY_MESSAGE";
    static public final String EXTRA_BUNDLE = "bundle";

    public void register(Context context) {
        MobileSecurityPreferences config = new MobileSecurityPreferences(context);
        String senderId = config.getGcmSenderId();

        // Without a sender id nothing is sent and the stored registration id stays as it was.
        if (TextUtils.isEmpty(senderId)) {
            MyLog.d("Stop registration: senderId not avalable yet.");
        } else {
            GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(context);

            try {
                String regId = gcm.register(senderId);
                config.setGcmRegistrationId(regId);

                if (config.isMMSEnabled()) {
                    ManagementServerService.runUpdate(context);
                }
            } catch (IOException e) {
                MyLog.e("Failed to register GCM Service: " + e.toString());
            }
        }
    }

    public void reregister(Context context) {
        final GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(context);
        // The saved id is cleared even when no sender id exists, so in that case it stays empty.
        MobileSecurityPreferences config = new MobileSecurityPreferences(context);
        // reset registration token
        config.setGcmRegistrationId("");

        if (!TextUtils.isEmpty(config.getGcmSenderId())) {
            // GCM registration makes only sense if a senderId is available
            try {
                gcm.unregister();
            } catch (IOException e) {
                MyLog.e("Failed to unregister GCM Service: " + e.toString());
            }

            // register again regardless of the result of gcm.unregister()
            register(context);
        }
    }
}
