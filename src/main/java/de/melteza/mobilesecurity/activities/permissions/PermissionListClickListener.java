package de.melteza.mobilesecurity.activities.permissions;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import androidx.loader.content.AsyncTaskLoader;

import de.melteza.mobilesecurity.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * PermissionFragment's loader: the installed apps gathered by the permission groups they request
 * (the groups and titles AppPermissionsFragment uses), one PermissionsBean a group that at least
 * one app requests, its list holding those apps.
 */
final class PermissionListClickListener extends AsyncTaskLoader<List<PermissionsBean>> {
	/** Per group: its category, title, detail text, icon and the permissions that put an app in it. */
	private static final Object[][] GROUPS = {
			{ PermissionsBean.PERMISSION_CATEGORY_CALL, R.string.label_permission_phone_title, R.string.label_permission_phone, R.drawable.cicon_incoming,
					new String[] { "android.permission.CALL_PHONE", "android.permission.PROCESS_OUTGOING_CALLS", "android.permission.READ_PHONE_STATE" } },
			{ PermissionsBean.PERMISSION_CATEGORY_SMS, R.string.label_permission_send_sms, R.string.label_permission_sms_outgoing, R.drawable.icon_text_message,
					new String[] { "android.permission.SEND_SMS", "android.permission.RECEIVE_SMS", "android.permission.READ_SMS", "android.permission.WRITE_SMS" } },
			{ PermissionsBean.PERMISSION_CATEGORY_LOCATION, R.string.label_permission_location, R.string.label_permission_location_description, R.drawable.okicon_gps,
					new String[] { "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION" } },
			{ PermissionsBean.PERMISSION_CATEGORY_CALL_LOG, R.string.label_permission_read_contacts, R.string.label_permission_read_contacts_description, R.drawable.icon_contacts,
					new String[] { "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.READ_CALL_LOG", "android.permission.WRITE_CALL_LOG" } },
			{ PermissionsBean.PERMISSION_CATEGORY_BOOKMARKS, R.string.label_permission_history_bookmarks, R.string.label_permission_history_bookmarks, R.drawable.icon_bookmarks,
					new String[] { "com.android.browser.permission.READ_HISTORY_BOOKMARKS" } },
			{ PermissionsBean.PERMISSION_CATEGORY_STORAGE, R.string.label_permission_external_storage, R.string.label_permission_external_storage, R.drawable.icon_sdcard,
					new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" } },
			{ PermissionsBean.PERMISSION_CATEGORY_ACCOUNTS, R.string.label_permission_get_accounts, R.string.label_permission_manage_accounts, R.drawable.ad_account_circle,
					new String[] { "android.permission.GET_ACCOUNTS", "android.permission.MANAGE_ACCOUNTS", "android.permission.AUTHENTICATE_ACCOUNTS", "android.permission.USE_CREDENTIALS" } },
			{ PermissionsBean.PERMISSION_CATEGORY_NETWORK, R.string.label_permission_internet, R.string.label_permission_internet, R.drawable.green_globe,
					new String[] { "android.permission.INTERNET" } } };

	private List<PermissionsBean> permissions;

	PermissionListClickListener(Context context) {
		super(context);
	}

	@Override
	public List<PermissionsBean> loadInBackground() {
		Context context = getContext();
		List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(PackageManager.GET_PERMISSIONS);
		List<PermissionsBean> result = new ArrayList<PermissionsBean>();
		for (Object[] group : GROUPS) {
			List<String> groupPermissions = Arrays.asList((String[]) group[4]);
			List<PackageInfo> holders = new ArrayList<PackageInfo>();
			for (PackageInfo packageInfo : packages) {
				if (packageInfo.requestedPermissions != null) {
					for (String requested : packageInfo.requestedPermissions) {
						if (groupPermissions.contains(requested)) {
							holders.add(packageInfo);
							break;
						}
					}
				}
			}
			if (!holders.isEmpty()) {
				// the row reads "<count> <description>", e.g. "3 Apps"
				String apps = context.getString(holders.size() == 1 ? R.string.appname_singular : R.string.appname_plural);
				PermissionsBean bean = new PermissionsBean(context.getString((Integer) group[1]), groupPermissions.get(0), apps,
						context.getString((Integer) group[2]), (Integer) group[3], (Integer) group[0]);
				for (PackageInfo holder : holders) {
					bean.addToList(holder);
				}
				result.add(bean);
			}
		}
		return result;
	}

	@Override
	public void deliverResult(List<PermissionsBean> data) {
		permissions = data;
		if (isStarted()) {
			super.deliverResult(data);
		}
	}

	@Override
	protected void onStartLoading() {
		if (permissions != null) {
			deliverResult(permissions);
		}
		if (takeContentChanged() || permissions == null) {
			forceLoad();
		}
	}

	@Override
	protected void onStopLoading() {
		cancelLoad();
	}

	@Override
	protected void onReset() {
		super.onReset();
		onStopLoading();
		permissions = null;
	}
}
