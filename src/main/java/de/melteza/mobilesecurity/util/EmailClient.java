/*
 * Sends a mail through the server connection, signing in with the user name and password decrypted
 * from the app's preferences.
 */
package de.melteza.mobilesecurity.util;

import android.content.Context;

import de.melteza.mobilesecurity.updateserver.connection.ServerConnection;
import de.melteza.mobilesecurity.updateserver.requests.common.SendMail;

public class EmailClient {
	
	public static boolean send(Context context, String to, String title, String text) {
		MobileSecurityPreferences config = new MobileSecurityPreferences(context);
		String user = config.getDecryptedUsername();
		String password = config.getDecryptedPassword();

		ServerConnection.Login login = new ServerConnection.Login(user, password);
		ServerConnection connection = new ServerConnection(context, login);
		ServerConnection.Response response = SendMail.execute(connection, to, title, text);

		// Success needs a response with a result and a combined code of 0; a missing response or
		// result counts as failure.
		if ( response != null && response.getResult() != null ) {
			return response.getCombinedCode() == 0;
		}
		
		return false;
	}
	
	public static void sendInThread(Context context, String to, String title, String text) {
		// Hands the same arguments to a new SendMailThread and starts it, so the caller does not
		// get the result.
		new SendMailThread(context, to, title, text).start();
	}
}
