/*
 * After a settings upload, only the eTag is stored. It uses the same preference that
 * CommonSettingsPostResponse writes, so the two responses overwrite one shared value.
 */
package de.melteza.mobilesecurity.mms.json;

import android.content.Context;

import de.melteza.mobilesecurity.mms.json.base.commonsettings.PutResponse;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

public class CommonSettingsPutResponse extends PutResponse {
	String	eTag;

	public void persist(final Context context, final MobileSecurityPreferences preferences) {
		preferences.setMMSCommonSettingsETag(eTag);
	}

	public void setETag(final String eTag) {
		this.eTag = eTag;
	}

}
