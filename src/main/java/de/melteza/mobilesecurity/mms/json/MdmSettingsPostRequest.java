/*
 * Builds an MDM settings post request that carries only the given phone type; the context argument
 * is not used.
 */
package de.melteza.mobilesecurity.mms.json;

import android.content.Context;

import de.melteza.mobilesecurity.mms.json.base.mdmsettings.PostRequest;

public class MdmSettingsPostRequest extends PostRequest {

	public MdmSettingsPostRequest(Context c, Integer phoneType) {
		super();
		
		withType(phoneType);
	}
	
}
