/*
 * Hosts the information area. It starts with InformationFragment and swaps in a section fragment
 * each time openSection is called with a key. Keys are matched against string resources to pick
 * the EULA or privacy text, the MII dialog, the FAQ or support web page, advanced support,
 * licences or the overview. Two intent extras, read on first creation, lock the drawer and decide
 * how back navigation restores the title, the navigation state and the exit animation.
 */
package de.melteza.mobilesecurity.information.main.view;

import android.os.Bundle;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.base.view.SpannableTextFragment;
import de.melteza.mobilesecurity.base.view.WebPageFragment;
import de.melteza.mobilesecurity.information.advancedlogging.view.SubInformationAdvancedSupportFragment;
import de.melteza.mobilesecurity.information.dependencies.view.DependencyLicenseFragment;
import de.melteza.mobilesecurity.permission.PermissionResultListener;
import de.melteza.mobilesecurity.permission.model.PermissionRequest;
import de.melteza.mobilesecurity.scan.mii.view.MiiDialog;
import de.melteza.mobilesecurity.ui.base.BaseActivity;

/**
 * This activity is the overview screen of the information area
 */
public class InformationActivity extends BaseActivity implements NavigationCallbacks {

	private boolean launcherMode;
	private boolean noAnimation;

	/**
	 * Compares the key against each string resource in turn. The version key and any unmatched key
	 * both fall back to a new InformationFragment. A null key throws NullPointerException at the
	 * first equals call.
	 */
	private Fragment createFragmentForKey(String key) {
		if (key.equals(getString(R.string.information_key_eula))) {
			return SpannableTextFragment.newInstance(R.raw.eula);
		} else if (key.equals(getString(R.string.information_key_privacy_policy))) {
			return SpannableTextFragment.newInstance(R.raw.privacy_policies);
		} else if (key.equals(getString(R.string.information_key_mii))) {
			final MiiDialog dialog = new MiiDialog();
			// The dialog is returned as a plain Fragment, so openSection shows it through the same
			// showFragment call as the other sections.
			dialog.setArguments(MiiDialog.Companion.createBundle(true, false, false));
			return dialog;
		} else if (key.equals(getString(R.string.information_key_faq))) {
			return WebPageFragment.newInstance(getString(R.string.information_url_faq));
		} else if (key.equals(getString(R.string.information_key_feedback))) {
			return WebPageFragment.newInstance(getString(R.string.information_url_conact_support));
		} else if (key.equals(getString(R.string.information_key_advanced_support))) {
			return new SubInformationAdvancedSupportFragment();
		} else if (key.equals(getString(R.string.information_key_third_party))) {
			return new DependencyLicenseFragment();
		} else if (key.equals(getString(R.string.information_key_version))) {
			return new InformationFragment();
		}
		return new InformationFragment();
	}

	@Override
	public void openSection(CharSequence title, String key) {
		setToolbarTitleText(title);
		showFragment(createFragmentForKey(key), true, true);
	}

	@Override
	protected int getTitleRes() {
		return R.string.navigation_menu_information;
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
	public void onBackPressed() {
		super.onBackPressed();
		// This check runs after super has handled the back press. When no entries remain, the
		// title reverts to the information title, and the navigation is reset only outside
		// launcher mode.
		if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
			setToolbarTitle(R.string.navigation_menu_information);
			if (!launcherMode) {
				resetNavigation();
			}
		}
		// Example: LauncherActivityImpl opens this screen with launcher mode true and no
		// KEY_NO_ANIMATION extra. So noAnimation is false, and each back press plays the
		// slide-right exit, reversing the slide the screen opened with.
		if (launcherMode && !noAnimation) {
			overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);

		if (savedInstanceState == null) {
			// Both flags are read only when there is no saved state, and each defaults to false
			// when its extra is absent.
			launcherMode = getIntent().getBooleanExtra("KEY_LAUNCHER_MODE", false);
			noAnimation = getIntent().getBooleanExtra("KEY_NO_ANIMATION", false);
			if (launcherMode) {
				DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
				// In launcher mode the drawer is locked closed, so the user cannot open it.
				drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
			}
			// The information overview; the older app info page took the inverse of launcher mode.
			final InformationFragment fragment = new InformationFragment();
			showInitialFragment(fragment, launcherMode);
		}
	}

	@Override
	public void setToolbarTitle(int titleRes) {
		super.setToolbarTitle(titleRes);
	}

	@Override
	protected void onResume() {
		selectNavigationItem(5);
		super.onResume();
	}
}
