/*
 * Settings request whose constructor returns at once, so its fields stay as the superclass leaves
 * them.
 */
package de.melteza.mobilesecurity.mms.json;

import android.content.Context;

import de.melteza.mobilesecurity.mms.json.base.commonsettings.PostRequest;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

public class CommonSettingsPostRequest extends PostRequest {

	public CommonSettingsPostRequest(final Context pContext, final MobileSecurityPreferences preferences) {
		return;
	}
}
