/*
 * Builds a registration request that sends the device id from Trial.getI as the old machine name
 * and Trial.getMMSId as the new one. The preferences argument is not used.
 */
package de.melteza.mobilesecurity.mms.json;

import android.content.Context;

import de.melteza.mobilesecurity.mms.json.base.register.PostRequest;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.Trial;

public class RegisterPostRequest extends PostRequest {

	public RegisterPostRequest(Context ctx, MobileSecurityPreferences mobileSecurityPreferences) {
		super();
		
		setOldMachineName(Trial.getI(ctx).getDeviceId(ctx));
		setMachineName(Trial.getMMSId(ctx));
	}
	
}
