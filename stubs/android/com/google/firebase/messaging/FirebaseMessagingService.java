/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (firebase-messaging, which the
 * registry does not serve): the base class of the app's push receiver. There is no push channel
 * here; a test or the start hands a RemoteMessage to onMessageReceived, or starts the service with
 * a MESSAGING_EVENT intent, whose extras become the message's data as the SDK does.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onDeletedMessages() {
    }

    @Deprecated
    public void onMessageSent(String msgId) {
    }

    @Deprecated
    public void onSendError(String msgId, Exception exception) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            onMessageReceived(new RemoteMessage(extras == null ? new Bundle() : extras));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
