/*
 * Shows one installed app's icon, name and version, with info and launch buttons, plus the app's
 * requested permissions sorted into numbered group buckets. onCreate reads the package name from
 * the arguments and loads the app's requested permission names. It then has
 * fillPermissionsBeanList map each name to a bucket key, title, description and icon, and drop
 * buckets left empty. onCreateView fills the header and sets both buttons from preference flags
 * and from whether the app has a launcher entry. The list adapter receives this fragment in
 * onActivityCreated. When the package is gone at either step, or after an uninstall result, the
 * fragment pops the back stack.
 */
package de.melteza.mobilesecurity.activities.permissions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.fragment.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.mms.json.base.mdmsettings.Profile;
import de.melteza.mobilesecurity.mms.json.base.mdmsettings.policy.Reactions$PhoneTypes;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;
import de.melteza.mobilesecurity.util.TypeFaces;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;

public class AppPermissionsFragment extends ListFragment {

	/**
	 * Permission names copied from PackageInfo.requestedPermissions; it stays empty when the
	 * package lookup fails.
	 */
	private Vector<String> requestedPermissions = new Vector<String>();
	/**
	 * Package shown here, read from the arguments under PermissionDetailsFragment.APP_PKG_NAME;
	 * every package lookup in this class uses it.
	 */
	String packageName;
	/**
	 * Request code matched in onActivityResult to run checkUninstalled; any other code only
	 * reaches the superclass.
	 */
	public static final int REQUEST_UNISTALL = 667;
	/**
	 * Bucket key to sorted permission rows. As a TreeMap it iterates keys in ascending order (1 to
	 * 11, then Integer.MAX_VALUE for unknown names), whatever order they were put in. It is null
	 * until onCreate finds the package.
	 */
	Map<Integer, SortedSet<PermissionsBean>> permissionsByGroup;
	/**
	 * Created in onCreateView, so it is null before the view exists.
	 */
	MobileSecurityPreferences preferences = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final PackageManager pm = getActivity().getPackageManager();

		// Throws if the fragment was created without arguments; a missing key gives null, which
		// isPackageInstalled reports as not installed.
		packageName = getArguments().getString(PermissionDetailsFragment.APP_PKG_NAME);

