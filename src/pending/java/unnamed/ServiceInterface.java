/*
 * A remote interface with two calls, one returning a version number and one returning session
 * info, each of which can throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 *   远程服务接口
 * */
public interface ServiceInterface extends IInterface {

    public int getVersion() throws RemoteException;

	RemoteObjectWrapper getSessionInfo()throws RemoteException;
}
