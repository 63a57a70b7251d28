/*
 * Callback that receives one integer status together with a Bundle of extra values.
 */
package de.melteza.mobilesecurity.updateserver.response;

import android.os.Bundle;

public interface ServerStatusListener {
    public void onServerStatus(int status, Bundle extras);
}
