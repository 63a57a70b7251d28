/*
 * Abstract cancel listener whose subclasses handle a failed ConnectionResult together with an
 * error code.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.gms.common.ConnectionResult;

public abstract class ConnectionErrorDialog2 extends ConnectionHandlerBase implements DialogInterface.OnCancelListener {
    public abstract void onConnectionFailed(ConnectionResult connectionResult, int errorCode);
}
