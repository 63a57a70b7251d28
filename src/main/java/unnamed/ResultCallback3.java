/*
 * Binder IInterface with two callbacks, each handed a Bundle and allowed to throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback3 extends IInterface {
	void onMessageReceived(Bundle bundle) throws RemoteException;

	void onReplyReceived(Bundle bundle) throws RemoteException;
}
