/*
 * Success listener whose kind, fixed at construction, selects what to do with the result.
 */
package unnamed;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingResultListener implements OnSuccessListener {
   public final int kind;
   public final FirebaseMessaging messaging;

   public MessagingResultListener(FirebaseMessaging messaging, int kind) {
      this.kind = kind;
      this.messaging = messaging;
   }

   @Override
   public final void onSuccess(Object result) {
      switch(this.kind) {
      // Kind 0 receives a SubscriptionTask. It schedules the task with zero delay only when the
      // messaging.g.a() check passes, the queue is non-empty, and the task is not already running.
      // running is read under the task's lock.
      case 0:
         SubscriptionTask task = (SubscriptionTask)result;
         if (this.messaging.g.a() && task.queue.peek() != null) {
            boolean running;
            synchronized(task) {
               running = task.running;
            }

            if (!running) {
               task.schedule(0L);
            }
         }

         return;
      default:
         // Any other kind treats the result as a CloudMessage. A null message is ignored.
         // Otherwise its intent is processed before messaging.e() is called.
         CloudMessage message = (CloudMessage)result;
         if (message != null) {
            MessageIntents.process(message.getIntent());
            this.messaging.e();
         }
      }

   }
}
