/*
 * Main screen that hosts a single DashboardFragment. It adds the fragment on first creation and
 * finds the restored instance after recreation. Every onCreate also posts the task notification,
 * starts WatcherService if it is not already running, and schedules work through Scheduler. The
 * fragment reference is kept so the signature-update toolbar action can call it.
 */
package de.melteza.mobilesecurity.dashboard.view;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;

import androidx.core.app.NotificationCompat;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.WatcherService;
import de.melteza.mobilesecurity.notification.GlobalDataHolder;
import de.melteza.mobilesecurity.notification.NotificationChannelType;
import de.melteza.mobilesecurity.permission.PermissionResultListener;
import de.melteza.mobilesecurity.permission.model.PermissionRequest;
import de.melteza.mobilesecurity.scheduling.Scheduler;
import de.melteza.mobilesecurity.ui.ActivityCallbacks;
import de.melteza.mobilesecurity.ui.ToolbarAction;
import de.melteza.mobilesecurity.ui.activity.BaseActivity;

/**
 * This activity is the main screen of the app
 */
public class DashboardActivity extends BaseActivity implements ActivityCallbacks {

	private DashboardFragment dashboardFragment;

	private void startWatcherService() {
		// The notification is shown on every call, even when the service is already running.
		GlobalDataHolder.getInstance(getApplicationContext()).show(this, new NotificationCompat.Builder(getApplicationContext(), NotificationChannelType.TASK_ICON.channel));

		if (!isWatcherServiceRunning()) {
			WatcherService.start(this);
		}
	}

	private boolean isWatcherServiceRunning() {
		ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		if (manager != null) {
			// Compares class names against every running service the system reports;
			// Integer.MAX_VALUE removes the limit on the result count. Returns false if the
			// ActivityManager is unavailable.
			for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
				if (WatcherService.class.getName().equals(service.service.getClassName())) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public void finishScreen() {
		finish();
	}

	@Override
	public void handleResult(PermissionRequest request, PermissionResultListener result) {
		processResult(request, result);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState == null) {
			dashboardFragment = DashboardFragment.newInstance();
			showFragment(dashboardFragment, false, false);
		} else {
			// If several DashboardFragment instances are restored, the last one in the list is
			// kept.
			for (Object fragment : getSupportFragmentManager().getFragments()) {
				if (fragment instanceof DashboardFragment) {
					dashboardFragment = (DashboardFragment) fragment;
				}
			}
		}
		// These calls run on recreation as well, so the service check and the scheduling repeat
		// after each configuration change.
		startWatcherService();
		Scheduler.schedule(getApplicationContext(), 5);
	}

	@Override
	protected int getToolbarTitle() {
		return R.string.toolbar_title_dashboard;
	}

	@Override
	protected void onResume() {
		selectNavigationItem(0);
		super.onResume();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		addMenuAction(new ToolbarAction(getString(R.string.signature_update_toolbar_item),
			R.drawable.ic_signatures_update) {
			@Override
			public void onSelected() {
				// onCreate assigns this field, taking the restored fragment after recreation from
				// saved state. If no fragment is found it is null, and the action does nothing.
				if (dashboardFragment != null) {
					dashboardFragment.updateSignatures();
				}
			}
		});
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void setToolbarTitle(int titleRes) {
		super.setToolbarTitle(titleRes);

		// The toolbar logo is set only on API 24 (Android 7.0) and later; older devices show just
		// the title.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			super.setToolbarLogoWithDescription(R.drawable.gdata_toolbar_logo_layer_list, R.string.toolbar_title_icon_description);
		}

	}
}
