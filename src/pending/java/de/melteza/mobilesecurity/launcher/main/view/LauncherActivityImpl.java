/*
 * Entry activity that decides where the app starts. With setup completed, it logs in with the
 * stored credentials if both are non-empty; otherwise it shows the legal agreement fragment.
 * Without completed setup it goes straight to the dashboard. LauncherPresenter receives this
 * activity as its view, and the overridden view methods open onboarding, the login or unavailable
 * fragment, or the dashboard. Permission requests store a listener in resultHandler, which
 * onActivityResult feeds for the launcher's request codes. Injected fields are read in onCreate
 * and must be set by then.
 */
package de.melteza.mobilesecurity.launcher.main.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import javax.inject.Inject;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.account.data.LoginOptions;
import de.melteza.mobilesecurity.account.data.SessionStore;
import de.melteza.mobilesecurity.account.presenter.LauncherPresenter;
import de.melteza.mobilesecurity.account.presenter.LoginView;
import de.melteza.mobilesecurity.account.ui.login.LoginFragment;
import de.melteza.mobilesecurity.dashboard.view.DashboardActivity;
import de.melteza.mobilesecurity.databinding.ActivityLauncherBinding;
import de.melteza.mobilesecurity.information.main.view.InformationActivity;
import de.melteza.mobilesecurity.launcher.legalagreement.view.LegalAgreementFragment;
import de.melteza.mobilesecurity.launcher.onboarding.OnBoardingActivity;
import de.melteza.mobilesecurity.permission.PermissionRequester;
import de.melteza.mobilesecurity.permission.PermissionResultChecker;
import de.melteza.mobilesecurity.permission.PermissionResultListener;
import de.melteza.mobilesecurity.permission.model.PermissionRequest;
import de.melteza.mobilesecurity.preferences.AppSettings;
import de.melteza.mobilesecurity.service.LicenseChecker;
import de.melteza.mobilesecurity.service.ScanHandler;
import de.melteza.mobilesecurity.unavailable.view.UnavailableFragment;

