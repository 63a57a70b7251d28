/*
 * Shows one permission's title and description above a list of package names passed in the
 * arguments, and opens an AppPermissionsFragment for the tapped package. The tapped row index is
 * kept in clickedPosition and saved across recreation. On resume, a tapped package that is no
 * longer installed is removed from packetList and the adapter is told to refresh. packetList is
 * refilled from the arguments each time the view is created, which happens before onResume.
 */
package de.melteza.mobilesecurity.activities.permissions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.MyUtil;
import de.melteza.mobilesecurity.util.TypeFaces;

import java.util.Arrays;
import java.util.Vector;

public class PermissionDetailsFragment extends ListFragment {

	/**
	 * Argument key under which AppPermissionsFragment reads its package name.
	 */
	public static final String APP_PKG_NAME = "PACKAGE_NAME";

	Vector<String> packetList = new Vector<String>();
	/**
	 * -1 means no row has been tapped yet; onResume acts only on a value inside packetList's
	 * bounds.
	 */
	private int clickedPosition = -1;

	/* (non-Javadoc)
	 * @see android.support.v4.app.Fragment#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null && savedInstanceState.containsKey("clickedPosition")) {
			clickedPosition = savedInstanceState.getInt("clickedPosition", -1);
		}
	}

	/* (non-Javadoc)
	 * @see android.support.v4.app.Fragment#onResume()
	 */
	@Override
	public void onResume() {
		super.onResume();
		// On return from the app screen the view was recreated and packetList refilled in argument
		// order, so the saved index still names the tapped package. For example, tapping row 2 of
		// five and then uninstalling that app leaves four rows.
		if(clickedPosition >= 0 && clickedPosition < packetList.size()){
			PackageManager pm = getActivity().getPackageManager();
			PackageInfo pi = null;
			try {
				// NameNotFoundException signals removal and leaves pi null.
				pi = pm.getPackageInfo(packetList.get(clickedPosition), 0);
			} catch (PackageManager.NameNotFoundException e) {

			}
			if(pi == null){
				packetList.remove(clickedPosition);
				((PermissionDetailsAdapter) getListView().getAdapter()).notifyDataSetChanged();
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_permissiondetails, container, false);
		BasePreferences preferences = new BasePreferences(getActivity());
		MyUtil.setAppFont(rootView, TypeFaces.getTypeFace(getActivity().getApplicationContext(), preferences.getApplicationFont()));
		TextView permissionTitle = ((TextView) rootView.findViewById(R.id.txtTitle));
		if (permissionTitle != null) {
			permissionTitle.setText(getArguments().getString("permissionTitle"));
		}
		TextView description = ((TextView) rootView.findViewById(R.id.txtDetails));
		if (description != null) {
			description.setText(getArguments().getString("permissionDescription"));
		}

		packetList.clear();
		// The packetList string array argument must be present, since Arrays.asList on a null
		// array throws.
		packetList.addAll(Arrays.asList(getArguments().getStringArray("packetList")));

		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		setListAdapter(new PermissionDetailsAdapter(this, getActivity()));
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		clickedPosition = position;
		// The position is stored before navigating so onResume can recheck that package when the
		// user comes back.
		showInstalledAppPermissions(getActivity(), packetList.get(position), position);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("clickedPosition", clickedPosition);
	}

	/**
	 * Opens the system settings page for the package. From API 9 it uses the application-details
	 * action with a package URI; below that, an explicit settings component with an extra key
	 * chosen by whether the level is 8. It is started for a result with requestCode + 1.
	 */
	public void showInstalledAppDetails(Context context, String packageName, int requestCode) {
		Intent intent = new Intent();
		final int apiLevel = Build.VERSION.SDK_INT;
		if (apiLevel >= 9) { // 2.3 and above
			intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
			Uri uri = Uri.fromParts("package", packageName, null);
			intent.setData(uri);
		} else { // below 2.3
			final String appPkgName = (apiLevel == 8 ? "pkg" : "com.android.settings.ApplicationPkgName");
			intent.setAction(Intent.ACTION_VIEW);
			intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
			intent.putExtra(appPkgName, packageName);
		}

		startActivityForResult(intent, requestCode + 1);
	}

	public void showInstalledAppPermissions(Context context, String packageName, int requestCode) {

		AppPermissionsFragment appPermissionsFragment = new AppPermissionsFragment();
		Bundle b = new Bundle();
		b.putString(APP_PKG_NAME, packageName);

		appPermissionsFragment.setArguments(b);
		FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
		// Slide in on enter and slide out on pop; 0 means no animation for the fragment being
		// replaced.
		ft.setCustomAnimations(R.anim.slide_in_from_right, 0, R.anim.slide_out_to_right, 0);
		ft.replace(R.id.main_container, appPermissionsFragment, appPermissionsFragment.getClass().getName());
		// The back stack entry lets Back return here, which recreates this view and runs the
		// onResume recheck.
		ft.addToBackStack(null);
		ft.commit();
	}

}
