/*
 * Auth request whose only field set here is the machine name, taken from the MMS id that Trial
 * provides.
 */
package de.melteza.mobilesecurity.mms.json;

import android.content.Context;

import de.melteza.mobilesecurity.mms.json.base.auth.PostRequest;
import de.melteza.mobilesecurity.util.Trial;

public class AuthPostRequest extends PostRequest {
	
	public AuthPostRequest(final Context pContext) {
		setMachineName(Trial.getMMSId(pContext));
	}

}
