/*
 * Binder callback for the Play app update service. Each incoming reply completes the pending task
 * through the service connection and then logs the callback name. Neither method reads the bundle
 * argument.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public class AppUpdateCallbackStub extends CallbackBinder {
   public final UpdateServiceClient service;
   public final UpdateLogger logger;
   public final TaskCompletion completion;

   public AppUpdateCallbackStub(UpdateServiceClient service, UpdateLogger logger, TaskCompletion completion) {
      super(2);
      this.service = service;
      // Registers this binder under the interface descriptor that the remote service calls back
      // on.
      this.attachInterface(this, "com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
      this.logger = logger;
      this.completion = completion;
   }

   @Override
   public void onRequestInfo(Bundle bundle) throws RemoteException {
      // The task is finished before logging, so a logger failure cannot leave it pending.
      this.service.connection.finishTask(this.completion);
      this.logger.log("onRequestInfo", new Object[0]);
   }

   @Override
   public void onCompleteUpdate(Bundle bundle) throws RemoteException {
      this.service.connection.finishTask(this.completion);
      this.logger.log("onCompleteUpdate", new Object[0]);
   }
}
