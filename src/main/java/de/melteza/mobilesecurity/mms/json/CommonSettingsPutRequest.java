package de.melteza.mobilesecurity.mms.json;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import de.melteza.mobilesecurity.database.core.DatabaseHelper;
import de.melteza.mobilesecurity.mms.json.base.commonsettings.Item;
import de.melteza.mobilesecurity.mms.json.base.commonsettings.Profile;
import de.melteza.mobilesecurity.mms.json.base.commonsettings.PutRequest;
import de.melteza.mobilesecurity.mms.json.settings.ClientInfoProxy;
import de.melteza.mobilesecurity.mms.json.settings.CommonProxy;
import de.melteza.mobilesecurity.mms.json.settings.DeviceInfoProxy;
import de.melteza.mobilesecurity.mms.json.settings.ProfileProxy;
import de.melteza.mobilesecurity.mms.json.settings.ScanProxy;
import de.melteza.mobilesecurity.mms.json.settings.UpdateProxy;
import de.melteza.mobilesecurity.mms.json.settings.WebProxy;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

/**
 * The device's common settings as the server gets them: its name, client and device info, the
 * server's profiles as stored here and the scan, update, web and common settings of each.
 */
public class CommonSettingsPutRequest extends PutRequest {

	public CommonSettingsPutRequest(final Context context, final MobileSecurityPreferences preferences) {
		withName(preferences.getMMSName());
		withClientInfo(ClientInfoProxy.read(context));
		withDeviceInfo(DeviceInfoProxy.read(context));

		SQLiteDatabase db = DatabaseHelper.getDatabase(context, "CSPUR");
		for (Profile profile : ProfileProxy.read(db)) {
			String id = String.valueOf(profile.getId());
			getProfile().add(profile);
			getItems().add(new Item().withProfileId(profile.getId())
					.withScan(ScanProxy.read(db, id))
					.withUpdate(UpdateProxy.read(db, id))
					.withWeb(WebProxy.read(db, id))
					.withCommon(CommonProxy.readCurrent(context)));
		}
		DatabaseHelper.close("CSPUR");
	}
}
