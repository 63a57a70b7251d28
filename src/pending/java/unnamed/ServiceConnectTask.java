/*
 * Completes binding of an app-update service once its binder arrives. It resolves the service
 * interface, stores it on the connection's manager and registers the manager's death recipient. It
 * then clears the binding flag and runs the tasks queued on the manager.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public final class ServiceConnectTask extends ServiceTask {
    public final AppUpdateServiceConnection connection;
    public final IBinder binder;

    public ServiceConnectTask(AppUpdateServiceConnection connection, IBinder binder) {
        this.connection = connection;
        this.binder = binder;
    }

    @Override
    public final void onServiceConnected() {
        AppUpdateServiceManager manager = (AppUpdateServiceManager) this.connection.manager;
        IBinder binder = this.binder;
        AppUpdateService service;
        if (binder == null) {
            service = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
            // A local implementation of the update-service interface is used directly; otherwise
            // the binder is wrapped in AppUpdateServiceProxy. A null binder leaves the service
            // null.
            service = localInterface instanceof AppUpdateService ? (AppUpdateService) localInterface : new AppUpdateServiceProxy(binder);
        }
        manager.service = service;
        PlayCoreLogger logger = manager.logger;
        logger.debug("linkToDeath");
        try {
            manager.service.asBinder().linkToDeath(manager.deathRecipient, 0);
        } catch (RemoteException e) {
            // A RemoteException from linkToDeath is only logged, and the queued tasks below still
            // run.
            logger.error(e, "linkToDeath failed");
        }
        // The flag is cleared before the queued runnables run, and the list is emptied only after
        // all of them have run.
        manager.bindingInProgress = false;
        // Run the tasks that were queued while the service was being bound.
        for (Runnable runnable : (ArrayList<Runnable>) manager.pendingTasks) {
            runnable.run();
        }
        manager.pendingTasks.clear();
    }
}
