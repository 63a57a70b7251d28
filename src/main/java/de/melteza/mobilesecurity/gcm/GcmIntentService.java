/*
 * Handles GCM intents delivered through GcmBroadcastReceiver. It reads the message type, logs send
 * errors and deleted-message notices, and rebroadcasts the extras of ordinary messages as a
 * package-local DISPLAY_MESSAGE broadcast. completeWakefulIntent is called after every intent,
 * whatever its type, so the wake lock held for it is released. errorCount is static and shared by
 * all instances; onError raises it and each received message resets it to 0.
 */
package de.melteza.mobilesecurity.gcm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import de.melteza.mobilesecurity.services.WatcherService;
import de.melteza.mobilesecurity.util.MyLog;

public class GcmIntentService extends IntentService {
  public static final int NOTIFICATION_ID = 1;

  public GcmIntentService() {
    super("GcmIntentService");
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    Bundle extras = intent.getExtras();
    GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
    String messageType = gcm.getMessageType(intent);
    
    // An intent with empty extras is not dispatched, but it is still completed below.
    if(!extras.isEmpty()) {
      if(GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR.equals(messageType)) {
          onError(this, extras.toString());
      } 
      else if(GoogleCloudMessaging.MESSAGE_TYPE_DELETED.equals(messageType)) {
          onDeletedMessages();
      } 
      else if(GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) {
          onMessage(getApplicationContext(), intent);
      }
    }
    GcmBroadcastReceiver.completeWakefulIntent(intent);
  }
  
  public static void broadcastGcmMessage(Context context, Bundle extras) {
    Intent intent = new Intent("de.melteza.mobilesecurity.DISPLAY_MESSAGE");
    intent.putExtra("bundle", extras);
    // setPackage limits delivery to receivers in this app; the received extras travel nested under
    // the bundle key.
    intent.setPackage(context.getPackageName());
    context.sendBroadcast(intent);
  }
  
  private static int errorCount = 0;
  protected void onMessage(Context context, Intent intent) {
    MyLog.d("Received message");
    Bundle extras = intent.getExtras();
    errorCount = 0;
    GcmIntentService.broadcastGcmMessage(context, extras);
  }
  
  /**
   * Called when a deleted messages notification has been received.
   */
  protected void onDeletedMessages() {
    MyLog.d("Received deleted messages notification");
  }
  
  /**
   * Called when GCM reports a send error.
   * 
   * @param context
   *          the context used for the log entry.
   * @param errorId
   *          description of the error.
   */
  public void onError(Context context, String errorId) {
    MyLog.d("Received error: " + errorId);
    errorCount += 1;
    // Besides the debug log, each send error is written as a log entry through WatcherService,
    // with the error text as its message.
    WatcherService.insertLogEntry(context, 33, errorId, false, 1);
  }
}