		if (!isPackageInstalled()) {

			// Leaves this screen when the package is gone, and permissionsByGroup then stays null.
			getActivity().getSupportFragmentManager().popBackStack();
		} else {
			try {
				// GET_PERMISSIONS is what makes PackageInfo carry requestedPermissions.
				PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
				// requestedPermissions is null for apps that request no permissions
				requestedPermissions = packageInfo.requestedPermissions != null
						? new Vector<String>(Arrays.asList(packageInfo.requestedPermissions))
						: new Vector<String>();
				permissionsByGroup = new TreeMap<Integer, SortedSet<PermissionsBean>>();
				// Must run after both fields above are set, since it reads requestedPermissions
				// and writes into permissionsByGroup.
				fillPermissionsBeanList(getActivity().getApplicationContext());
			} catch (android.content.pm.PackageManager.NameNotFoundException e) {
				// The package can disappear between the installed check and this lookup; the error
				// is only logged and permissionsByGroup stays null.
				MyLog.e(e);
			}
		}

	}

	/**
	 * Scans the whole installed-package list for an exact name match without stopping at the first
	 * hit. It returns true if any entry matches, and false for an unknown or null packageName.
	 */
	private boolean isPackageInstalled() {
		boolean isInstalled = false;
		List<PackageInfo> installedPackages =
				getActivity().getPackageManager().getInstalledPackages(PackageManager.GET_META_DATA);

		for (PackageInfo installedPackage : installedPackages) {
			if (installedPackage.packageName.equals(packageName)) {
				isInstalled = true;
			}
		}

		return isInstalled;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View rootView = inflater.inflate(R.layout.fragment_layout_appdetails, container, false);
		preferences = new MobileSecurityPreferences(getActivity());
		MyUtil.setAppFont(rootView, TypeFaces.getTypeFace(getActivity().getApplicationContext(), preferences.getApplicationFont()));
		ImageView appIcon = (ImageView) rootView.findViewById(R.id.appIcon);
		TextView appName = (TextView) rootView.findViewById(R.id.appName);
		TextView appVersion = (TextView)  rootView.findViewById(R.id.appVersion);
		Button btnInfo = (Button)  rootView.findViewById(R.id.btnInfo);
		Button btnLaunch = (Button)  rootView.findViewById(R.id.btnLaunch);
		// First setting of the launch button from bit 0x100 of the app-lock permission value:
		// 0x104 & 0x100 = 0x100 enables it, while 0x0FF & 0x100 = 0 disables it. The launcher and
		// profile checks below overwrite this.
		if((preferences.getApplockPermissions() & 0x100) == 0){
			btnLaunch.setEnabled(false);
		} else {
			btnLaunch.setEnabled(true);
		}
		// Checked again because a fragment brought back from the back stack gets a new view
		// without a new onCreate, so the package may have been removed meanwhile. After popping,
		// the method still sets up the buttons and returns the view.
		if (!isPackageInstalled()) {
			getActivity().getSupportFragmentManager().popBackStack();
		} else {
			try {
				final PackageManager pm = getActivity().getPackageManager();
				PackageInfo packageInfo;

				packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
				Drawable logo = packageInfo.applicationInfo.loadIcon(pm);
				String title = (String) packageInfo.applicationInfo.loadLabel(pm);
				appIcon.setImageDrawable(logo);
				appIcon.setAdjustViewBounds(true);
				appName.setText(title);
				// A null versionName appears as the text null through string concatenation.
				appVersion.setText(getString(R.string.appopps_app_assignversion) + ": " + packageInfo.versionName);
			} catch (android.content.pm.PackageManager.NameNotFoundException e) {
				MyLog.e(e);
			}
		}
		// Any one of a corporate phone type, an active teenager mode or a corporate profile type
		// turns the info button off.
		if(preferences.getPhoneType() == Reactions$PhoneTypes.CORPORATE.intValue() || preferences.isKidsguardTeenagerActive() || preferences.getProfileType() == Profile.Types.CORPORATE.intValue()) {
			btnInfo.setEnabled(false);
		} else {
			btnInfo.setEnabled(preferences.isKidsguardTeenagerActive() && getActivity().getPackageName().equals(packageName)?false:true);
		}
			// The listener is attached even when the button is disabled; a disabled Button does
			// not deliver clicks.
			btnInfo.setOnClickListener(new AppDetailsClickListener(this));
		Context context = getActivity().getApplicationContext();
		PackageManager packageManager = context.getPackageManager();
		// An ACTION_MAIN intent with the launcher category, limited to this package, resolves only
		// to the app's own launcher activity.
		Intent intent = new Intent(Intent.ACTION_MAIN, null);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);

		intent.setPackage(packageName);

		// Resolves the launcher activity of the package, if it has one
		ResolveInfo resolveInfo = packageManager.resolveActivity(intent, 0);

		// If there was a resolved item we should allow to launch it.
		if(resolveInfo == null){
			// With no launcher activity there is nothing to start, whatever the preference bit
			// says.
			btnLaunch.setEnabled(false);
		} else {
			// Same 0x100 test as above; the click listener is attached only when a launcher
			// activity exists.
			btnLaunch.setEnabled((preferences.getApplockPermissions() & 0x100) != 0);

			btnLaunch.setOnClickListener(new LaunchAppClickListener(this));
		}
		// Final override, so it must stay after the other checks: a corporate profile type or
		// active teenager mode disables launching even after an earlier setEnabled(true).
		if(preferences.getProfileType() == Profile.Types.CORPORATE.intValue() || preferences.isKidsguardTeenagerActive()){
			btnLaunch.setEnabled(false);
		}
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Runs after onCreate has built permissionsByGroup; the adapter is given this fragment,
		// not the map.
		setListAdapter(new AppPermissionsAdapter(this, getActivity()));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == AppPermissionsFragment.REQUEST_UNISTALL)
			checkUninstalled();
	}

	/**
	 * Detects removal by getPackageInfo throwing NameNotFoundException: the exception is logged,
	 * packageInfo stays null and the back stack is popped. A still-installed package leaves the
	 * screen unchanged.
	 */
	private void checkUninstalled() {
		MyLog.d("on uninstall");
		final PackageManager pm = getActivity().getPackageManager();
		PackageInfo packageInfo = null;
		try {
			packageInfo = pm.getPackageInfo(packageName, 0);
		} catch (android.content.pm.PackageManager.NameNotFoundException e) {
			MyLog.e(e);
		}

		if (packageInfo == null)
			getActivity().getSupportFragmentManager().popBackStack();
	}

	/**
	 * Needs requestedPermissions and a non-null permissionsByGroup, both set by onCreate. It puts
	 * a fresh TreeSet under each of twelve bucket keys and sorts each requested name into one
	 * bucket by exact string match. It then removes empty buckets. A second call replaces every
	 * set, so rows are rebuilt rather than doubled.
	 */
	public void fillPermissionsBeanList(Context applicationContext) {

		// All buckets share one comparator; a TreeSet keeps no entry the comparator rates equal to
		// one already present, so whether duplicate-looking rows survive depends on
		// PermissionBeanComparator.
		PermissionBeanComparator comparator = new PermissionBeanComparator(this);
		// one sorted set per permission group; Integer.MAX_VALUE collects unknown permissions
		permissionsByGroup.put(1, new TreeSet<PermissionsBean>(comparator));
		permissionsByGroup.put(2, new TreeSet<PermissionsBean>(comparator));
		permissionsByGroup.put(8, new TreeSet<PermissionsBean>(comparator));
		permissionsByGroup.put(4, new TreeSet<PermissionsBean>(comparator));
		permissionsByGroup.put(3, new TreeSet<PermissionsBean>(comparator));
		permissionsByGroup.put(5, new TreeSet<PermissionsBean>(comparator));
		permissionsByGroup.put(6, new TreeSet<PermissionsBean>(comparator));
		permissionsByGroup.put(9, new TreeSet<PermissionsBean>(comparator));
		permissionsByGroup.put(7, new TreeSet<PermissionsBean>(comparator));
		permissionsByGroup.put(10, new TreeSet<PermissionsBean>(comparator));
		permissionsByGroup.put(11, new TreeSet<PermissionsBean>(comparator));
		permissionsByGroup.put(Integer.MAX_VALUE, new TreeSet<PermissionsBean>(comparator));

		// Each name lands in exactly one bucket: the first matching branch wins, and the final
		// else catches every name not listed.
		for (int i = 0; i < requestedPermissions.size(); i++) {

			if ("android.permission.CALL_PHONE".equals(requestedPermissions.get(i))) {
				// Some branches pass a localized title as the second argument and a description as
				// the third; others pass the raw permission name as the title.
				addPermission(1, applicationContext.getResources().getString(R.string.label_permission_phone_title), applicationContext.getResources().getString(R.string.label_permission_phone), R.drawable.cicon_incoming);
			} else if ("android.permission.PROCESS_OUTGOING_CALLS".equals(requestedPermissions.get(i))) {
				addPermission(1, "android.permission.PROCESS_OUTGOING_CALLS", applicationContext.getResources().getString(R.string.label_permission_process_outgoing_call), R.drawable.cicon_incoming);
			} else if ("android.permission.READ_PHONE_STATE".equals(requestedPermissions.get(i))) {
				addPermission(1, "android.permission.READ_PHONE_STATE", applicationContext.getResources().getString(R.string.label_permission_read_phone_state), R.drawable.cicon_incoming);
			}
			// TEXT MESSAGES
			else if ("android.permission.SEND_SMS".equals(requestedPermissions.get(i))) {
				addPermission(2, applicationContext.getResources().getString(R.string.label_permission_send_sms), applicationContext.getResources().getString(R.string.label_permission_sms_outgoing), R.drawable.icon_text_message);
			} else if ("android.permission.RECEIVE_SMS".equals(requestedPermissions.get(i))) {
				addPermission(2, "android.permission.RECEIVE_SMS", applicationContext.getResources().getString(R.string.label_permission_receive_sms), R.drawable.icon_text_message);
			} else if ("android.permission.READ_SMS".equals(requestedPermissions.get(i))) {
				addPermission(2, "android.permission.READ_SMS", applicationContext.getResources().getString(R.string.label_permission_read_sms), R.drawable.icon_text_message);
			} else if ("android.permission.WRITE_SMS".equals(requestedPermissions.get(i))) {
				addPermission(2, "android.permission.WRITE_SMS", applicationContext.getResources().getString(R.string.label_permission_write_sms), R.drawable.icon_text_message);
			}
			// NETWORK
			else if ("android.permission.INTERNET".equals(requestedPermissions.get(i))) {
				addPermission(8, "android.permission.INTERNET", applicationContext.getResources().getString(R.string.label_permission_internet), R.drawable.green_globe);
			} else if ("com.android.vending.CHECK_LICENSE".equals(requestedPermissions.get(i))) {
				addPermission(8, "com.android.vending.CHECK_LICENSE", applicationContext.getResources().getString(R.string.label_permission_check_license), R.drawable.green_globe);
			} else if ("com.android.vending.BILLING".equals(requestedPermissions.get(i))) {
				addPermission(8, "com.android.vending.BILLING", applicationContext.getResources().getString(R.string.label_permission_billing), R.drawable.green_globe);
			} else if ("android.permission.ACCESS_NETWORK_STATE".equals(requestedPermissions.get(i))) {
				addPermission(8, "android.permission.ACCESS_NETWORK_STATE", applicationContext.getResources().getString(R.string.label_permission_network_state), R.drawable.green_globe);
			} else if ("android.permission.ACCESS_WIFI_STATE".equals(requestedPermissions.get(i))) {
				addPermission(8, "android.permission.ACCESS_WIFI_STATE", applicationContext.getResources().getString(R.string.label_permission_wifi_state), R.drawable.green_globe);
			} else if ("android.permission.CHANGE_WIFI_STATE".equals(requestedPermissions.get(i))) {
				addPermission(8, "android.permission.CHANGE_WIFI_STATE", applicationContext.getResources().getString(R.string.label_permission_change_wifi_state), R.drawable.green_globe);
			}
			// PERSONAL INFORMATION
			else if ("android.permission.READ_CONTACTS".equals(requestedPermissions.get(i))) {
				addPermission(4, applicationContext.getResources().getString(R.string.label_permission_read_contacts), applicationContext.getResources().getString(R.string.label_permission_read_contacts_description), R.drawable.icon_contacts);
			} else if ("android.permission.WRITE_CALL_LOG".equals(requestedPermissions.get(i))) {
				addPermission(4, "android.permission.WRITE_CALL_LOG", applicationContext.getResources().getString(R.string.label_permission_write_call_logs), R.drawable.icon_contacts);
			} else if ("android.permission.READ_CALL_LOG".equals(requestedPermissions.get(i))) {
				addPermission(4, "android.permission.READ_CALL_LOG", applicationContext.getResources().getString(R.string.label_permission_read_call_logs), R.drawable.icon_contacts);
			} else if ("android.permission.WRITE_CONTACTS".equals(requestedPermissions.get(i))) {
				addPermission(4, "android.permission.WRITE_CONTACTS", applicationContext.getResources().getString(R.string.label_permission_write_contacts), R.drawable.icon_contacts);
			} else if ("android.permission.READ_LOGS".equals(requestedPermissions.get(i))) {
				addPermission(4, applicationContext.getResources().getString(R.string.label_permission_read_logs), applicationContext.getResources().getString(R.string.label_permission_read_logs_description), R.drawable.icon_contacts);
			}
			// LOCATION
			else if ("android.permission.ACCESS_COARSE_LOCATION".equals(requestedPermissions.get(i)) || "android.permission.ACCESS_FINE_LOCATION".equals(requestedPermissions.get(i))) {
				// Coarse and fine location add beans with the same title, description and icon to
				// bucket 3, so an app requesting both yields one or two rows depending on the
				// comparator.
				addPermission(3, applicationContext.getResources().getString(R.string.label_permission_location), applicationContext.getResources().getString(R.string.label_permission_location_description), R.drawable.okicon_gps);
			}

			// BOOKMARKS
			else if ("com.android.browser.permission.READ_HISTORY_BOOKMARKS".equals(requestedPermissions.get(i))) {
				addPermission(5, "com.android.browser.permission.READ_HISTORY_BOOKMARKS", applicationContext.getResources().getString(R.string.label_permission_history_bookmarks), R.drawable.icon_bookmarks);
			}

			// STORAGE
			else if ("android.permission.WRITE_EXTERNAL_STORAGE".equals(requestedPermissions.get(i))) {
				addPermission(6, "android.permission.WRITE_EXTERNAL_STORAGE", applicationContext.getResources().getString(R.string.label_permission_external_storage), R.drawable.icon_sdcard);
			}

			// SYSTEM TOOLS
			else if ("android.permission.GET_TASKS".equals(requestedPermissions.get(i))) {
				addPermission(9, "android.permission.GET_TASKS", applicationContext.getResources().getString(R.string.label_permission_get_tasks), R.drawable.ic_tasks);
			} else if ("android.permission.REORDER_TASKS".equals(requestedPermissions.get(i))) {
				addPermission(9, "android.permission.REORDER_TASKS", applicationContext.getResources().getString(R.string.label_permission_reorder_tasks), R.drawable.ic_tasks);
			} else if ("android.permission.RECEIVE_BOOT_COMPLETED".equals(requestedPermissions.get(i))) {
				addPermission(9, "android.permission.RECEIVE_BOOT_COMPLETED", applicationContext.getResources().getString(R.string.label_permission_receive_boot_completed), R.drawable.ic_tasks);
			}

			// ACCOUNTS
			else if ("android.permission.GET_ACCOUNTS".equals(requestedPermissions.get(i))) {
				addPermission(7, "android.permission.GET_ACCOUNTS", applicationContext.getResources().getString(R.string.label_permission_get_accounts), R.drawable.ad_account_circle);
			} else if ("android.permission.MANAGE_ACCOUNTS".equals(requestedPermissions.get(i))) {
				addPermission(7, "android.permission.MANAGE_ACCOUNTS", applicationContext.getResources().getString(R.string.label_permission_manage_accounts), R.drawable.ad_account_circle);
			} else if ("android.permission.AUTHENTICATE_ACCOUNTS".equals(requestedPermissions.get(i))) {
				addPermission(7, "android.permission.AUTHENTICATE_ACCOUNTS", applicationContext.getResources().getString(R.string.label_permission_authenticate_accounts), R.drawable.ad_account_circle);
			} else if ("android.permission.USE_CREDENTIALS".equals(requestedPermissions.get(i))) {
				addPermission(7, "android.permission.USE_CREDENTIALS", applicationContext.getResources().getString(R.string.label_permission_use_credentials), R.drawable.ad_account_circle);
			}

			// SYNCHRONISATION
			else if ("android.permission.WRITE_SYNC_SETTINGS".equals(requestedPermissions.get(i))) {
				addPermission(10, "android.permission.WRITE_SYNC_SETTINGS", applicationContext.getResources().getString(R.string.label_permission_write_sync_settings), R.drawable.ic_sync);
			} else if ("android.permission.READ_SYNC_SETTINGS".equals(requestedPermissions.get(i))) {
				addPermission(10, "android.permission.READ_SYNC_SETTINGS", applicationContext.getResources().getString(R.string.label_permission_read_sync_settings), R.drawable.ic_sync);

			}

			// HARDWARE CONTROL
			else if ("android.permission.BROADCAST_STICKY".equals(requestedPermissions.get(i))) {
				addPermission(11, "android.permission.BROADCAST_STICKY", applicationContext.getResources().getString(R.string.label_permission_broadcast_sticky_intent), R.drawable.ic_phone_setting);
			} else if ("android.permission.WRITE_SETTINGS".equals(requestedPermissions.get(i))) {
				addPermission(11, "android.permission.WRITE_SETTINGS", applicationContext.getResources().getString(R.string.label_permission_write_settings), R.drawable.ic_phone_setting);
			}

			// UNKOWN
			else {
				// An unrecognized name is used as both title and description, with icon resource
				// 0.
				addPermission(Integer.MAX_VALUE, requestedPermissions.get(i), requestedPermissions.get(i), 0);
			}
		}

		// Keys are copied to an array first because removing from a TreeMap while iterating its
		// keySet would throw ConcurrentModificationException. For example, an app requesting only
		// INTERNET and CAMERA keeps keys 8 and Integer.MAX_VALUE.
		Integer[] keys = permissionsByGroup.keySet().toArray(new Integer[permissionsByGroup.size()]);
		for (int k = 0; k < keys.length; k++) {
			SortedSet<PermissionsBean> v = permissionsByGroup.get(keys[k]);
			if (v.size() < 1 || v.isEmpty()) {
				permissionsByGroup.remove(keys[k]);
			}
		}

	}

	/**
	 * The bucket must be one of the keys created in fillPermissionsBeanList, otherwise get returns
	 * null and add throws NullPointerException. The bucket number is also stored in the bean.
	 */
	private void addPermission(int bucket, String componentId, String type, int icono) {
		permissionsByGroup.get(bucket).add(new PermissionsBean("", componentId, type, "", icono, bucket));
	}
}
