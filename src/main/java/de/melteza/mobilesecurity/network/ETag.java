package de.melteza.mobilesecurity.network;

import android.content.Context;

import de.melteza.mobilesecurity.mdm.DevicePolicy;
import de.melteza.mobilesecurity.mms.json.base.mdmsettings.PostRequest;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

import java.util.List;

/**
 * The ETag the device sends with a device management settings request: for each part asked for
 * (PostRequest.Types bits), "type=etag" of what the device holds, joined by commas. The server's
 * answer comes in the same form (MdmSettingsPostResponse.findETag).
 */
public class ETag {

	public static String buildCustomETag(int types, Context context) {
		MobileSecurityPreferences preferences = new MobileSecurityPreferences(context);
		StringBuilder etag = new StringBuilder();
		if ((types & PostRequest.Types.POLICY) != 0) {
			List<DevicePolicy> policies = DevicePolicy.getArrayListDevicePolicies(context);
			append(etag, PostRequest.Types.POLICY, policies.isEmpty() ? "" : policies.get(0).getETag());
		}
		if ((types & PostRequest.Types.PROFILE) != 0)
			append(etag, PostRequest.Types.PROFILE, preferences.getProfileETag());
		if ((types & PostRequest.Types.APP) != 0)
			append(etag, PostRequest.Types.APP, preferences.getApplockETag());
		if ((types & PostRequest.Types.ANTI_THEFT) != 0)
			append(etag, PostRequest.Types.ANTI_THEFT, preferences.getAntitheftETag());
		if ((types & PostRequest.Types.CALL_FILTER) != 0)
			append(etag, PostRequest.Types.CALL_FILTER, preferences.getCallfilterETag());
		if ((types & PostRequest.Types.CONTACT) != 0)
			append(etag, PostRequest.Types.CONTACT, preferences.getPrivacyETag());
		return etag.toString();
	}

	private static void append(StringBuilder etag, int type, String value) {
		if (etag.length() > 0)
			etag.append(',');
		etag.append(type).append('=').append(value == null ? "" : value);
	}
}