public class LauncherActivityImpl extends h.a.h.b
		implements LauncherView, LoginView {

	private ActivityLauncherBinding binding;

	@Inject
	AppSettings settings;

	@Inject
	ScanHandler scanHandler;

	@Inject
	SessionStore sessionStore;

	@Inject
	LicenseChecker licenseChecker;

	/**
	 * Set by the PermissionRequester callback in requestPermissions and null until then;
	 * onActivityResult ignores results while it is null.
	 */
	private PermissionResultListener resultHandler;
	private LauncherPresenter presenter;

	private void onInfoButtonClick(final View view) {
		openInformationActivity();
	}

	private void clearFragmentBackStack()
	{
		final FragmentManager fragmentManager = getSupportFragmentManager();
		for (int entry = 0; entry < fragmentManager.n0(); entry++) {
			fragmentManager.Y0();
		}
	}

	// region 'launching other activities'

	private void openInformationActivity() {
		final Intent intent = new Intent(this, InformationActivity.class);
		// InformationActivity reads this extra to lock its drawer and to play the reverse slide
		// when backing out.
		intent.putExtra("KEY_LAUNCHER_MODE", true);
		startActivity(intent);
		overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
	}

	private void openDashboard() {
		// The show-launcher setting is cleared before the dashboard starts. NEW_TASK with
		// CLEAR_TASK then clears this activity's task, so pressing back from the dashboard does
		// not return here.
		settings.setShowLauncher(false);
		final Intent intent = new Intent(this, DashboardActivity.class);
		intent.putExtra("de.melteza.mobilesecurity.scan.path", getScanPath());
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
	}
	// endregion

	// region 'initialization/binding'

	private void bindClickListeners() {
		binding.btnInfo.setOnClickListener(this::onInfoButtonClick);
	}

	// endregion

	// region 'logic'

	private boolean isLauncherRequest(final int requestCode) {
		// Only these three request codes are forwarded to resultHandler; all others go to super
		// alone.
		return requestCode == 105
				|| requestCode == 104
				|| requestCode == 101;
	}

	private void loginWithStoredCredentials()
	{
		presenter.login(settings.getStoredUsername(), settings.getStoredPassword(), new LoginOptions());
	}

	// endregion

	// region 'view handling'

	private void initViews() {
		showContentView();
		bindClickListeners();
	}

	private void showLauncherFragment() {
		final LegalAgreementFragment fragment = LegalAgreementFragment.newInstance();
		showFragment(fragment, false, false);
	}

	@Override
	public void showUnavailable()
	{
		final UnavailableFragment fragment = UnavailableFragment.newInstance();
		showFragment(fragment, true, false);
	}

	@Override
	public void showLogin() {
		final LoginFragment fragment = LoginFragment.newInstance();
		// Login replaces the frame content and is added to the back stack. The unavailable screen
		// also replaces the content but adds no back stack entry.
		showFragment(fragment, true,true);
	}

	private void showFragment(final Fragment fragment, final boolean replace, final boolean addToBackStack) {
		final FragmentManager fragmentManager = getSupportFragmentManager();
		final FragmentTransaction fragmentTransaction = fragmentManager.m();

		if (replace) {
			fragmentTransaction.r(R.id.launcher_fragment_frame, fragment);
		}
		else {
			fragmentTransaction.b(R.id.launcher_fragment_frame, fragment);
		}

		if (addToBackStack) {
			// The back stack entry is named after the fragment's class.
			fragmentTransaction.addToBackStack(fragment.getClass().getName());
		}

		fragmentTransaction.i();
	}

	private void showContentView() {
		binding.btnInfo.setVisibility(View.VISIBLE);
	}

	private String getScanPath() {
		final Intent intent = getIntent();
		// A scan path is returned only when the intent data string equals the literal shown and
		// EXTRA_TEXT is present; otherwise the dashboard receives an empty string.
		if (intent != null && "gddscan:".equals(intent.getDataString())) {
			final Bundle extras = intent.getExtras();
			if (extras != null && extras.containsKey(Intent.EXTRA_TEXT)) {
				return extras.getString(Intent.EXTRA_TEXT);
			}
		}
		return "";
	}

	@Override
	public void openOnBoarding()
	{
		clearFragmentBackStack();
		final Intent intent = new Intent(this, OnBoardingActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
		finish();
	}

	@Override
	public void onDashboardReady()
	{
		openDashboard();
		finish();
	}

	@Override
	public void onLaunchFinished() {
		openDashboard();
		finish();
	}
	// endregion

	// region 'overrides'

	@Override
	public void requestPermissions(final PermissionRequest permissionResult, final PermissionResultListener overlayPermissionRequest) {
		final PermissionRequester checker = new PermissionRequester();
		final PermissionRequester.Callback licenseCallback = new PermissionRequester.Callback() {
			@Override
			public void onListenerCreated(final PermissionResultListener result) {
				LauncherActivityImpl.this.resultHandler = result;
			}
		};
		checker.checkLicense(permissionResult, getApplicationContext(), this, overlayPermissionRequest, licenseCallback);
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result is forwarded only when the request code is a launcher code and
		// requestPermissions has already produced a listener. PermissionResultChecker turns the
		// request and result codes into success or failure.
		if (isLauncherRequest(requestCode) && resultHandler != null) {
			final PermissionResultChecker requestHandler = new PermissionResultChecker();
			final boolean success = requestHandler.check(requestCode, resultCode);
			resultHandler.handleScanResult(getApplicationContext(), success, requestCode);
		}
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = ActivityLauncherBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		final String username = settings.getStoredUsername();
		final String password = settings.getStoredPassword();

		// The presenter is created before any branch, so onDestroy finds it set.
		presenter = new LauncherPresenter(sessionStore, this, scanHandler);

		// Example: setup done and both username and password stored leads to automatic login, and
		// if either is empty the legal agreement fragment is shown. Setup not done means
		// onLaunchFinished opens the dashboard and finishes this activity. The info button is
		// shown and bound only in the setup-completed branch.
		if (settings.isSetupCompleted()) {
			if (!username.isEmpty() && !password.isEmpty()) {
				loginWithStoredCredentials();
			} else {
				showLauncherFragment();
			}
			initViews();
		} else {
			onLaunchFinished();
		}
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		presenter.destroy();
	}

	@Override
	public void onLicenseChecked()
	{
		// A valid license leads to onboarding; otherwise the dashboard opens, exactly as in
		// onLaunchFinished.
		if (licenseChecker.isValid()) {
			openOnBoarding();
		} else {
			onLaunchFinished();
		}
	}

	@Override
	public void setToolbarTitle(int titleRes)
	{

	}
	// endregion
}
