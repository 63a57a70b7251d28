package de.melteza.mobilesecurity.updateserverconnection.conn;

import android.os.Bundle;

/**
 * interface for receiving update server status 
 */
public interface ServerStatusListener {

	/**
	 * inform about server response
	 * @param status return code
	 * @param info optional additional information
	 */
	public void onServerStatus(final int status, final Bundle info);
	
}
