/*
 * Binder interface with two calls, each sending a string, a Bundle and a callback; either call may
 * throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallbackService extends IInterface {
    void notifyEvent(String str, Bundle bundle, EventCallback eventCallback) throws RemoteException;

    void notifyResult(String str, Bundle bundle, ResultCallback resultCallback) throws RemoteException;
}
