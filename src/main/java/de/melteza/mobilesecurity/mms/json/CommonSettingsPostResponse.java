/*
 * Applies common settings received from the server. The credentials are decoded and stored, the
 * MMS name is saved, and a changed GCM sender id triggers a new registration. Profiles are then
 * copied into mdmsettings Profile objects and written, and each item's scan, web, update and
 * common groups are written under its profile id. Finally the eTag and a hash of a freshly built
 * CommonSettingsPutRequest are stored, so the stored hash matches the settings just written.
 */
package de.melteza.mobilesecurity.mms.json;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.melteza.mobilesecurity.database.core.DatabaseHelper;
import de.melteza.mobilesecurity.mms.json.base.commonsettings.Item;
import de.melteza.mobilesecurity.mms.json.base.commonsettings.PostResponse;
import de.melteza.mobilesecurity.mms.json.base.commonsettings.Profile;
import de.melteza.mobilesecurity.mms.json.base.commonsettings.UpdateCredential;
import de.melteza.mobilesecurity.mms.json.settings.CommonProxy;
import de.melteza.mobilesecurity.mms.json.settings.ProfileProxy;
import de.melteza.mobilesecurity.mms.json.settings.ScanProxy;
import de.melteza.mobilesecurity.mms.json.settings.UpdateProxy;
import de.melteza.mobilesecurity.mms.json.settings.WebProxy;
import de.melteza.mobilesecurity.updateserver.util.RC4Coding;
import de.melteza.mobilesecurity.util.GcmUtilities;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;

import java.util.ArrayList;
import java.util.List;

public class CommonSettingsPostResponse extends PostResponse {

	String	eTag;

	public void persist(final Context context, final MobileSecurityPreferences preferences) {
		UpdateCredential updateCredential = getUpdateCredential();
		// If either credential is null, nothing is persisted, not even the eTag or the hash.
		if (updateCredential.getUser() == null || updateCredential.getPassword() == null) {
			MyLog.d("Invalid data received");
		} else {
			preferences.setAndEncryptUsernameAndPassword(decryptCredential(updateCredential.getUser()),
					decryptCredential(updateCredential.getPassword()));

			preferences.setMMSName(getName());

			getClientInfo();

			// The old registration id is cleared before the new sender is saved and registration
			// starts.
			if (!preferences.getGcmSenderId().equals(getGcmSenderId())) {
				preferences.setGcmRegistrationId("");
				preferences.setGcmSenderId(getGcmSenderId());
				new GcmUtilities().register(context);
			}

			List<Profile> jsonProfileList = getProfile();
			List<Item> jsonItemList = getItems();
			// Opened under the key CSPR.persist, which the close below must match. The scan, web,
			// update and common proxies write through this handle.
			SQLiteDatabase sqLiteDatabase = DatabaseHelper.getDatabase(context, "CSPR.persist");

			List<de.melteza.mobilesecurity.mms.json.base.mdmsettings.Profile> mdmsProfileList = new ArrayList<de.melteza.mobilesecurity.mms.json.base.mdmsettings.Profile>();

			for (Profile jsonProfile : MyUtil.getEmptyIfNull(jsonProfileList)) {
				de.melteza.mobilesecurity.mms.json.base.mdmsettings.Profile profile = new de.melteza.mobilesecurity.mms.json.base.mdmsettings.Profile();

				profile.withEnabled(jsonProfile.getEnabled());
				profile.withId(jsonProfile.getId());
				profile.withName(jsonProfile.getName());
				profile.withType(jsonProfile.getType());

				if (profile.getEnabled()) {
					profile.getId().longValue();
				}
				mdmsProfileList.add(profile);
			}

			// Profiles are written before the per-profile settings that refer to them.
			new ProfileProxy(context, mdmsProfileList).write();

			for (Item jsonItem : MyUtil.getEmptyIfNull(jsonItemList)) {
				Long id = jsonItem.getProfileId();
				// String concatenation turns a null profile id into the text null.
				new ScanProxy(context, jsonItem.getScan()).write(sqLiteDatabase, id + "");
				new WebProxy(context, jsonItem.getWeb()).write(sqLiteDatabase, id + "");
				new UpdateProxy(context, jsonItem.getUpdate()).write(sqLiteDatabase, id + "");
				new CommonProxy(context, jsonItem.getCommon()).write(sqLiteDatabase, id + "");
			}
			DatabaseHelper.close("CSPR.persist");
			// The eTag is stored only after all writes have run.
			preferences.setMMSCommonSettingsETag(eTag);
			setMD5Hash(context, preferences);
		}

	}

	public void setETag(final String eTag) {
		this.eTag = eTag;
	}

	/**
	 * Serializes the put request built from the current preferences with Gson and stores the MD5
	 * of that JSON text.
	 */
	public void setMD5Hash(final Context context, final MobileSecurityPreferences preferences) {
		CommonSettingsPutRequest pr = new CommonSettingsPutRequest(context, preferences);
		Gson tgson = new GsonBuilder().create();

		String json = tgson.toJson(pr, pr.getClass());

		preferences.setMMSCommonSettingsHash(MyUtil.md5(json));
	}

	/**
	 * decrypt a encrypted username or password
	 * 
	 * @param value
	 *            encrypted value
	 * @return plain value
	 */
	private String decryptCredential(final String value) {
		RC4Coding coding = new RC4Coding();
		// User and password are both decoded with this same fixed integer key.
		String result = coding.Decode(value, -1603027033);

		return result;
	}

}
