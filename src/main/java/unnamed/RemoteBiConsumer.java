/*
 * Two-argument consumer whose accept may throw android.os.RemoteException to its caller.
 */
package unnamed;

import android.os.RemoteException;

public interface RemoteBiConsumer<T, U> {

    void accept(final T p0, final U p1) throws RemoteException;
}
