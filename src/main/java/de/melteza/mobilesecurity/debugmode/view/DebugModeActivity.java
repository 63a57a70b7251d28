package de.melteza.mobilesecurity.debugmode.view;

import android.os.Bundle;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.debug.protection.ProtectionCallback;
import de.melteza.mobilesecurity.debug.protection.ProtectionPromptFragment;
import de.melteza.mobilesecurity.preferences.AppSettings;
import de.melteza.mobilesecurity.ui.base.BaseActivity;

import unnamed.DebugModeFragment;

public class DebugModeActivity extends BaseActivity implements ProtectionCallback
{
	private AppSettings settings;

	@Override
	protected void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		settings  = new AppSettings(getApplicationContext());

		// Runs only on first creation. A recreated activity keeps the fragment that was shown
		// before.
		if (savedInstanceState == null) {
			if (settings.isDebugModeEnabled()) {
				showInitialFragment(new DebugModeFragment(), true);
			} else {
				// The flag is stored only once the prompt completes. Later launches then skip the
				// prompt and open the debug fragment directly. A recreated prompt finds this activity
				// as its callback.
				showFragment(new ProtectionPromptFragment(this), false, true);
			}
		}
	}

	@Override
	public void onComplete() {
		settings.setDebugModeEnabled(Boolean.TRUE);
		final DebugModeFragment fragment = new DebugModeFragment();
		showFragment(fragment, false, false);
	}

	@Override
	protected int getTitleRes() {
		return R.string._app_name;
	}

}
